/*
 * Handles taps on the odd-even bid screen. The action code fixed at construction picks the branch:
 * 0 validates the amount and adds bids, 1 goes back, and any other code opens the submit
 * confirmation dialog. Adding reads the screen's input fields and radios, appends BidEntry objects
 * to the screen's shared bids list, deducts their total from walletBalance and rebuilds the
 * GameAdapter over that same list. How many entries one tap adds depends on gameType: "16" adds
 * one per odd or even digit, "8" adds the built patterns, and any other type adds or replaces a
 * single bid. Submitting only proceeds once bids holds at least one entry.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import app.adapter.GameAdapter;
import app.callbacks.ScreenClickListener;
import app.ui.util.ViewHelper;
import kotlin.collections.ArraysKt;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenGamePlayOddEven;
import kotlin.collections.CollectionsKt;
import app.model.BidEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import app.validation.BidValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves several buttons, because action selects the branch in onClick. The screen is
 * the activity whose fields and views every branch reads and changes.
 */
public final class GamePlayClickListener implements View.OnClickListener {
    public final int action;
    public final ScreenGamePlayOddEven screen;

    public GamePlayClickListener(ScreenGamePlayOddEven screenGamePlayOddEven, int action) {
        this.action = action;
        this.screen = screenGamePlayOddEven;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String message;
        // Both fields are final, so these local copies cannot change during the click.
        int action = this.action;
        ScreenGamePlayOddEven screenGamePlayOddEven = this.screen;
        switch (action) {
            case 0: {
                // Throws if the screen is null, before any binding is touched.
                Intrinsics.checkNotNullParameter(screenGamePlayOddEven, "this$0");
                // This check runs before any game-type branch, so an Odd or Even radio must be
                // checked before any bid can be added, whatever the game type.
                if (!screenGamePlayOddEven.getBinding().mRbOdd.isChecked() && !screenGamePlayOddEven.getBinding().mRbEven.isChecked()) {
                    screenGamePlayOddEven.getBinding();
                    ViewHelper.showSnackbar("Select Odd or Even", screenGamePlayOddEven);
                    return;
                }
                if (screenGamePlayOddEven.sessionClosed) {
                    screenGamePlayOddEven.getBinding();
                    ViewHelper.showSnackbar("Session Closed", screenGamePlayOddEven);
                    return;
                }
                Context applicationContext = screenGamePlayOddEven.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                if (!ViewHelper.isNetworkConnected(applicationContext)) {
                    ViewHelper.showToast(screenGamePlayOddEven.getApplicationContext(), "something went wrong");
                    return;
                }
                // Bounds of the entered amount without leading and trailing whitespace
                String amountText = String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText());
                // Scans inward from both ends, treating every char with code 32 or below as blank,
                // the same rule String.trim uses. For "  50 " start ends at 2 and end at 3; for "
                // " start runs to 3 while end stays 2, so start passes end.
                int end = amountText.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // Until the first non-blank char is found the scan tests position start, and
                    // after that it tests position end.
                    boolean isBlank = Intrinsics.compare(amountText.charAt(!startFound ? start : end), 32) <= 0;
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
                // The trimmed bounds are passed to BidValidator, and a result of 0 is reported as
                // a missing amount.
                if (BidValidator.validateAmount(end, 1, amountText, start) == 0) {
                    screenGamePlayOddEven.getBinding();
                    ViewHelper.showSnackbar("please enter amount", screenGamePlayOddEven);
                    return;
                }
                // Text containing a dot, a comma or a minus sign is rejected here, each with the
                // same integer-only message, before any parseInt call below.
                if (StringsKt.contains(String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim(), ".", false)) {
                    StringsKt.replace(BidValidator.extractTrimmed(end, 1, amountText, start), ".", "", false);
                    screenGamePlayOddEven.getBinding();
                    ViewHelper.showSnackbar("please enter integer points value only", screenGamePlayOddEven);
                    return;
                }
                if (StringsKt.contains(String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim(), ",", false)) {
                    StringsKt.replace(BidValidator.extractTrimmed(end, 1, amountText, start), ",", "", false);
                    screenGamePlayOddEven.getBinding();
                    ViewHelper.showSnackbar("please enter integer points value only", screenGamePlayOddEven);
                    return;
                }
                if (StringsKt.contains(String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim(), "-", false)) {
                    StringsKt.replace(BidValidator.extractTrimmed(end, 1, amountText, start), "-", "", false);
                    screenGamePlayOddEven.getBinding();
                    ViewHelper.showSnackbar("please enter integer points value only", screenGamePlayOddEven);
                    return;
                }
                // minBid and maxBid are strings parsed on every tap. The amount must be at least
                // minBid, at most maxBid and at most walletBalance, checked in that order. With
                // minBid "10", an amount of 5 gets the minimum message before any other check.
                if (Integer.parseInt(String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim()) < Integer.parseInt(screenGamePlayOddEven.minBid)) {
                    screenGamePlayOddEven.getBinding();
                    ViewHelper.showSnackbar("Min Amount to bid is " + screenGamePlayOddEven.minBid, screenGamePlayOddEven);
                    return;
                }
                // If the amount is above maxBid, control falls to the else branch that sets the
                // max message. If the amount is above the balance, control falls past this block
                // to the insufficient-balance message. Both messages are shown by the single
                // showSnackbar call after them.
                if (Integer.parseInt(String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim()) <= Integer.parseInt(screenGamePlayOddEven.maxBid)) {
                    // This compares one amount only; the branches below compare the full cost of
                    // all the bids the tap adds.
                    if (Integer.parseInt(String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim()) <= screenGamePlayOddEven.walletBalance) {
                        // The submit button appears once any bid has been
                        // added.
                        screenGamePlayOddEven.getBinding().mSubmitButton.setVisibility(View.VISIBLE);
                        boolean isOddEvenGame = Intrinsics.areEqual(screenGamePlayOddEven.gameType, "16");
                        // bids is the screen's own list, so every add and remove here changes the
                        // list that each new GameAdapter is built on.
                        ArrayList bids = screenGamePlayOddEven.bids;
                        if (isOddEvenGame) {
                            // Anything other than the Open radio being checked counts as Close.
                            screenGamePlayOddEven.sessionType = screenGamePlayOddEven.getBinding().mRbOpenSession.isChecked() ? "Open" : "Close";
                            boolean oddChecked = screenGamePlayOddEven.getBinding().mRbOdd.isChecked();
                            boolean evenChecked = screenGamePlayOddEven.getBinding().mRbEven.isChecked();
                            // Repeats the odd/even check from the start of the method, using the
                            // values just read.
                            if (!oddChecked && !evenChecked) {
                                screenGamePlayOddEven.getBinding();
                                ViewHelper.showSnackbar("Select Odd or Even", screenGamePlayOddEven);
                                return;
                            }
                            int points = Integer.parseInt(String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim());
                            ArrayList digits = new ArrayList();
                            int digit = 0;
                            // Odd selects 1, 3, 5, 7 and 9; otherwise the even digits 0, 2, 4, 6
                            // and 8 are chosen. Either way, each tap adds exactly five bids.
                            while (digit < 10) {
                                if (oddChecked && digit % 2 != 0) {
                                    digits.add(String.valueOf(digit));
                                }
                                if (!oddChecked && digit % 2 == 0) {
                                    digits.add(String.valueOf(digit));
                                }
                                digit++;
                            }
                            // The cost is five times the points. With 20 points and a balance of
                            // 90 the cost is 100, so the tap is rejected even though 20 passed the
                            // single-amount check.
                            if (digits.size() * points > screenGamePlayOddEven.walletBalance) {
                                screenGamePlayOddEven.getBinding();
                                ViewHelper.showSnackbar("Insufficient wallet Balance", screenGamePlayOddEven);
                                return;
                            }
                            Iterator iterator = digits.iterator();
                            while (iterator.hasNext()) {
                                String digitText = (String) iterator.next();
                                Intrinsics.checkNotNull(digitText);
                                String pointsText = String.valueOf(points);
                                String gameType = screenGamePlayOddEven.gameType;
                                Intrinsics.checkNotNull(gameType);
                                // Each digit becomes its own bid with an empty second number and
                                // the same points, game type and session.
                                bids.add(new BidEntry(digitText, "", pointsText, gameType, screenGamePlayOddEven.sessionType));
                            }
                            // The whole cost is deducted once, after all five entries were added:
                            // a balance of 500 with 20 points leaves 400.
                            screenGamePlayOddEven.walletBalance -= digits.size() * points;
                            screenGamePlayOddEven.getBinding().mWalletBalance.setText(String.valueOf(screenGamePlayOddEven.walletBalance));
                            Editable text = screenGamePlayOddEven.getBinding().mPointsInput.getText();
                            Intrinsics.checkNotNull(text);
                            // Clearing the points and unchecking both radios means the next tap
                            // fails the first odd/even check until a radio is set again.
                            text.clear();
                            screenGamePlayOddEven.getBinding().mRbOdd.setChecked(false);
                            screenGamePlayOddEven.getBinding().mRbEven.setChecked(false);
                            // A new adapter is made over the same list; it is attached to the
                            // RecyclerView after the branches.
                            screenGamePlayOddEven.adapter = new GameAdapter(screenGamePlayOddEven, bids, screenGamePlayOddEven);
                        } else if (Intrinsics.areEqual(screenGamePlayOddEven.gameType, "8")) {
                            screenGamePlayOddEven.sessionType = screenGamePlayOddEven.getBinding().mRbOpenSession.isChecked() ? "Open" : "Close";
                            String digitInput = screenGamePlayOddEven.getBinding().mDigitInput.getText().toString();
                            List patterns = CollectionsKt.emptyList();
                            // Patterns stay empty unless the input is exactly three chars. They
                            // are built only when the loop's index walks past the last char
                            // without meeting a non-digit.
                            if (digitInput.length() == 3) {
                                int index = 0;
                                while (true) {
                                    if (index >= digitInput.length()) {
                                        int firstDigit = CharsKt.digitToInt(digitInput.charAt(0));
                                        int secondDigit = CharsKt.digitToInt(digitInput.charAt(1));
                                        int thirdDigit = CharsKt.digitToInt(digitInput.charAt(2));
                                        // Moves the third digit by five within 0..9, so 3 becomes
                                        // 8 and 7 becomes 2. For input "123" the six patterns come
                                        // from (1,2,8), (1,2,3), (1,8,3), (1,3,8), (8,3,3) and
                                        // (3,3,8).
                                        int shiftedDigit = thirdDigit - 5;
                                        if (shiftedDigit < 0) {
                                            shiftedDigit = thirdDigit + 5;
                                        }
                                        String pattern1 = BidValidator.buildPattern(firstDigit, secondDigit, shiftedDigit);
                                        String pattern2 = BidValidator.buildPattern(firstDigit, secondDigit, thirdDigit);
                                        String pattern3 = BidValidator.buildPattern(firstDigit, shiftedDigit, thirdDigit);
                                        String pattern4 = BidValidator.buildPattern(firstDigit, thirdDigit, shiftedDigit);
                                        String pattern5 = BidValidator.buildPattern(shiftedDigit, thirdDigit, thirdDigit);
                                        String pattern6 = BidValidator.buildPattern(thirdDigit, thirdDigit, shiftedDigit);
                                        patterns = ArraysKt.asList(new String[]{pattern1, pattern2, pattern3, pattern4, pattern5, pattern6});
                                        break;
                                    } else if (!Character.isDigit(digitInput.charAt(index))) {
                                        break;
                                    } else {
                                        index++;
                                    }
                                }
                            }
                            int pointsPerBid = Integer.parseInt(String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim());
                            // The cost is six times the points when patterns were built. With no
                            // patterns the cost is zero, so the check passes, nothing is added and
                            // the inputs are still cleared.
                            if (patterns.size() * pointsPerBid > screenGamePlayOddEven.walletBalance) {
                                screenGamePlayOddEven.getBinding();
                                ViewHelper.showSnackbar("Insufficient wallet Balance", screenGamePlayOddEven);
                                return;
                            }
                            Iterator patternIterator = patterns.iterator();
                            while (patternIterator.hasNext()) {
                                String pattern = (String) patternIterator.next();
                                String pointsText = String.valueOf(pointsPerBid);
                                String gameType = screenGamePlayOddEven.gameType;
                                Intrinsics.checkNotNull(gameType);
                                bids.add(new BidEntry(pattern, "", pointsText, gameType, screenGamePlayOddEven.sessionType));
                            }
                            screenGamePlayOddEven.walletBalance -= patterns.size() * pointsPerBid;
                            screenGamePlayOddEven.getBinding().mWalletBalance.setText(String.valueOf(screenGamePlayOddEven.walletBalance));
                            Editable digitEditable = screenGamePlayOddEven.getBinding().mDigitInput.getText();
                            Intrinsics.checkNotNull(digitEditable);
                            digitEditable.clear();
                            Editable pointsEditable = screenGamePlayOddEven.getBinding().mPointsInput.getText();
                            Intrinsics.checkNotNull(pointsEditable);
                            pointsEditable.clear();
                            screenGamePlayOddEven.adapter = new GameAdapter(screenGamePlayOddEven, bids, screenGamePlayOddEven);
                        } else {
                            // While the session choice is shown, picking one
                            // session disables the other radio, so later bids on this screen stay
                            // in one session. If neither radio is checked, sessionType keeps its
                            // previous value.
                            if (screenGamePlayOddEven.getBinding().mSessionLayout.getVisibility() == View.VISIBLE) {
                                if (screenGamePlayOddEven.getBinding().mRbOpenSession.isChecked()) {
                                    screenGamePlayOddEven.sessionType = "Open";
                                    screenGamePlayOddEven.getBinding().mRbCloseSession.setEnabled(false);
                                } else if (screenGamePlayOddEven.getBinding().mRbCloseSession.isChecked()) {
                                    screenGamePlayOddEven.sessionType = "Close";
                                    screenGamePlayOddEven.getBinding().mRbOpenSession.setEnabled(false);
                                }
                            } else {
                                screenGamePlayOddEven.sessionType = screenGamePlayOddEven.getBinding().mRbOpenSession.isChecked() ? "Open" : "Close";
                            }
                            // The open and close digit inputs are stored as read, while the points
                            // are trimmed.
                            String openDigit = screenGamePlayOddEven.getBinding().mDigitInput.getText().toString();
                            String closeDigit = screenGamePlayOddEven.getBinding().mCloseDigitInput.getText().toString();
                            String points = String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim();
                            String gameType = screenGamePlayOddEven.gameType;
                            Intrinsics.checkNotNull(gameType);
                            BidEntry newBid = new BidEntry(openDigit, closeDigit, points, gameType, screenGamePlayOddEven.sessionType);
                            // An earlier bid on the same number is replaced and its amount refunded
                            Iterator bidIterator = bids.iterator();
                            while (bidIterator.hasNext()) {
                                BidEntry existingBid = (BidEntry) bidIterator.next();
                                // Only the first earlier bid whose number equals the trimmed digit
                                // input is replaced.
                                if (!Intrinsics.areEqual(existingBid.number, screenGamePlayOddEven.getBinding().mDigitInput.getText().toString().trim())) {
                                    continue;
                                }
                                // The loop breaks right after remove, so next is never called
                                // again on an iterator whose list has changed; ArrayList would
                                // throw ConcurrentModificationException on that call.
                                bids.remove(existingBid);
                                int balance = screenGamePlayOddEven.walletBalance;
                                String refund = existingBid.amount;
                                // The refund is added before the new amount is taken. With a
                                // balance of 470, an old bid of 20 and a new bid of 50, the
                                // balance becomes 490 and then 440. The wallet check above
                                // compared against the balance before this refund.
                                screenGamePlayOddEven.walletBalance = Integer.parseInt(refund) + balance;
                                screenGamePlayOddEven.getBinding().mWalletBalance.setText(String.valueOf(screenGamePlayOddEven.walletBalance));
                                break;
                            }
                            bids.add(newBid);
                            // Only the single amount is deducted, matching the single-amount
                            // balance check made earlier.
                            int remainingBalance = screenGamePlayOddEven.walletBalance - Integer.parseInt(String.valueOf(screenGamePlayOddEven.getBinding().mPointsInput.getText()).trim());
                            screenGamePlayOddEven.getBinding().mWalletBalance.setText(String.valueOf(remainingBalance));
                            screenGamePlayOddEven.walletBalance = remainingBalance;
                            Editable pointsEditable = screenGamePlayOddEven.getBinding().mPointsInput.getText();
                            Intrinsics.checkNotNull(pointsEditable);
                            pointsEditable.clear();
                            Editable closeDigitEditable = screenGamePlayOddEven.getBinding().mCloseDigitInput.getText();
                            Intrinsics.checkNotNull(closeDigitEditable);
                            closeDigitEditable.clear();
                            Editable digitEditable = screenGamePlayOddEven.getBinding().mDigitInput.getText();
                            Intrinsics.checkNotNull(digitEditable);
                            digitEditable.clear();
                            screenGamePlayOddEven.adapter = new GameAdapter(screenGamePlayOddEven, bids, screenGamePlayOddEven);
                        }
                        // Shared tail of all three branches: attach the adapter built above, then
                        // call refreshList on the screen.
                        screenGamePlayOddEven.getBinding().mRecyclerView.setAdapter(screenGamePlayOddEven.adapter);
                        screenGamePlayOddEven.refreshList();
                        return;
                    }
                    // Reached only when the amount is at most maxBid but above walletBalance.
                    screenGamePlayOddEven.getBinding();
                    message = "Insufficient wallet Balance";
                } else {
                    screenGamePlayOddEven.getBinding();
                    message = "Max Amount to bid is " + screenGamePlayOddEven.maxBid;
                }
                ViewHelper.showSnackbar(message, screenGamePlayOddEven);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(screenGamePlayOddEven, "this$0");
                // Back button: hands off to the activity's own back handling.
                screenGamePlayOddEven.onBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(screenGamePlayOddEven, "this$0");
                // An empty bid list stops here with a short toast and leaves the submit button
                // enabled.
                if (screenGamePlayOddEven.bids.isEmpty()) {
                    Toast.makeText(screenGamePlayOddEven, "Please add at least one bid before submitting.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabling the button first means later taps on it cannot open a second dialog
                // while this one is shown.
                screenGamePlayOddEven.getBinding().mSubmitButton.setEnabled(false);
                View dialogView = LayoutInflater.from(screenGamePlayOddEven).inflate(R.layout.bid_submit_dialog_box, null);
                AlertDialog dialog = new AlertDialog.Builder(screenGamePlayOddEven).create();
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // The transparent window background lets the inflated layout draw its own shape in
                // place of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setView(dialogView);
                // A back press or a tap outside does not dismiss this dialog; its two buttons get
                // their own handlers below.
                dialog.setCancelable(false);
                Button submitButton = (Button) dialogView.findViewById(R.id.btnBidPlaceSubmit);
                Button closeButton = (Button) dialogView.findViewById(R.id.btnBidPlaceClose);
                // Submit passes the button, the screen and the dialog to ClickActionHandler with
                // action 1, and Close passes the dialog and the screen to ScreenClickListener with
                // action 3.
                submitButton.setOnClickListener(new ClickActionHandler(submitButton, screenGamePlayOddEven, dialog, 1));
                closeButton.setOnClickListener(new ScreenClickListener(dialog, 3, screenGamePlayOddEven));
                dialog.show();
                return;
            }
        }
    }
}
