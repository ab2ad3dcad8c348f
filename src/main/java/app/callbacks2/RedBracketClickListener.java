/*
 * Handles clicks on the red-bracket game screen, with an action code fixed at construction
 * choosing the behaviour. Code 0 validates the points field and adds bids, code 1 goes back, and
 * any other code opens a submit-confirmation dialog. All state lives on the
 * ScreenGamePlayRedBracket instance and is changed directly: bidList, walletBalance, session and
 * bidAdapter. Each successful add appends to bidList, debits walletBalance, updates the wallet
 * text, clears the inputs, installs a new GameAdapter over the same list and calls onBidsChanged.
 * Game type "17" adds ten fixed numbers, type "8" adds six numbers built from three typed digits,
 * and every other type adds one bid from the two text inputs.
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
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import app.model.BidEntry;
import kotlin.text.StringsKt;
import app.ui.util.ViewHelper;
import app.validation.BidValidator;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenGamePlayRedBracket;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves one button, so several listeners share one screen and see each other's
 * changes to the bid list and wallet.
 */
public final class RedBracketClickListener implements View.OnClickListener {
    /**
     * Its binding, bid list, wallet balance, session, limits and game type are read and written
     * directly on every click.
     */
    public final ScreenGamePlayRedBracket screen;


    /**
     * Neither argument is checked, so an action code other than 0 or 1 falls through to the
     * submit-dialog branch.
     */
    public RedBracketClickListener(ScreenGamePlayRedBracket screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    /**
     * 0 adds bids, 1 triggers back navigation, and any other value opens the submit dialog.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        ScreenGamePlayRedBracket activity = screen;
        // Branch 0 keeps one message variable so that most validation failures reach the single
        // snackbar call after the checks.
        switch ( action ) {
            case 0 :
                // This check runs for every game type, so even single-number games need one of
                // these two options checked before anything is added.
                if (!activity.getBinding().mRbFirst.isChecked() && !activity.getBinding().mRbFourth.isChecked()) {
                    activity.getBinding();
                    ViewHelper.showSnackbar("Select Half or Full Red Bracket", activity);
                    return;
                }
                String message;
                // When the session is closed, no other check runs and the user sees "Session
                // Closed".
                if (!activity.sessionClosed) {
                    Context applicationContext = activity.getApplicationContext();
                    // With no network the add is refused with a toast rather than a snackbar, and
                    // nothing else is changed.
                    if (!ViewHelper.isNetworkConnected(applicationContext)) {
                        ViewHelper.showToast(activity.getApplicationContext(), "something went wrong");
                        return;
                    }
                    // An empty or blank field sets a message and falls through to the shared
                    // snackbar, while the three character checks below return on their own.
                    if (String.valueOf(activity.getBinding().mPointsInput.getText()).trim().length() == 0) {
                        activity.getBinding();
                        message = "please enter amount";
                    } else if (StringsKt.contains(String.valueOf(activity.getBinding().mPointsInput.getText()).trim(), ".", false)) {
                        StringsKt.replace(String.valueOf(activity.getBinding().mPointsInput.getText()).trim(), ".", "", false);
                        activity.getBinding();
                        ViewHelper.showSnackbar("please enter integer points value only", activity);
                        return;
                    } else if (StringsKt.contains(String.valueOf(activity.getBinding().mPointsInput.getText()).trim(), ",", false)) {
                        StringsKt.replace(String.valueOf(activity.getBinding().mPointsInput.getText()).trim(), ",", "", false);
                        activity.getBinding();
                        ViewHelper.showSnackbar("please enter integer points value only", activity);
                        return;
                    } else if (StringsKt.contains(String.valueOf(activity.getBinding().mPointsInput.getText()).trim(), "-", false)) {
                        StringsKt.replace(String.valueOf(activity.getBinding().mPointsInput.getText()).trim(), "-", "", false);
                        activity.getBinding();
                        ViewHelper.showSnackbar("please enter integer points value only", activity);
                        return;
                    } else {
                        // Limits are checked in order: min, then max, then wallet. With min "10",
                        // max "10000" and a balance of 500, an entry of 600 passes the first two
                        // and fails the third. Text that parseInt cannot read, such as letters,
                        // throws NumberFormatException.
                        if (Integer.parseInt(String.valueOf(activity.getBinding().mPointsInput.getText()).trim()) >= Integer.parseInt(activity.minBidAmount)) {
                            if (Integer.parseInt(String.valueOf(activity.getBinding().mPointsInput.getText()).trim()) <= Integer.parseInt(activity.maxBidAmount)) {
                                // This compares only one bid's points with the balance. The
                                // multi-number branches below also check the total.
                                if (Integer.parseInt(String.valueOf(activity.getBinding().mPointsInput.getText()).trim()) <= activity.walletBalance) {
                                    // Submit appears once a bid has
                                    // passed these checks.
                                    activity.getBinding().mSubmitButton.setVisibility(View.VISIBLE);
                                    // The game-type string picks one of three ways of building
                                    // bids.
                                    boolean isBracketGame = Intrinsics.areEqual(activity.gameType, "17");
                                    ArrayList<BidEntry> bids = activity.bidList;
                                    GameAdapter gameAdapter;
                                    if (isBracketGame) {
                                        // Bracket bids carry an empty session whatever session
                                        // buttons show.
                                        activity.session = "";
                                        String pointsText = String.valueOf(activity.getBinding().mPointsInput.getText()).trim();
                                        if (pointsText.length() == 0) {
                                            activity.getBinding();
                                            ViewHelper.showSnackbar("Enter Points", activity);
                                            return;
                                        }
                                        int points = Integer.parseInt(pointsText);
                                        // This floor of 10 applies on top of minBidAmount, so a
                                        // lower minBidAmount does not let bracket bids go under
                                        // 10.
                                        if (points < 10) {
                                            activity.getBinding();
                                            ViewHelper.showSnackbar("Minimum 10 required", activity);
                                            return;
                                        }
                                        List<String> numbers;
                                        // In this list each second digit is the first digit plus
                                        // five, modulo ten.
                                        if (activity.getBinding().mRbFirst.isChecked()) {
                                            numbers = ArraysKt.asList(new String[]{"05", "16", "27", "38", "49", "50", "61", "72", "83", "94"});
                                        } else {
                                            if (!activity.getBinding().mRbFourth.isChecked()) {
                                                activity.getBinding();
                                                ViewHelper.showSnackbar("Select Half or Full Red Bracket", activity);
                                                return;
                                            }
                                            // With mRbFirst unchecked, the full set of ten doubled
                                            // digits is used. The recheck of mRbFourth repeats the
                                            // guard at the top of the branch.
                                            numbers = ArraysKt.asList(new String[]{"00", "11", "22", "33", "44", "55", "66", "77", "88", "99"});
                                        }
                                        // The wallet must cover all ten bids, not just one: at 20
                                        // points each, the balance must be at least 200.
                                        if (numbers.size() * points > activity.walletBalance) {
                                            activity.getBinding();
                                            ViewHelper.showSnackbar("Insufficient wallet Balance", activity);
                                            return;
                                        }
                                        // Each number gets its own BidEntry with the same amount
                                        // and an empty second field.
                                        for (String number : numbers) {
                                            String amount = String.valueOf(points);
                                            String gameType = activity.gameType;
                                            Intrinsics.checkNotNull(gameType);
                                            bids.add(new BidEntry(number, "", amount, gameType, activity.session));
                                        }
                                        // The debit happens once for the whole batch, after all
                                        // entries are added.
                                        activity.walletBalance -= numbers.size() * points;
                                        activity.getBinding().mWalletBalance.setText(String.valueOf(activity.walletBalance));
                                        Editable text = activity.getBinding().mPointsInput.getText();
                                        Intrinsics.checkNotNull(text);
                                        text.clear();
                                        // Both options are unchecked, so the next bracket add
                                        // needs a fresh choice and passes the check at the top
                                        // again.
                                        activity.getBinding().mRbFirst.setChecked(false);
                                        activity.getBinding().mRbFourth.setChecked(false);
                                        gameAdapter = new GameAdapter(activity, bids, activity);
                                    } else if (!Intrinsics.areEqual(activity.gameType, "8")) {
                                        // Picking a session disables
                                        // the other option, so later bids stay in the same
                                        // session. If neither option is checked, session keeps the
                                        // value it already had.
                                        if (activity.getBinding().mSessionLayout.getVisibility() == View.VISIBLE) {
                                            if (activity.getBinding().mRbThird.isChecked()) {
                                                activity.session = "Open";
                                                activity.getBinding().mRbSecond.setEnabled(false);
                                            } else if (activity.getBinding().mRbSecond.isChecked()) {
                                                activity.session = "Close";
                                                activity.getBinding().mRbThird.setEnabled(false);
                                            }
                                        } else {
                                            // If the session layout is hidden, the bid is stored
                                            // with an empty session.
                                            activity.session = "";
                                        }
                                        String secondText = activity.getBinding().mSecondInput.getText().toString();
                                        String firstText = activity.getBinding().mFirstInput.getText().toString();
                                        String pointsValue = String.valueOf(activity.getBinding().mPointsInput.getText()).trim();
                                        String gameType = activity.gameType;
                                        Intrinsics.checkNotNull(gameType);
                                        // The entry is built before the duplicate search and is
                                        // added after any old entry is removed.
                                        BidEntry newBid = new BidEntry(secondText, firstText, pointsValue, gameType, activity.session);
                                        // A bid on the same number replaces the earlier one, whose amount goes back to the wallet
                                        for (BidEntry existing : bids) {
                                            if (!Intrinsics.areEqual(existing.number, activity.getBinding().mSecondInput.getText().toString().trim())) {
                                                continue;
                                            }
                                            // The refund happens before the new debit. With a
                                            // balance of 100 and an old bid of 50, the balance
                                            // becomes 150, and a new bid of 30 then leaves 120.
                                            bids.remove(existing);
                                            int balance = activity.walletBalance;
                                            activity.walletBalance = Integer.parseInt(existing.amount) + balance;
                                            activity.getBinding().mWalletBalance.setText(String.valueOf(activity.walletBalance));
                                            break;
                                        }
                                        bids.add(newBid);
                                        // Points are read again from the still-filled field,
                                        // because it is cleared only after this.
                                        int remaining = activity.walletBalance - Integer.parseInt(String.valueOf(activity.getBinding().mPointsInput.getText()).trim());
                                        activity.getBinding().mWalletBalance.setText(String.valueOf(remaining));
                                        activity.walletBalance = remaining;
                                        Editable pointsEditable = activity.getBinding().mPointsInput.getText();
                                        Intrinsics.checkNotNull(pointsEditable);
                                        pointsEditable.clear();
                                        Editable firstEditable = activity.getBinding().mFirstInput.getText();
                                        Intrinsics.checkNotNull(firstEditable);
                                        firstEditable.clear();
                                        Editable secondEditable = activity.getBinding().mSecondInput.getText();
                                        Intrinsics.checkNotNull(secondEditable);
                                        secondEditable.clear();
                                        // The new adapter wraps the same list object, so earlier
                                        // bids stay visible.
                                        gameAdapter = new GameAdapter(activity, bids, activity);
                                    } else {
                                        // If mRbThird is unchecked, including when neither option
                                        // is checked, the session becomes "Close".
                                        activity.session = activity.getBinding().mRbThird.isChecked() ? "Open" : "Close";
                                        String digits = activity.getBinding().mSecondInput.getText().toString();
                                        // The input must be exactly three characters and all
                                        // digits, or no numbers are produced.
                                        boolean validDigits = digits.length() == 3;
                                        if (validDigits) {
                                            for (int index = 0; index < digits.length(); index++) {
                                                if (!Character.isDigit(digits.charAt(index))) {
                                                    validDigits = false;
                                                    break;
                                                }
                                            }
                                        }
                                        List<String> numbers;
                                        if (validDigits) {
                                            int first = CharsKt.digitToInt(digits.charAt(0));
                                            int second = CharsKt.digitToInt(digits.charAt(1));
                                            int third = CharsKt.digitToInt(digits.charAt(2));
                                            // The paired digit is the third digit shifted by five:
                                            // third 7 gives 2, and third 3 gives 8.
                                            int paired = third - 5;
                                            if (paired < 0) {
                                                paired = third + 5;
                                            }
                                            // Six entries come from BidValidator.joinDigits, using
                                            // the first, second, third and paired digits in the
                                            // orders listed. For "123", the arguments are (1,2,8),
                                            // (1,2,3), (1,8,3), (1,3,8), (8,3,3) and (3,3,8).
                                            numbers = ArraysKt.asList(new String[]{BidValidator.joinDigits(first, second, paired),
                                                    BidValidator.joinDigits(first, second, third), BidValidator.joinDigits(first, paired, third),
                                                    BidValidator.joinDigits(first, third, paired), BidValidator.joinDigits(paired, third, third),
                                                    BidValidator.joinDigits(third, third, paired)});
                                        } else {
                                            // With invalid digits the list is empty: no bids are
                                            // added and the wallet is unchanged, but the inputs
                                            // are still cleared and the adapter is rebuilt.
                                            numbers = CollectionsKt.emptyList();
                                        }
                                        int points = Integer.parseInt(String.valueOf(activity.getBinding().mPointsInput.getText()).trim());
                                        // Six bids at 50 points need a balance of at least 300, or
                                        // nothing is added.
                                        if (numbers.size() * points > activity.walletBalance) {
                                            activity.getBinding();
                                            ViewHelper.showSnackbar("Insufficient wallet Balance", activity);
                                            return;
                                        }
                                        for (String number : numbers) {
                                            String amount = String.valueOf(points);
                                            String gameType = activity.gameType;
                                            Intrinsics.checkNotNull(gameType);
                                            bids.add(new BidEntry(number, "", amount, gameType, activity.session));
                                        }
                                        // The debit is the count of numbers times the points, so
                                        // it is zero for an empty list.
                                        activity.walletBalance -= numbers.size() * points;
                                        activity.getBinding().mWalletBalance.setText(String.valueOf(activity.walletBalance));
                                        Editable secondEditable = activity.getBinding().mSecondInput.getText();
                                        Intrinsics.checkNotNull(secondEditable);
                                        secondEditable.clear();
                                        Editable pointsEditable = activity.getBinding().mPointsInput.getText();
                                        Intrinsics.checkNotNull(pointsEditable);
                                        pointsEditable.clear();
                                        gameAdapter = new GameAdapter(activity, bids, activity);
                                    }
                                    // The adapter is stored on the screen before it is attached,
                                    // so other code reading bidAdapter sees the same instance the
                                    // list shows.
                                    activity.bidAdapter = gameAdapter;
                                    activity.getBinding().mRecyclerView.setAdapter(activity.bidAdapter);
                                    // The screen is told after every successful add, whichever
                                    // game-type branch ran.
                                    activity.onBidsChanged();
                                    return;
                                }
                                activity.getBinding();
                                // This message and the two limit messages below are shown by the
                                // shared snackbar call at the end of branch 0.
                                message = "Insufficient wallet Balance";
                            } else {
                                activity.getBinding();
                                message = "Max Amount to bid is " + activity.maxBidAmount;
                            }
                        } else {
                            activity.getBinding();
                            message = "Min Amount to bid is " + activity.minBidAmount;
                        }
                    }
                } else {
                    activity.getBinding();
                    message = "Session Closed";
                }
                // This one call shows every message set in branch 0, and the click then ends
                // without changing bids or wallet.
                ViewHelper.showSnackbar(message, activity);
                return;
            case 1 :
                // Action 1 leaves bids and wallet as they are and hands control to the activity's
                // back handling.
                activity.onBackPressed();
                return;
            default :
                // With no bids, only a toast is shown and the submit button stays enabled.
                if (activity.bidList.isEmpty()) {
                    Toast.makeText(activity, "Please add at least one bid before submitting.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is disabled before the dialog opens, so repeated taps cannot open
                // more dialogs.
                activity.getBinding().mSubmitButton.setEnabled(false);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.bid_submit_dialog_box, null);
                // The dialog uses an inflated custom layout on a window whose background is set
                // from a resource id. It cannot be cancelled, so it closes only through its own
                // buttons.
                AlertDialog dialog = new AlertDialog.Builder(activity).create();
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(17170445);
                dialog.setView(dialogView);
                dialog.setCancelable(false);
                Button submitButton = (Button) dialogView.findViewById(R.id.btnBidPlaceSubmit);
                Button closeButton = (Button) dialogView.findViewById(R.id.btnBidPlaceClose);
                // Both dialog buttons get handlers that hold the dialog and the activity, so they
                // can act on the bids and dismiss the dialog.
                submitButton.setOnClickListener(new ClickActionHandler(submitButton, activity, dialog,2));
                closeButton.setOnClickListener(new ScreenClickListener(dialog,4,activity));
                // The dialog is shown only after both button handlers are attached.
                dialog.show();
        }
    }
}
