/*
 * Drives the wallet screens from the home screen and reads their results from views and dialogs.
 * open taps a button and returns the screen it started, tapped returns the started intent without
 * launching it, and loadedAddFund and loadedWithdraw also wait for their screens' data. message
 * reads the latest dialog's snackbar text, row polls a RecyclerView's laid-out children for one
 * showing given texts, texts gathers every visible TextView's text under a view, and rupees parses
 * an amount after removing its ₹ sign. Tests that need an account with nothing linked or only a
 * welcome bonus register a new mobile, and the rest use the demo player.
 */
package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.welveto.bhau.matka.ScreenWalletAddFund;
import com.welveto.bhau.matka.ScreenWalletManage;
import com.welveto.bhau.matka.ScreenWalletPaymentReceipt;
import com.welveto.bhau.matka.ScreenWalletWithdrawFund;
import com.welveto.bhau.matka.Transaction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import upi.UpiAppStandIn;

/** The wallet: payment methods, add fund through a UPI app, withdraw and its receipt, bank details, funds menu, passbook. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void prepare() {
        AppHost.prepare();
    }

    @Test
    public void upiNumberIsAddedThenChanged() {
        // A newly registered player starts with no UPI numbers linked.
        Activity fund = funds(AppHost.register("9000300001", "wallet123"));
        Activity manage = open(fund, R.id.bankDetails);
        TextView gpay = manage.findViewById(R.id.tvStatusGPay);
        submitUpi(manage, R.id.llGooglePay, "9876500001");
        // The first accepted number turns the Google Pay status to LINKED.
        AppHost.waitFor("Google Pay linked", () -> "LINKED".contentEquals(gpay.getText()));
        Dialog change = submitUpi(manage, R.id.llGooglePay, "9876500002");
        // Submitting a different number for an already linked account closes the dialog and shows
        // the saved toast.
        AppHost.waitFor("number changed", () -> !change.isShowing());
        assertEquals("Google Pay number saved", ShadowToast.getTextOfLatestToast());

        // Reopening the payment methods screen reloads the statuses, and the reopened Google Pay
        // dialog must be prefilled with the changed number.
        Activity again = open(fund, R.id.bankDetails);
        TextView gpayAgain = again.findViewById(R.id.tvStatusGPay);
        AppHost.waitFor("Google Pay linked", () -> "LINKED".contentEquals(gpayAgain.getText()));
        again.findViewById(R.id.llGooglePay).performClick();
        assertEquals("9876500002", text(ShadowDialog.getLatestDialog().findViewById(R.id.etUpiNo)));
    }

    @Test
    public void emptyShortOrUnchangedUpiNumberIsRefused() {
        Activity manage = open(funds(AppHost.signInDemo()), R.id.bankDetails);
        TextView gpay = manage.findViewById(R.id.tvStatusGPay);
        // Waiting for LINKED ensures the current numbers have loaded before the unchanged-number
        // check.
        AppHost.waitFor("linked numbers", () -> "LINKED".contentEquals(gpay.getText()));
        Dialog phonePe = submitUpi(manage, R.id.llPhonePe, "");
        assertEquals("please enter mobile", message());
        ((EditText) phonePe.findViewById(R.id.etUpiNo)).setText("98765");
        phonePe.findViewById(R.id.btnUpiSubmit).performClick();
        assertEquals("please enter 10 digit", message());
        // Closing the PhonePe dialog makes the Google Pay dialog the latest one, which the next
        // submitUpi reads.
        phonePe.dismiss();
        // The demo player's Google Pay number, as the dialog shows it.
        submitUpi(manage, R.id.llGooglePay, "9000000001");
        assertEquals("Please Change Number", message());
    }

    @Test
    public void paidUpiAnswerAddsFundAndListsIt() {
        // UpiAppStandIn is installed before the add-fund screen opens.
        UpiAppStandIn.install(app);
        Activity fund = funds(AppHost.signInDemo());
        Activity addFund = loadedAddFund(fund);
        int before = rupees(addFund, R.id.tvWalletBalance);
        // payNext makes the next answer a paid one. The unpaid test leaves this out and gets a
        // failed payment.
        UpiAppStandIn.payNext();
        payThrough(addFund, "321", R.id.llGpay);
        AppHost.waitFor("Request Submitted", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Request Submitted"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Worked example: a starting balance of 1000 must reach 1321 once the ₹321 deposit has
        // been confirmed.
        AppHost.waitFor("balance up by 321", () -> rupees(addFund, R.id.tvWalletBalance) == before + 321);

        Activity history = open(fund, R.id.addFundHistory);
        // The deposit must then appear in the add-fund history as a credit row.
        row(history.findViewById(R.id.rvWalletHistory), "+ ₹321");
    }

    @Test
    public void unpaidUpiAnswerLeavesBalance() {
        UpiAppStandIn.install(app);
        Activity fund = funds(AppHost.signInDemo());
        Activity addFund = loadedAddFund(fund);
        int before = rupees(addFund, R.id.tvWalletBalance);
        payThrough(addFund, "400", R.id.llPhonePe);
        // The failure is reported twice: at once on the add-fund screen, then as "Payment Failed!"
        // once it has been reported on.
        assertEquals("Payment failed or cancelled", message());
        AppHost.waitFor("failed payment reported", () -> "Payment Failed!".equals(message()));
        // A freshly opened add-fund screen shows the unchanged balance.
        assertEquals(before, rupees(loadedAddFund(fund), R.id.tvWalletBalance));
    }

    @Test
    public void payNowRefusesMissingOrBadAmountAndMissingApp() {
        Activity addFund = loadedAddFund(funds(AppHost.signInDemo()));
        addFund.findViewById(R.id.btnPayNow).performClick();
        // The checks run in this order: no amount, a non-integer, an amount below 100, then no UPI
        // app. Each input below passes the earlier checks.
        assertEquals("Please enter amount", message());
        ((EditText) addFund.findViewById(R.id.etAmount)).setText("12.5");
        addFund.findViewById(R.id.btnPayNow).performClick();
        assertEquals("Please enter integer points value only", message());
        ((EditText) addFund.findViewById(R.id.etAmount)).setText("99");
        addFund.findViewById(R.id.btnPayNow).performClick();
        assertEquals("Min Amount to add is 100", message());
        // The ₹500 preset fills in a valid amount, which leaves only the missing UPI app to
        // report.
        addFund.findViewById(R.id.tvAmount500).performClick();
        addFund.findViewById(R.id.btnPayNow).performClick();
        assertEquals("Please select UPI app", message());
    }

    @Test
    public void withdrawLowersBalanceAndIsListedWithoutReceipt() {
        Activity fund = funds(AppHost.signInDemo());
        Activity withdraw = loadedWithdraw(fund);
        int before = rupees(withdraw, R.id.tvWalletBalance);
        pickMethod(withdraw, R.id.itemGooglePay);
        ((EditText) withdraw.findViewById(R.id.etwfAmount)).setText("555");
        withdraw.findViewById(R.id.withdrawFundSubmitBtn).performClick();
        AppHost.waitFor("Withdraw Requested", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Withdraw Requested"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The balance drops by the 555 requested while the request is still pending.
        AppHost.waitFor("balance down by 555", () -> rupees(withdraw, R.id.tvWalletBalance) == before - 555);

        Activity history = open(fund, R.id.withdrawFundHistory);
        // Tapping a pending withdrawal offers no receipt.
        row(history.findViewById(R.id.rvWalletHistory), "₹555", "Pending", "Google Pay").performClick();
        assertEquals("No Receipt Available", message());
    }

    @Test
    public void withdrawRefusesMissingAmountOrMethodUnlinkedAccountAndSmallAmount() {
        Activity withdraw = loadedWithdraw(funds(AppHost.signInDemo()));
        View submit = withdraw.findViewById(R.id.withdrawFundSubmitBtn);
        submit.performClick();
        // The order of the checks is: amount, method, linked account, minimum. For the demo
        // player, PhonePe is unlinked and Google Pay is linked.
        assertEquals("Please enter amount", message());
        ((EditText) withdraw.findViewById(R.id.etwfAmount)).setText("600");
        submit.performClick();
        assertEquals("Please select payment method", message());
        pickMethod(withdraw, R.id.itemPhonePe);
        assertEquals("PhonePe (Not Linked)", text(withdraw.findViewById(R.id.tvSelectedMethodText)));
        submit.performClick();
        assertEquals("Please complete KYC / Link payment method first", message());
        pickMethod(withdraw, R.id.itemGooglePay);
        ((EditText) withdraw.findViewById(R.id.etwfAmount)).setText("100");
        submit.performClick();
        // Below the ₹500 minimum, the request is refused even on a linked method.
        assertEquals("Min amount to withdraw is ₹500", message());
    }

    @Test
    public void paidWithdrawalOpensItsReceipt() throws Exception {
        Activity history = open(funds(AppHost.signInDemo()), R.id.withdrawFundHistory);
        // The demo player's paid withdrawal is of the day before.
        history.findViewById(R.id.btnPrevious).performClick();
        // Only an approved row opens the receipt screen.
        row(history.findViewById(R.id.rvWalletHistory), "₹1000", "Approved").performClick();
        Activity receipt = AppHost.next(history);
        assertEquals(ScreenWalletPaymentReceipt.class, receipt.getClass());
        String url = shadowOf((WebView) receipt.findViewById(R.id.paymentReceiptWebView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://bids-portal.example/uploads/file/"));
        // Makes a real HTTP request through HttpURLConnection, so the receipt URL must be served
        // while the test runs.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void bankDetailsFilledFromIfscAreSavedAndReload() {
        Activity manage = open(funds(AppHost.register("9000300002", "wallet123")), R.id.bankDetails);
        Activity bank = open(manage, R.id.btnAddBank);
        ((EditText) bank.findViewById(R.id.etIfsc)).setText("SBIN0001234");
        AppHost.waitFor("bank from the IFSC code", () -> "State Bank of India".equals(text(bank.findViewById(R.id.etBankName))));
        assertEquals("Shivaji Nagar, 12 Shivaji Road, Pune 411005", text(bank.findViewById(R.id.etBranchAddress)));
        ((EditText) bank.findViewById(R.id.etAccountHolderName)).setText("Wallet Tester");
        ((EditText) bank.findViewById(R.id.etAccountNumber)).setText("123456789012");
        bank.findViewById(R.id.bankSubmitBtn).performClick();
        AppHost.waitFor("Bank Details Saved", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Bank Details Saved"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The OK button on the saved dialog finishes the bank screen.
        assertTrue(bank.isFinishing());

        Activity again = open(manage, R.id.btnAddBank);
        // A reopened form loads the saved details, so the wait is for the account number to
        // appear.
        AppHost.waitFor("saved details", () -> "123456789012".equals(text(again.findViewById(R.id.etAccountNumber))));
        assertEquals("Wallet Tester", text(again.findViewById(R.id.etAccountHolderName)));
        assertEquals("SBIN0001234", text(again.findViewById(R.id.etIfsc)));
    }

    @Test
    public void bankFormRefusesUnknownOrMalformedIfscAndIncompleteDetails() {
        Activity bank = open(open(funds(AppHost.signInDemo()), R.id.bankDetails), R.id.btnAddBank);
        EditText ifsc = bank.findViewById(R.id.etIfsc);
        ifsc.setText("ABCD0123456");
        // A well-formed but unknown code gets its error on the EditText only after the lookup
        // answers.
        AppHost.waitFor("unknown IFSC refused", () -> "Invalid IFSC".equals(String.valueOf(ifsc.getError())));
        // This code differs in its fifth character, which the IFSC format fixes as 0. The layout
        // refuses it at once, without a lookup.
        ifsc.setText("ABCD1234567");
        assertEquals("Invalid IFSC Code", String.valueOf(((TextInputLayout) bank.findViewById(R.id.ifscETLayout)).getError()));
        EditText bankName = bank.findViewById(R.id.etBankName);
        bankName.setText("");
        bank.findViewById(R.id.bankSubmitBtn).performClick();
        // An empty bank name is refused on submit.
        assertEquals("Enter Bank Name", String.valueOf(bankName.getError()));
        bankName.setText("State Bank of India");
        ((EditText) bank.findViewById(R.id.etAccountHolderName)).setText("Wallet Tester");
        EditText account = bank.findViewById(R.id.etAccountNumber);
        account.setText("1234567");
        bank.findViewById(R.id.bankSubmitBtn).performClick();
        // Seven digits are refused as an account number.
        assertEquals("Invalid Account Number", String.valueOf(account.getError()));
    }

    @Test
    public void fundsMenuOpensEachWalletScreen() {
        Activity fund = funds(AppHost.signInDemo());
        // tapped returns the intent without creating the screen, so only the target class is
        // compared.
        assertEquals(ScreenWalletManage.class.getName(), tapped(fund, R.id.bankDetails).getComponent().getClassName());
        assertEquals(ScreenWalletAddFund.class.getName(), tapped(fund, R.id.addPoint).getComponent().getClassName());
        assertEquals(ScreenWalletWithdrawFund.class.getName(), tapped(fund, R.id.withdrawPoint).getComponent().getClassName());
        Intent addHistory = tapped(fund, R.id.addFundHistory);
        assertEquals(Transaction.class.getName(), addHistory.getComponent().getClassName());
        // Both history buttons open Transaction, and the "location" extra tells the two lists
        // apart.
        assertEquals("addpoint", addHistory.getStringExtra("location"));
        assertEquals("withdraw", tapped(fund, R.id.withdrawFundHistory).getStringExtra("location"));
        fund.findViewById(R.id.back).performClick();
        assertTrue(fund.isFinishing());
    }

    @Test
    public void passbookListsTodaysRowsAndStepsThroughDaysUpToToday() {
        Activity passbook = open(AppHost.register("9000300003", "wallet123"), R.id.llPassbook);
        TextView date = passbook.findViewById(R.id.tvCurrentDate);
        String today = text(date);
        RecyclerView rows = passbook.findViewById(R.id.rvWalletHistory);
        row(rows, "Welcome bonus", "+ ₹100");
        passbook.findViewById(R.id.btnPrevious).performClick();
        // Previous moves the date back one day, and that day has no rows for a new player.
        assertFalse(today.equals(text(date)));
        AppHost.waitFor("no rows the day before", () -> passbook.findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
        passbook.findViewById(R.id.btnNext).performClick();
        assertEquals(today, text(date));
        row(rows, "Welcome bonus");
        // A second Next on today leaves the date unchanged, so the passbook cannot step past
        // today.
        passbook.findViewById(R.id.btnNext).performClick();
        assertEquals(today, text(date));
    }

    @Test
    public void creditAndDebitFiltersSplitThePassbook() {
        Activity passbook = open(AppHost.register("9000300004", "wallet123"), R.id.llPassbook);
        RecyclerView rows = passbook.findViewById(R.id.rvWalletHistory);
        row(rows, "Welcome bonus");
        passbook.findViewById(R.id.btnFilterDebit).performClick();
        // The wait ends once the credit row has gone. Then no visible text may start "+ ₹".
        AppHost.waitFor("debits only", () -> !texts(rows).contains("Welcome bonus"));
        for (String shown : texts(rows)) {
            assertFalse(shown, shown.startsWith("+ ₹"));
        }
        passbook.findViewById(R.id.btnFilterCredit).performClick();
        // Switching back to credits brings the welcome bonus back, and no visible text may start
        // "- ₹".
        row(rows, "Welcome bonus");
        for (String shown : texts(rows)) {
            assertFalse(shown, shown.startsWith("- ₹"));
        }
    }

    /** The funds menu, from the home screen. */
    private static Activity funds(Activity home) {
        return open(home, R.id.llFunds);
    }

    private static Activity open(Activity from, int button) {
        from.findViewById(button).performClick();
        return AppHost.next(from);
    }

    private static Intent tapped(Activity from, int button) {
        from.findViewById(button).performClick();
        // Returns the intent the tap started, or null when none came within the wait.
        return AppHost.started(1000);
    }

    private static Activity loadedAddFund(Activity fund) {
        Activity addFund = open(fund, R.id.addPoint);
        // The balance must carry its ₹ sign and the minimum deposit must be filled in before the
        // screen is used.
        AppHost.waitFor("balance and deposit limits", () -> text(addFund.findViewById(R.id.tvWalletBalance)).startsWith("₹")
                && !text(addFund.findViewById(R.id.tvMinDeposit)).isEmpty());
        return addFund;
    }

    /** Types the amount, picks the UPI app, taps Pay Now, and lets the app answer. */
    private static void payThrough(Activity addFund, String amount, int upiApp) {
        ((EditText) addFund.findViewById(R.id.etAmount)).setText(amount);
        addFund.findViewById(upiApp).performClick();
        addFund.findViewById(R.id.btnPayNow).performClick();
        // The test fails here if UpiAppStandIn.answer returns false after Pay Now.
        assertTrue(UpiAppStandIn.answer(addFund));
    }

    private static Activity loadedWithdraw(Activity fund) {
        ScreenWalletWithdrawFund withdraw = (ScreenWalletWithdrawFund) open(fund, R.id.withdrawPoint);
        // The screen's autoRefresh field is read directly as the sign that the linked accounts
        // have loaded.
        AppHost.waitFor("balance and linked accounts", () -> text(withdraw.findViewById(R.id.tvWalletBalance)).startsWith("₹")
                && withdraw.autoRefresh);
        return withdraw;
    }

    private static void pickMethod(Activity withdraw, int method) {
        withdraw.findViewById(R.id.btnSelectMethodDropdown).performClick();
        // The dropdown opens a dialog holding one item per method, and tapping an item selects
        // that method.
        ShadowDialog.getLatestDialog().findViewById(method).performClick();
    }

    /** Taps the UPI app's card on the payment methods screen, types the number and submits it. */
    private static Dialog submitUpi(Activity manage, int card, String number) {
        manage.findViewById(card).performClick();
        // The latest dialog is taken to be the one the card tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etUpiNo)).setText(number);
        dialog.findViewById(R.id.btnUpiSubmit).performClick();
        return dialog;
    }

    /** The text of the message dialog (ViewHelper.showSnackbar) shown last, or null. */
    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog or no snackbar title, so it can be polled inside a
        // wait before any dialog appears.
        View title = dialog == null ? null : dialog.findViewById(R.id.tvSnackTitle);
        return title == null ? null : text(title);
    }

    /** The list row that shows all these texts, once the list has laid it out. */
    private static View row(RecyclerView list, String... shown) {
        // A one-element array lets the lambda hand the found row back, since it cannot assign a
        // local variable.
        View[] found = new View[1];
        AppHost.waitFor("a row with " + Arrays.toString(shown), () -> {
            // Only children the list has laid out are searched, so a row far down would never be
            // found.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).containsAll(Arrays.asList(shown))) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static int rupees(Activity screen, int id) {
        // parseInt throws on anything left besides digits, such as a separator.
        return Integer.parseInt(text(screen.findViewById(id)).replace("₹", ""));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with its whole subtree. EditTexts and
        // Buttons count as TextViews here.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(text(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
