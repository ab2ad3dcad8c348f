/*
 * Checks one or two text fields on a bulk bid form and, when they pass, asks the form to submit a
 * bid; it also handles back navigation and the final submit confirmation. The action code fixed at
 * construction selects the branch in onClick. Each checking branch trims the field by hand, passes
 * the trimmed bounds to BidValidator.validateInput, then tests the field against one of the form's
 * lists (digits, pana1, pana2, pana3, openPanas, closePanas) with BidValidator.isInList. Any
 * failure shows a snackbar and stops, and only a full pass reaches submitBid. The default branch
 * opens a non-cancelable dialog whose two buttons get their own listeners.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.SingleDigitBulk;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ViewHelper;
import app.validation.BidValidator;
import app.callbacks.ScreenClickListener;

import java.util.ArrayList;

public final class SingleDigitBulkFormClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 10 check fields against a list, 11 goes back, and any other value runs the
     * submit-confirmation flow.
     */
    public final int action;
    public final SingleDigitBulk bulk;

    public SingleDigitBulkFormClickListener(SingleDigitBulk bulk, int action) {
        this.action = action;
        this.bulk = bulk;
    }

    @Override
    public final void onClick(View view) {
        SingleDigitBulk bulk = this.bulk;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                // The raw field text is read on each click, so edits made after construction are
                // always seen.
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                // After the loop, start and end bound the trimmed text. For "  5 " (length 4),
                // start skips indexes 0 and 1 and stops at 2; end then drops index 3 and stops at
                // 2, giving start=2, end=2. For all-blank or empty text, the loop exits with start
                // = end + 1.
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // A character counts as blank when its code is at most 32, so control
                    // characters are stripped along with spaces, the same rule String.trim uses.
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    // The first phase only advances start. Once a non-blank start is found, the
                    // same loop switches to moving end backward, so one loop handles both ends.
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                // A result of 0 is taken to mean no usable entry and yields the prompt snackbar;
                // any other value proceeds to the list check.
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a digit", bulk);
                } else {
                    // The digits list must already be set on the form, and checkNotNull throws
                    // otherwise.
                    ArrayList digitList = bulk.digits;
                    Intrinsics.checkNotNull(digitList);
                    // The EditText itself is passed rather than the trimmed string, so how its
                    // text is compared is decided inside isInList.
                    if (!BidValidator.isInList(bulk.getBinding().primaryInput, digitList)) {
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Digit", bulk);
                    } else {
                        // Submission happens only after both the non-empty check and the
                        // membership check pass.
                        bulk.submitBid();
                    }
                }
                break;
            }
            // Performs the same steps and messages as action 0: a non-empty primary field whose
            // value appears in the digits list.
            case 1: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a digit", bulk);
                } else {
                    ArrayList digitList = bulk.digits;
                    Intrinsics.checkNotNull(digitList);
                    if (!BidValidator.isInList(bulk.getBinding().primaryInput, digitList)) {
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Digit", bulk);
                    } else {
                        bulk.submitBid();
                    }
                }
                break;
            }
            // Unlike the neighboring cases, there is no list check here, so any non-blank primary
            // text goes straight to submitBid.
            case 2: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a digit", bulk);
                } else {
                    bulk.submitBid();
                }
                break;
            }
            // Requires a non-empty primary field that appears in pana1, with "Pana" wording in
            // both failure messages.
            case 3: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", bulk);
                } else {
                    // checkNotNull throws if pana1 has not been filled in on the form.
                    ArrayList panaList = bulk.pana1;
                    Intrinsics.checkNotNull(panaList);
                    if (!BidValidator.isInList(bulk.getBinding().primaryInput, panaList)) {
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Pana", bulk);
                    } else {
                        bulk.submitBid();
                    }
                }
                break;
            }
            // Performs the same checks as action 3, against pana1.
            case 4: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", bulk);
                } else {
                    ArrayList panaList = bulk.pana1;
                    Intrinsics.checkNotNull(panaList);
                    if (!BidValidator.isInList(bulk.getBinding().primaryInput, panaList)) {
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Pana", bulk);
                    } else {
                        bulk.submitBid();
                    }
                }
                break;
            }
            // Requires a non-empty primary field that appears in pana2.
            case 5: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", bulk);
                } else {
                    // checkNotNull throws if pana2 is null.
                    ArrayList panaList = bulk.pana2;
                    Intrinsics.checkNotNull(panaList);
                    if (!BidValidator.isInList(bulk.getBinding().primaryInput, panaList)) {
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Pana", bulk);
                    } else {
                        bulk.submitBid();
                    }
                }
                break;
            }
            // Performs the same checks as action 5, against pana2.
            case 6: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", bulk);
                } else {
                    ArrayList panaList = bulk.pana2;
                    Intrinsics.checkNotNull(panaList);
                    if (!BidValidator.isInList(bulk.getBinding().primaryInput, panaList)) {
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Pana", bulk);
                    } else {
                        bulk.submitBid();
                    }
                }
                break;
            }
            // Requires a non-empty primary field that appears in pana3.
            case 7: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", bulk);
                } else {
                    // checkNotNull throws if pana3 is null.
                    ArrayList panaList = bulk.pana3;
                    Intrinsics.checkNotNull(panaList);
                    if (!BidValidator.isInList(bulk.getBinding().primaryInput, panaList)) {
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Pana", bulk);
                    } else {
                        bulk.submitBid();
                    }
                }
                break;
            }
            // Performs the same checks as action 7, against pana3.
            case 8: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a Pana", bulk);
                } else {
                    ArrayList panaList = bulk.pana3;
                    Intrinsics.checkNotNull(panaList);
                    if (!BidValidator.isInList(bulk.getBinding().primaryInput, panaList)) {
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Pana", bulk);
                    } else {
                        bulk.submitBid();
                    }
                }
                break;
            }
            // Checks two fields in order: the primary must be a non-empty entry in digits, and
            // only then is the secondary checked for being non-empty and in closePanas. Errors in
            // the secondary field therefore appear only once the digit is valid.
            case 9: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter a digit", bulk);
                } else {
                    ArrayList digitList = bulk.digits;
                    Intrinsics.checkNotNull(digitList);
                    if (BidValidator.isInList(bulk.getBinding().primaryInput, digitList)) {
                        String secondInput = bulk.getBinding().secondaryInput.getText().toString();
                        // Trims the secondary field with the same two-phase loop as the primary
                        // one, using separate bounds.
                        int secondEnd = secondInput.length() - 1;
                        int secondStart = 0;
                        boolean secondStartFound = false;
                        while (secondStart <= secondEnd) {
                            boolean isBlank = Intrinsics.compare(secondInput.charAt(!secondStartFound ? secondStart : secondEnd), 32) <= 0;
                            if (!secondStartFound) {
                                if (!isBlank) {
                                    secondStartFound = true;
                                } else {
                                    secondStart++;
                                }
                            } else if (!isBlank) {
                                break;
                            } else {
                                secondEnd--;
                            }
                        }
                        if (BidValidator.validateInput(secondEnd, 1, secondInput, secondStart) == 0) {
                            bulk.getBinding();
                            ViewHelper.showSnackbar("please enter a Pana", bulk);
                        } else {
                            // checkNotNull throws if closePanas is null.
                            ArrayList closePanaList = bulk.closePanas;
                            Intrinsics.checkNotNull(closePanaList);
                            if (!BidValidator.isInList(bulk.getBinding().secondaryInput, closePanaList)) {
                                bulk.getBinding();
                                ViewHelper.showSnackbar("Not a Valid Pana", bulk);
                            } else {
                                bulk.submitBid();
                            }
                        }
                    } else {
                        // Reached when the primary text is non-empty but missing from digits; the
                        // secondary field is not read at all.
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Not a Valid Digit", bulk);
                    }
                }
                break;
            }
            // Checks the primary field against openPanas and then the secondary field against
            // closePanas, with messages that name which of the two failed.
            case 10: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                String input = bulk.getBinding().primaryInput.getText().toString();
                // trim: locate the first and last non-whitespace characters
                int end = input.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isBlank = Intrinsics.compare(input.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                if (BidValidator.validateInput(end, 1, input, start) == 0) {
                    bulk.getBinding();
                    ViewHelper.showSnackbar("please enter Open pana", bulk);
                } else {
                    // checkNotNull throws if openPanas is null.
                    ArrayList openPanaList = bulk.openPanas;
                    Intrinsics.checkNotNull(openPanaList);
                    if (BidValidator.isInList(bulk.getBinding().primaryInput, openPanaList)) {
                        String secondInput = bulk.getBinding().secondaryInput.getText().toString();
                        int secondEnd = secondInput.length() - 1;
                        int secondStart = 0;
                        boolean secondStartFound = false;
                        while (secondStart <= secondEnd) {
                            boolean isBlank = Intrinsics.compare(secondInput.charAt(!secondStartFound ? secondStart : secondEnd), 32) <= 0;
                            if (!secondStartFound) {
                                if (!isBlank) {
                                    secondStartFound = true;
                                } else {
                                    secondStart++;
                                }
                            } else if (!isBlank) {
                                break;
                            } else {
                                secondEnd--;
                            }
                        }
                        if (BidValidator.validateInput(secondEnd, 1, secondInput, secondStart) == 0) {
                            bulk.getBinding();
                            ViewHelper.showSnackbar("please enter Close Pana", bulk);
                        } else {
                            ArrayList closeCheckList = bulk.closePanas;
                            Intrinsics.checkNotNull(closeCheckList);
                            if (BidValidator.isInList(bulk.getBinding().secondaryInput, closeCheckList)) {
                                // Both panas are present and found in their lists, so the bid is
                                // handed to the form.
                                bulk.submitBid();
                            } else {
                                bulk.getBinding();
                                ViewHelper.showSnackbar("Close Pana is Not Valid", bulk);
                            }
                        }
                    } else {
                        // Reached when the primary text is non-empty but not in openPanas; the
                        // close pana is never examined.
                        bulk.getBinding();
                        ViewHelper.showSnackbar("Open Pana is Not Valid", bulk);
                    }
                }
                break;
            }
            // Delegates to the form's own back handling, so whatever it overrides applies here
            // too.
            case 11: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                bulk.onBackPressed();
                break;
            }
            // Handles every code not matched above, for example 12, by confirming submission of
            // the collected bids.
            default: {
                Intrinsics.checkNotNullParameter(bulk, "this$0");
                // With no bids collected, only a toast is shown; the submit button stays enabled
                // and no dialog is built.
                if (bulk.bids.isEmpty()) {
                    Toast.makeText(bulk, "Please add at least one bid before submitting.", Toast.LENGTH_SHORT).show();
                } else {
                    // Disabled before the dialog opens so that repeated taps cannot stack dialogs;
                    // nothing in this method turns it back on.
                    bulk.getBinding().submitButton.setEnabled(false);
                    // Inflated with a null parent, so layout parameters from a parent are not
                    // applied and the view's root sizing comes from the dialog.
                    View dialogView = LayoutInflater.from(bulk).inflate(R.layout.bid_submit_dialog_box, null);
                    AlertDialog dialog = new AlertDialog.Builder(bulk).create();
                    Window window = dialog.getWindow();
                    // checkNotNull throws if the dialog has no window at this point.
                    Intrinsics.checkNotNull(window);
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setView(dialogView);
                    // Back presses and outside taps cannot dismiss the dialog, so it closes only
                    // through the two buttons' listeners.
                    dialog.setCancelable(false);
                    Button submitButton = (Button) dialogView.findViewById(R.id.btnBidPlaceSubmit);
                    Button closeButton = (Button) dialogView.findViewById(R.id.btnBidPlaceClose);
                    // The confirm button's listener receives the button, the form and the dialog
                    // with action code 9; the close button's listener receives the dialog, code 10
                    // and the form.
                    submitButton.setOnClickListener(new ClickActionHandler(submitButton, bulk, dialog, 9));
                    closeButton.setOnClickListener(new ScreenClickListener(dialog, 10, bulk));
                    // Shown only after both listeners are attached, so no tap can reach a button
                    // that lacks a handler.
                    dialog.show();
                }
                break;
            }
        }
    }
}
