/*
 * Handles the clicks on the digit bid screen, with one listener instance per button chosen by
 * actionId: 0 checks the points field and adds bids, 1 goes back, and any other value opens a
 * confirmation dialog for submitting. Adding reads and writes the screen's shared state directly:
 * bidList, walletBalance, bidSession and bidAdapter. Every add path that succeeds builds a new
 * GameAdapter over bidList, attaches it to the recycler and calls refreshBidList. The wallet
 * balance is lowered locally as bids are added, so gameDateText shows the balance left after the
 * points staked so far.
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

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenGameDigitJodiPlay;

import app.adapter.GameAdapter;
import kotlin.collections.ArraysKt;
import app.callbacks.ScreenClickListener;
import kotlin.collections.CollectionsKt;
import app.model.BidEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import app.ui.util.ViewHelper;
import app.validation.BidValidator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance is attached to each button of ScreenGameDigitJodiPlay with a different actionId, so
 * a single onClick switch serves the add, back and submit buttons.
 */
public final class GameJodiClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch: 0 adds bids, 1 goes back, and any other value opens the submit
     * confirmation dialog.
     */
    public final int actionId;
    public final ScreenGameDigitJodiPlay screen;

    public GameJodiClickListener(ScreenGameDigitJodiPlay objScreenPlay, int i) {
        this.actionId = i;
        this.screen = objScreenPlay;
    }

    @Override
    public final void onClick(View v) {
        // Reused as the loop counter for the second half of the type 15 expansion.
        int i = 0;
        // Holds bidList just before it is handed to a new GameAdapter.
        ArrayList bids = null;
        ScreenGameDigitJodiPlay objScreenPlay = screen;
        // Validation message shown when the bid cannot be added
        String message = "";
        switch (actionId) {
            case 0: {
                // These two fields are read here only for the type 15 precheck; the type 15 branch
                // reads them again.
                String digitInput = objScreenPlay.getBinding().bidDigitInput.getText().toString();
                String countInput = objScreenPlay.getBinding().bidCountInput.getText().toString();
                // For type "15", both bidDigitInput and bidCountInput must be non-empty before any
                // add. Other types read digitInput instead.
                if (Intrinsics.areEqual(objScreenPlay.gameType, "15") && (digitInput.length() == 0 || countInput.length() == 0)) {
                    objScreenPlay.getBinding();
                    ViewHelper.showSnackbar("Please select both digits", objScreenPlay);
                    return;
                }
                // Nothing is added once the screen has marked the session as closed; the snackbar
                // at the end of this case reports it.
                if (!objScreenPlay.sessionClosed) {
                    Context applicationContext = objScreenPlay.getApplicationContext();
                    // With no network the add is refused with a generic toast instead of a
                    // snackbar.
                    if (ViewHelper.isNetworkConnected(applicationContext)) {
                        // The points checks run in order: empty, contains '.', ',' or '-', below
                        // minAmount, above maxAmount, above walletBalance. The first check that
                        // fails sets message, which is shown once after the chain.
                        if (String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim().length() == 0) {
                            objScreenPlay.getBinding();
                            message = "please enter amount";
                        } else if (StringsKt.contains(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim(), ".", false)) {
                            StringsKt.replace(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim(), ".", "", false);
                            objScreenPlay.getBinding();
                            message = "please enter integer points value only";
                        } else if (StringsKt.contains(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim(), ",", false)) {
                            StringsKt.replace(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim(), ",", "", false);
                            objScreenPlay.getBinding();
                            message = "please enter integer points value only";
                        } else if (StringsKt.contains(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim(), "-", false)) {
                            StringsKt.replace(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim(), "-", "", false);
                            objScreenPlay.getBinding();
                            message = "please enter integer points value only";
                        } else if (Integer.parseInt(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim()) >= Integer.parseInt(objScreenPlay.minAmount)) {
                            if (Integer.parseInt(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim()) <= Integer.parseInt(objScreenPlay.maxAmount)) {
                                // This checks a single stake only; the type 15 and type 8 branches
                                // repeat the check against the stake times the number of bids they
                                // generate.
                                if (Integer.parseInt(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim()) <= objScreenPlay.walletBalance) {
                                    objScreenPlay.getBinding().resetButton.setVisibility(View.VISIBLE);
                                    if (Intrinsics.areEqual(objScreenPlay.gameType, "15")) {
                                        // Type 15 bids carry an empty session.
                                        objScreenPlay.bidSession = "";
                                        String digit1 = objScreenPlay.getBinding().bidDigitInput.getText().toString();
                                        String digit2 = objScreenPlay.getBinding().bidCountInput.getText().toString();
                                        int pointsValue = Integer.parseInt(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim());
                                        if (digit1.length() == 0 || digit2.length() == 0) {
                                            objScreenPlay.getBinding();
                                            ViewHelper.showSnackbar("Please select both digits", objScreenPlay);
                                            return;
                                        }
                                        int firstDigit = Integer.parseInt(digit1);
                                        int secondDigit = Integer.parseInt(digit2);
                                        ArrayList arrayList = new ArrayList();
                                        // Expands the two digits into every pair that starts with
                                        // the first digit and every pair that ends with the
                                        // second. For example, 3 and 7 give 30 to 39 plus 07 to
                                        // 97.
                                        for (int digit = 0; digit < 10; digit++) {
                                            arrayList.add("" + firstDigit + digit);
                                        }
                                        while (i < 10) {
                                            arrayList.add("" + i + secondDigit);
                                            i++;
                                        }
                                        // For single-digit inputs exactly one string, the first
                                        // digit followed by the second, appears in both halves.
                                        // Distinct therefore always leaves 19 entries, so 10
                                        // points costs 190.
                                        List uniqueItems = CollectionsKt.distinct(arrayList);
                                        // The whole batch is refused if it does not fit the
                                        // balance, so a partial set of these bids is never added.
                                        if (uniqueItems.size() * pointsValue > objScreenPlay.walletBalance) {
                                            ViewHelper.showSnackbar("Insufficient wallet Balance", objScreenPlay);
                                            return;
                                        }
                                        Iterator it = uniqueItems.iterator();
                                        while (it.hasNext()) {
                                            objScreenPlay.bidList.add(new BidEntry((String) it.next(), "", String.valueOf(pointsValue), objScreenPlay.gameType, objScreenPlay.bidSession));
                                        }
                                        // The balance drops by the batch total, and the new value
                                        // is written to gameDateText.
                                        objScreenPlay.walletBalance -= uniqueItems.size() * pointsValue;
                                        objScreenPlay.getBinding().gameDateText.setText(String.valueOf(objScreenPlay.walletBalance));
                                        // Both digit fields and the points field are emptied so
                                        // the next add starts from blank input.
                                        Editable text = objScreenPlay.getBinding().bidDigitInput.getText();
                                        text.clear();
                                        Editable text2 = objScreenPlay.getBinding().bidCountInput.getText();
                                        text2.clear();
                                        Editable text3 = objScreenPlay.getBinding().pointsInput.getText();
                                        text3.clear();
                                        bids = objScreenPlay.bidList;
                                        // A new adapter is built over the same bidList on every
                                        // add; it is attached and refreshed after the branches.
                                        objScreenPlay.bidAdapter = new GameAdapter(objScreenPlay, bids, objScreenPlay);
                                    } else if (Intrinsics.areEqual(objScreenPlay.gameType, "8")) {
                                        // The session label comes from closeSessionRadio: checked
                                        // gives "Open", unchecked gives "Close".
                                        String open = objScreenPlay.getBinding().closeSessionRadio.isChecked() ? "Open" : "Close";
                                        objScreenPlay.bidSession = open;
                                        // The typed number that is expanded into combinations
                                        // below.
                                        String digitOnly = objScreenPlay.getBinding().digitInput.getText().toString();
                                        // Three-digit input expands into its paired combinations; anything else yields the default list
                                        List arrayList;
                                        // Only an input of exactly three characters that each pass
                                        // Character.isDigit is expanded. The loop walks the
                                        // characters and falls back to an empty list at the first
                                        // non-digit.
                                        if (digitOnly.length() == 3) {
                                            int index = 0;
                                            while (true) {
                                                if (index >= digitOnly.length()) {
                                                    int firstDigit = CharsKt.digitToInt(digitOnly.charAt(0));
                                                    int secondDigit = CharsKt.digitToInt(digitOnly.charAt(1));
                                                    int thirdDigit = CharsKt.digitToInt(digitOnly.charAt(2));
                                                    // pairedDigit is the third digit shifted by 5 within
                                                    // 0 to 9: 3 becomes 8 and 7 becomes 2.
                                                    int pairedDigit = thirdDigit - 5;
                                                    if (pairedDigit < 0) {
                                                        pairedDigit = thirdDigit + 5;
                                                    }
                                                    // Builds six combinations with
                                                    // BidValidator.buildCombo from the first two digits,
                                                    // the third digit and its pair. For "123" the
                                                    // arguments are (1,2,8), (1,2,3), (1,8,3), (1,3,8),
                                                    // (8,3,3) and (3,3,8).
                                                    arrayList = ArraysKt.asList(new String[]{BidValidator.buildCombo(firstDigit, secondDigit, pairedDigit), BidValidator.buildCombo(firstDigit, secondDigit, thirdDigit), BidValidator.buildCombo(firstDigit, pairedDigit, thirdDigit), BidValidator.buildCombo(firstDigit, thirdDigit, pairedDigit), BidValidator.buildCombo(pairedDigit, thirdDigit, thirdDigit), BidValidator.buildCombo(thirdDigit, thirdDigit, pairedDigit)});
                                                    break;
                                                }
                                                if (Character.isDigit(digitOnly.charAt(index))) {
                                                    index++;
                                                } else {
                                                    arrayList = CollectionsKt.emptyList();
                                                    break;
                                                }
                                            }
                                        } else {
                                            // With an empty list the cost check passes at zero and
                                            // no bid is added, but the fields are still cleared
                                            // below.
                                            arrayList = CollectionsKt.emptyList();
                                        }
                                        int pointsValue = Integer.parseInt(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim());
                                        // All six bids at the entered points must fit the balance
                                        // together; for example, 20 points needs at least 120.
                                        if (arrayList.size() * pointsValue > objScreenPlay.walletBalance) {
                                            ViewHelper.showSnackbar("Insufficient wallet Balance", objScreenPlay);
                                            return;
                                        }
                                        Iterator it2 = arrayList.iterator();
                                        while (it2.hasNext()) {
                                            objScreenPlay.bidList.add(new BidEntry((String) it2.next(), "", String.valueOf(pointsValue), objScreenPlay.gameType, objScreenPlay.bidSession));
                                        }
                                        objScreenPlay.walletBalance -= arrayList.size() * pointsValue;
                                        objScreenPlay.getBinding().gameDateText.setText(String.valueOf(objScreenPlay.walletBalance));
                                        Editable text4 = objScreenPlay.getBinding().digitInput.getText();
                                        text4.clear();
                                        Editable text5 = objScreenPlay.getBinding().pointsInput.getText();
                                        text5.clear();
                                        bids = objScreenPlay.bidList;
                                        objScreenPlay.bidAdapter = new GameAdapter(objScreenPlay, bids, objScreenPlay);
                                    } else {
                                        // When the close digit row is shown,
                                        // the radio not chosen is disabled, so later bids stay in
                                        // the same session. If neither radio is checked,
                                        // bidSession keeps its previous value.
                                        if (objScreenPlay.getBinding().closeDigitLayout.getVisibility() == View.VISIBLE) {
                                            if (objScreenPlay.getBinding().closeSessionRadio.isChecked()) {
                                                objScreenPlay.bidSession = "Open";
                                                objScreenPlay.getBinding().openSessionRadio.setEnabled(false);
                                            } else if (objScreenPlay.getBinding().openSessionRadio.isChecked()) {
                                                objScreenPlay.bidSession = "Close";
                                                objScreenPlay.getBinding().closeSessionRadio.setEnabled(false);
                                            }
                                        } else {
                                            // Without the close digit row, the bid is stored with
                                            // an empty session.
                                            objScreenPlay.bidSession = "";
                                        }
                                        String digitText = objScreenPlay.getBinding().digitInput.getText().toString();
                                        String closeDigitText = objScreenPlay.getBinding().closeDigitInput.getText().toString();
                                        // Built before the duplicate scan, so it holds the
                                        // untrimmed digit text, while the scan compares against
                                        // the trimmed text.
                                        BidEntry bidEntry = new BidEntry(digitText, closeDigitText, String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim(), objScreenPlay.gameType, objScreenPlay.bidSession);
                                        // An existing bid on the same digit is replaced and its points refunded
                                        Iterator it3 = objScreenPlay.bidList.iterator();
                                        // The loop stops right after remove, so the iterator is
                                        // never advanced over the changed list, and at most one
                                        // matching entry is replaced.
                                        while (true) {
                                            if (!it3.hasNext()) {
                                                break;
                                            }
                                            BidEntry bidEntry2 = (BidEntry) it3.next();
                                            String entryDigit = bidEntry2.digit;
                                            if (Intrinsics.areEqual(entryDigit, objScreenPlay.getBinding().digitInput.getText().toString().trim())) {
                                                objScreenPlay.bidList.remove(bidEntry2);
                                                // The replaced bid's points are refunded before the
                                                // new stake is taken: a balance of 500 with an old
                                                // bid of 50 and a new one of 80 goes to 550, then
                                                // 470.
                                                objScreenPlay.walletBalance += Integer.parseInt(bidEntry2.points);
                                                objScreenPlay.getBinding().gameDateText.setText(String.valueOf(objScreenPlay.walletBalance));
                                                break;
                                            }
                                        }
                                        objScreenPlay.bidList.add(bidEntry);
                                        // The balance check above compared the new points with the
                                        // balance before any refund.
                                        int remainingBalance = objScreenPlay.walletBalance - Integer.parseInt(String.valueOf(objScreenPlay.getBinding().pointsInput.getText()).trim());
                                        objScreenPlay.getBinding().gameDateText.setText(String.valueOf(remainingBalance));
                                        objScreenPlay.walletBalance = remainingBalance;
                                        Editable text6 = objScreenPlay.getBinding().pointsInput.getText();
                                        text6.clear();
                                        Editable text7 = objScreenPlay.getBinding().closeDigitInput.getText();
                                        text7.clear();
                                        Editable text8 = objScreenPlay.getBinding().digitInput.getText();
                                        text8.clear();
                                        bids = objScreenPlay.bidList;
                                        objScreenPlay.bidAdapter = new GameAdapter(objScreenPlay, bids, objScreenPlay);
                                    }
                                    // All three add paths end here: the rebuilt adapter is
                                    // attached to the recycler, and the screen refreshes its list.
                                    objScreenPlay.getBinding().bidsRecycler.setAdapter(objScreenPlay.bidAdapter);
                                    objScreenPlay.refreshBidList();
                                    return;
                                } else {
                                    objScreenPlay.getBinding();
                                    message = "Insufficient wallet Balance";
                                }
                            } else {
                                objScreenPlay.getBinding();
                                message = "Max Amount to bid is " + objScreenPlay.maxAmount;
                            }
                        } else {
                            objScreenPlay.getBinding();
                            message = "Min Amount to bid is " + objScreenPlay.minAmount;
                        }
                        // Reached only when a points check failed; message holds that check's
                        // text.
                        ViewHelper.showSnackbar(message, objScreenPlay);
                        return;
                    }
                    ViewHelper.showToast(objScreenPlay.getApplicationContext(), "something went wrong");
                    return;
                }
                objScreenPlay.getBinding();
                ViewHelper.showSnackbar("Session Closed", objScreenPlay);
                return;
            }
            case 1: {
                // Hands off to the screen's own back handling.
                objScreenPlay.onBackPressed();
                return;
            }
            default: {
                // Submitting an empty bid list is refused before any dialog appears.
                if (objScreenPlay.bidList.isEmpty()) {
                    Toast.makeText(objScreenPlay, "Please add at least one bid before submitting.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The reset button is disabled as the confirmation dialog opens.
                objScreenPlay.getBinding().resetButton.setEnabled(false);
                View dialogView = LayoutInflater.from(objScreenPlay).inflate(R.layout.bid_submit_dialog_box, null);
                AlertDialog.Builder objBuilder = new AlertDialog.Builder(objScreenPlay);
                AlertDialog objDialog = objBuilder.create();
                Window objDialogWindow = objDialog.getWindow();
                // A transparent window background lets the inflated layout supply its own shape.
                objDialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                objDialog.setView(dialogView);
                // Back presses and outside touches do not dismiss the dialog, so it is closed
                // through its two buttons, which carry the handlers.
                objDialog.setCancelable(false);
                Button btnSubmit = (Button) dialogView.findViewById(R.id.btnBidPlaceSubmit);
                Button btnClose = (Button) dialogView.findViewById(R.id.btnBidPlaceClose);
                // The submit and close buttons get separate handlers that both receive the dialog
                // and the screen; 0 and 2 are their action selectors.
                btnSubmit.setOnClickListener(new ClickActionHandler(btnSubmit, objScreenPlay, objDialog, 0));
                btnClose.setOnClickListener(new ScreenClickListener(objDialog, 2, objScreenPlay));
                objDialog.show();
                return;
            }
        }
    }
}
