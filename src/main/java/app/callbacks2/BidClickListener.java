/*
 * Validates the bid form on a ScreenPlayMainGame screen and then adds a bid, runs a screen action,
 * goes back, or opens a submit confirmation dialog. One listener class serves many buttons, and
 * the caseId fixed at construction picks the branch. Most branches read firstInput, and sometimes
 * secondInput, trim it, reject empty input, and reject input that BidValidator does not find in
 * one of the screen's lists. Each failure shows a snackbar through ViewHelper, and only input that
 * passes every check reaches game.addBid(). Other branches check exact length and digit-only
 * content, checkbox state, or a non-empty bidList, and the lists a branch reads must already be
 * set on the screen because checkNotNull throws on null.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenPlayMainGame;

import app.callbacks.ScreenClickListener;
import app.validation.BidValidator;
import app.ui.util.ViewHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Keeps no state beyond the two final fields, so one instance can stay attached to a view and
 * handle any number of clicks; each click rereads the current field text from the screen binding.
 */
public final class BidClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 to 20 have their own case, and any other value takes
     * the default branch, which runs the same checks as case 20 against thirdPanaList.
     */
    public final int caseId;
    /**
     * Screen whose binding, lists, bidList and bid actions every branch reads or calls.
     */
    public final ScreenPlayMainGame screen;

    public BidClickListener(ScreenPlayMainGame screen, int caseId) {
        this.caseId = caseId;
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        int id = this.caseId;
        ScreenPlayMainGame game = this.screen;
        // Shared counter for the digit scans in cases 6 to 9; it is a local, so it starts at 0 on
        // every click.
        int index = 0;
        switch (id) {
            case 0: {
                // Throws NullPointerException naming "this$0" if the listener was built with a
                // null screen, so the failure appears at the first click rather than deeper in the
                // branch.
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                // end starts at the last index, which is -1 for empty text so the loop below is
                // skipped entirely.
                int end = text.length() - 1;
                int start = 0;
                // startFound stays 0 while the leading edge is scanned and becomes 1 at the first
                // non-blank character, after which the loop moves end inward instead of start.
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    // During the leading scan the character examined is text[start], and
                    // afterwards it is text[end]; any code at or below 32 (space, tab, newline,
                    // other control characters) counts as blank.
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        // Leaves start and end as inclusive bounds of the trimmed text. For
                        // example, "  5 " ends with start 2 and end 2, while "   " runs start past
                        // end and finishes with start 3 and end 2.
                        break;
                    } else {
                        end--;
                    }
                }
                // Start and end from the loop go to BidValidator.lengthOf, and a zero result means
                // nothing but blanks was entered, so the list lookup is never reached.
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a digit", game);
                    return;
                }
                // digitList is read only after the emptiness check passes, and checkNotNull throws
                // if the screen has not yet filled it.
                ArrayList digits = game.digitList;
                Intrinsics.checkNotNull(digits);
                // The lookup is given the firstInput view itself, not the trimmed bounds, so how
                // the text is compared with the list is decided inside BidValidator.
                if (!BidValidator.isInList(game.getBinding().firstInput, digits)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Digit", game);
                    return;
                }
                // Reached only when both checks pass; addBid takes no arguments and reads the form
                // from the screen on its own.
                game.addBid();
                return;
            }
            // Runs the same trim, empty and lookup path as case 0, but against panaList with pana
            // wording in the messages; case 2 repeats this branch step for step.
            case 1: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                    return;
                }
                ArrayList panas = game.panaList;
                Intrinsics.checkNotNull(panas);
                if (!BidValidator.isInList(game.getBinding().firstInput, panas)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Pana", game);
                    return;
                }
                game.addBid();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                    return;
                }
                ArrayList panas = game.panaList;
                Intrinsics.checkNotNull(panas);
                if (!BidValidator.isInList(game.getBinding().firstInput, panas)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Pana", game);
                    return;
                }
                game.addBid();
                return;
            }
            // Checks two fields in sequence: firstInput against digitList, then secondInput
            // against closePanaList. The second field is never read unless the first one passes
            // both its checks.
            case 3: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a digit", game);
                    return;
                }
                ArrayList digits = game.digitList;
                Intrinsics.checkNotNull(digits);
                if (!BidValidator.isInList(game.getBinding().firstInput, digits)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Digit", game);
                    return;
                }
                String secondText = game.getBinding().secondInput.getText().toString();
                int secondEnd = secondText.length() - 1;
                int secondStart = 0;
                int secondStartFound = 0;
                // Runs the same blank-trimming scan as the first field, on secondText with its own
                // counters, so the two fields are trimmed independently.
                while (secondStart <= secondEnd) {
                    boolean secondIsSpace;
                    if (Intrinsics.compare((int) secondText.charAt(secondStartFound == 0 ? secondStart : secondEnd), 32) <= 0) {
                        secondIsSpace = true;
                    } else {
                        secondIsSpace = false;
                    }
                    if (secondStartFound == 0) {
                        if (!secondIsSpace) {
                            secondStartFound = 1;
                        } else {
                            secondStart++;
                        }
                    } else if (!secondIsSpace) {
                        break;
                    } else {
                        secondEnd--;
                    }
                }
                if (BidValidator.lengthOf(secondEnd, 1, secondText, secondStart) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                    return;
                }
                // Reads closePanaList rather than panaList, so the second field accepts a
                // different set of values than cases 1 and 2 accept in the first field.
                ArrayList panas = game.closePanaList;
                Intrinsics.checkNotNull(panas);
                if (!BidValidator.isInList(game.getBinding().secondInput, panas)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Pana", game);
                    return;
                }
                game.addBid();
                return;
            }
            // Checks firstInput and then secondInput, with the whole success path nested inside
            // the open-pana test; a failing open pana skips the block and reaches the message
            // after it.
            case 4: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter Open pana", game);
                    return;
                }
                ArrayList openPanas = game.sangamPanaList;
                Intrinsics.checkNotNull(openPanas);
                // A non-empty firstInput that is not in sangamPanaList makes this test false and
                // jumps straight to the "Open Pana is Not Valid" message below.
                if (BidValidator.isInList(game.getBinding().firstInput, openPanas)) {
                    String secondText = game.getBinding().secondInput.getText().toString();
                    int secondEnd = secondText.length() - 1;
                    int secondStart = 0;
                    int secondStartFound = 0;
                    while (secondStart <= secondEnd) {
                        boolean secondIsSpace;
                        if (Intrinsics.compare((int) secondText.charAt(secondStartFound == 0 ? secondStart : secondEnd), 32) <= 0) {
                            secondIsSpace = true;
                        } else {
                            secondIsSpace = false;
                        }
                        if (secondStartFound == 0) {
                            if (!secondIsSpace) {
                                secondStartFound = 1;
                            } else {
                                secondStart++;
                            }
                        } else if (!secondIsSpace) {
                            break;
                        } else {
                            secondEnd--;
                        }
                    }
                    if (BidValidator.lengthOf(secondEnd, 1, secondText, secondStart) == 0) {
                        game.getBinding();
                        ViewHelper.showSnackbar("please enter Close Pana", game);
                        return;
                    }
                    // Both fields are checked against the same sangamPanaList, so any value
                    // accepted as the open pana is also accepted as the close pana.
                    ArrayList closePanas = game.sangamPanaList;
                    Intrinsics.checkNotNull(closePanas);
                    if (!BidValidator.isInList(game.getBinding().secondInput, closePanas)) {
                        game.getBinding();
                        ViewHelper.showSnackbar("Close Pana is Not Valid", game);
                        return;
                    }
                    game.addBid();
                    return;
                }
                game.getBinding();
                ViewHelper.showSnackbar("Open Pana is Not Valid", game);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                // Uses Kotlin's trim, which removes leading and trailing whitespace as Kotlin's
                // isWhitespace defines it, instead of the below-or-equal-to-32 rule that the
                // explicit loops use.
                String text = StringsKt.trim(game.getBinding().firstInput.getText().toString()).toString();
                if (text.length() == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Please enter Double Patti", game);
                    return;
                } else if (game.doublePattiList.contains(text)) {
                    game.addBid();
                    return;
                } else {
                    game.getBinding();
                    ViewHelper.showSnackbar("Invalid Double Patti", game);
                    return;
                }
            }
            case 6: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = StringsKt.trim(game.getBinding().firstInput.getText().toString()).toString();
                // Requires exactly two characters after trimming, so "7" and "123" fail here
                // before the digit scan runs.
                if (text.length() != 2) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Enter valid 2 digit", game);
                    return;
                }
                // Stops at the first non-digit; Character.isDigit also accepts non-ASCII Unicode
                // digits. For example, "4a" stops at index 1, which is not 2, so it is rejected,
                // while "07" reaches 2 and passes.
                while (index < text.length() && Character.isDigit(text.charAt(index))) {
                    index++;
                }
                if (index == text.length()) {
                    game.addBid();
                    return;
                }
                game.getBinding();
                ViewHelper.showSnackbar("Enter valid 2 digit", game);
                return;
            }
            // Runs the same two-character, all-digit check as case 6 and differs only in the
            // message wording.
            case 7: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = StringsKt.trim(game.getBinding().firstInput.getText().toString()).toString();
                if (text.length() != 2) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Enter valid Jodi", game);
                    return;
                }
                while (index < text.length() && Character.isDigit(text.charAt(index))) {
                    index++;
                }
                if (index == text.length()) {
                    game.addBid();
                    return;
                }
                game.getBinding();
                ViewHelper.showSnackbar("Enter valid Jodi", game);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = StringsKt.trim(game.getBinding().firstInput.getText().toString()).toString();
                // Sets a minimum of four characters with no upper bound, and shows the same
                // message when the text is long enough but holds a non-digit. For example, "12 34"
                // has length 5 and passes this test, but the scan stops at index 2 on the space,
                // so it is rejected below.
                if (text.length() < 4) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Enter minimum 4 digits", game);
                    return;
                }
                while (index < text.length() && Character.isDigit(text.charAt(index))) {
                    index++;
                }
                if (index == text.length()) {
                    game.addBid();
                    return;
                }
                game.getBinding();
                ViewHelper.showSnackbar("Enter minimum 4 digits", game);
                return;
            }
            // Repeats case 8's checks and messages exactly.
            case 9: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = StringsKt.trim(game.getBinding().firstInput.getText().toString()).toString();
                if (text.length() < 4) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Enter minimum 4 digits", game);
                    return;
                }
                while (index < text.length() && Character.isDigit(text.charAt(index))) {
                    index++;
                }
                if (index == text.length()) {
                    game.addBid();
                    return;
                }
                game.getBinding();
                ViewHelper.showSnackbar("Enter minimum 4 digits", game);
                return;
            }
            // Cases 10, 11 and 12 do no validation and hand the click straight to the screen's
            // handleAction.
            case 10: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                game.handleAction();
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                game.handleAction();
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                game.handleAction();
                return;
            }
            // Passes when at least one of the three checkboxes is checked; no input field is read
            // in this branch.
            case 13: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                if (game.getBinding().spCheck.isChecked() || game.getBinding().dpCheck.isChecked() || game.getBinding().tpCheck.isChecked()) {
                    game.addBid();
                    return;
                }
                game.getBinding();
                ViewHelper.showSnackbar("Please select SP / DP / TP", game);
                return;
            }
            // Delegates to the screen's back handling with no checks.
            case 14: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                game.onBackPressed();
                return;
            }
            // Follows case 0's path against digitList with the same messages.
            case 15: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a digit", game);
                    return;
                }
                ArrayList digits = game.digitList;
                Intrinsics.checkNotNull(digits);
                if (!BidValidator.isInList(game.getBinding().firstInput, digits)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Digit", game);
                    return;
                }
                game.addBid();
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                // An empty bidList stops here with a toast before anything on screen changes, so
                // the submit button stays enabled.
                if (game.bidList.isEmpty()) {
                    Toast.makeText(game, "Please add at least one bid before submitting.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabling the button before the dialog opens means further taps on it do not
                // fire this listener and cannot build a second dialog while this one is up.
                game.getBinding().btnSubmit.setEnabled(false);
                // Inflated with a null parent, so the layout gets no container layout parameters
                // until the dialog hosts it.
                View dialogView = LayoutInflater.from(game).inflate(R.layout.bid_submit_dialog_box, (ViewGroup) null);
                AlertDialog.Builder builder = new AlertDialog.Builder(game);
                // create() comes before setView; an AlertDialog still accepts a view until it is
                // shown.
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                // Throws if the dialog has no window. The transparent window background lets the
                // inflated layout's own background show instead of the default dialog frame.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setView(dialogView);
                // Not cancelable, so the back key and touches outside do not dismiss it, and only
                // the two buttons wired below can act on it.
                dialog.setCancelable(false);
                View submitView = dialogView.findViewById(R.id.btnBidPlaceSubmit);
                View closeView = dialogView.findViewById(R.id.btnBidPlaceClose);
                Button closeButton = (Button) closeView;
                ((Button) submitView).setOnClickListener(new ClickActionHandler((Button) submitView, game, dialog, 6));
                // The close button gets a ScreenClickListener built from the dialog, code 7 and
                // the screen, so its behaviour is chosen by that class's code-7 branch.
                closeButton.setOnClickListener(new ScreenClickListener(dialog, 7, game));
                dialog.show();
                return;
            }
            // Follows case 0's path but looks the digit up in secondDigitList.
            case 17: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a digit", game);
                    return;
                }
                ArrayList digits = game.secondDigitList;
                Intrinsics.checkNotNull(digits);
                if (!BidValidator.isInList(game.getBinding().firstInput, digits)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Digit", game);
                    return;
                }
                game.addBid();
                return;
            }
            // Cases 18 and 19 are identical and check firstInput against secondPanaList.
            case 18: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                    return;
                }
                ArrayList panas = game.secondPanaList;
                Intrinsics.checkNotNull(panas);
                if (!BidValidator.isInList(game.getBinding().firstInput, panas)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Pana", game);
                    return;
                }
                game.addBid();
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                    return;
                }
                ArrayList panas = game.secondPanaList;
                Intrinsics.checkNotNull(panas);
                if (!BidValidator.isInList(game.getBinding().firstInput, panas)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Pana", game);
                    return;
                }
                game.addBid();
                return;
            }
            // Checks firstInput against thirdPanaList; the default branch below repeats this case
            // exactly.
            case 20: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                    return;
                }
                ArrayList panas = game.thirdPanaList;
                Intrinsics.checkNotNull(panas);
                if (!BidValidator.isInList(game.getBinding().firstInput, panas)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Pana", game);
                    return;
                }
                game.addBid();
                return;
            }
            // Catches every caseId outside 0 to 20 and treats it like case 20.
            default: {
                Intrinsics.checkNotNullParameter(game, "this$0");
                String text = game.getBinding().firstInput.getText().toString();
                int end = text.length() - 1;
                int start = 0;
                int startFound = 0;
                // trims leading and trailing characters <= ' '
                while (start <= end) {
                    boolean isSpace;
                    if (Intrinsics.compare((int) text.charAt(startFound == 0 ? start : end), 32) <= 0) {
                        isSpace = true;
                    } else {
                        isSpace = false;
                    }
                    if (startFound == 0) {
                        if (!isSpace) {
                            startFound = 1;
                        } else {
                            start++;
                        }
                    } else if (!isSpace) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.lengthOf(end, 1, text, start) == 0) {
                    game.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", game);
                    return;
                }
                ArrayList panas = game.thirdPanaList;
                Intrinsics.checkNotNull(panas);
                if (!BidValidator.isInList(game.getBinding().firstInput, panas)) {
                    game.getBinding();
                    ViewHelper.showSnackbar("Not a Valid Pana", game);
                    return;
                }
                game.addBid();
                return;
            }
        }
    }
}
