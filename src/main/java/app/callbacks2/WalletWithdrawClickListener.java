/*
 * Handles clicks on the withdraw-funds screen, where the action code decides the behaviour: 0 goes
 * back, 1 opens a payment-method picker, 2 opens wallet management and any other code submits a
 * withdrawal. The submit path reads the amount field, selectedAccount, the KYC notice's visibility
 * and the minAmount, maxAmount and balance strings held on the screen. It stops at the first
 * failed check with a message. Once every check passes, it sends a JSON request through the
 * screen's ApiService and passes the reply to WithdrawFundCallback with code 2.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenWalletManage;
import com.welveto.bhau.matka.ScreenWalletWithdrawFund;

import app.dialog.LoadingDialogHolder;
import retrofit2.Call;
import kotlin.text.StringsKt;
import app.ui.util.ViewHelper;
import app.callbacks.ApiService;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

public final class WalletWithdrawClickListener implements View.OnClickListener {
    /**
     * 0 back, 1 picker dialog, 2 wallet management, any other value submit.
     */
    public final int action;
    public final ScreenWalletWithdrawFund screen;

    public WalletWithdrawClickListener(ScreenWalletWithdrawFund screenWalletWithdrawFund, int i) {
        this.action = i;
        this.screen = screenWalletWithdrawFund;
    }

    @Override
    public final void onClick(View view2) {
        ScreenWalletWithdrawFund screenWalletWithdrawFund = this.screen;
        switch (this.action) {
            case 0:
                screenWalletWithdrawFund.onBackPressed();
                return;
            case 1:
                Dialog dialog = new Dialog(screenWalletWithdrawFund);
                dialog.setContentView(R.layout.dialog_payment_method_dropdown);
                Window window = dialog.getWindow();
                if (window != null) {
                    // Colour 0 is fully transparent, so only the layout's own background is drawn
                    // instead of the default window frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                View findViewById = dialog.findViewById(R.id.itemBank);
                View findViewById2 = dialog.findViewById(R.id.itemUpi);
                View findViewById3 = dialog.findViewById(R.id.itemPhonePe);
                View findViewById4 = dialog.findViewById(R.id.itemGooglePay);
                View findViewById5 = dialog.findViewById(R.id.itemPaytm);
                View findViewById6 = dialog.findViewById(R.id.itemBhim);
                View findViewById7 = dialog.findViewById(R.id.tvBankStatus);
                // The bank, UPI and last rows always show as unlinked; the three middle rows take
                // the screen's isLoading, autoRefresh and isRefreshing flags, in that order.
                ScreenWalletWithdrawFund.setLinkedStatus((TextView) findViewById7, false);
                View findViewById8 = dialog.findViewById(R.id.tvUpiStatus);
                ScreenWalletWithdrawFund.setLinkedStatus((TextView) findViewById8, false);
                View findViewById9 = dialog.findViewById(R.id.tvPhonePeStatus);
                ScreenWalletWithdrawFund.setLinkedStatus((TextView) findViewById9, screenWalletWithdrawFund.isLoading);
                View findViewById10 = dialog.findViewById(R.id.tvGPayStatus);
                ScreenWalletWithdrawFund.setLinkedStatus((TextView) findViewById10, screenWalletWithdrawFund.autoRefresh);
                View findViewById11 = dialog.findViewById(R.id.tvPaytmStatus);
                ScreenWalletWithdrawFund.setLinkedStatus((TextView) findViewById11, screenWalletWithdrawFund.isRefreshing);
                View findViewById12 = dialog.findViewById(R.id.tvBhimStatus);
                ScreenWalletWithdrawFund.setLinkedStatus((TextView) findViewById12, false);
                // Each row's listener gets the screen, this dialog and an index from 0 to 5 in row
                // order; the index is all that tells the listeners which row was tapped.
                findViewById.setOnClickListener(new PaymentMethodClickListener(screenWalletWithdrawFund, dialog, 0));
                findViewById2.setOnClickListener(new PaymentMethodClickListener(screenWalletWithdrawFund, dialog, 1));
                findViewById3.setOnClickListener(new PaymentMethodClickListener(screenWalletWithdrawFund, dialog, 2));
                findViewById4.setOnClickListener(new PaymentMethodClickListener(screenWalletWithdrawFund, dialog, 3));
                findViewById5.setOnClickListener(new PaymentMethodClickListener(screenWalletWithdrawFund, dialog, 4));
                findViewById6.setOnClickListener(new PaymentMethodClickListener(screenWalletWithdrawFund, dialog, 5));
                dialog.show();
                return;
            case 2:
                screenWalletWithdrawFund.startActivity(new Intent(screenWalletWithdrawFund, ScreenWalletManage.class));
                return;
            default:
                Context applicationContext = screenWalletWithdrawFund.getApplicationContext();
                // The network check comes first, so when offline nothing is validated and only the
                // generic toast at the end appears.
                if (ViewHelper.isNetworkConnected(applicationContext)) {
                    Editable text = screenWalletWithdrawFund.getBinding().amountInput.getText();
                    String raw;
                    // A null Editable or null text becomes an empty string, so the empty check
                    // below catches it; " 250 " is trimmed to "250".
                    String str = (text == null || (raw = text.toString()) == null) ? null : StringsKt.trim(raw).toString();
                    if (str == null) {
                        str = "";
                    }
                    if (str.length() == 0) {
                        screenWalletWithdrawFund.getBinding();
                        ViewHelper.showMessage("Please enter amount", screenWalletWithdrawFund);
                        return;
                    }
                    // Accepts digits only, so "12.5", "-3" and "1 000" stop here with the integer
                    // message.
                    if (!Pattern.compile("^[0-9]+$").matcher(str).matches()) {
                        screenWalletWithdrawFund.getBinding();
                        ViewHelper.showMessage("Please enter integer points value only", screenWalletWithdrawFund);
                        return;
                    }
                    Integer W = StringsKt.toIntOrNull(str);
                    int intValue = W != null ? W.intValue() : 0;
                    String str3 = screenWalletWithdrawFund.selectedAccount;
                    // The checks run in a fixed order: payment method, KYC notice, minimum,
                    // maximum, then balance. Only the first failure is reported and the request is
                    // skipped.
                    if (str3 == null || str3.length() == 0) {
                        screenWalletWithdrawFund.getBinding();
                        ViewHelper.showMessage("Please select payment method", screenWalletWithdrawFund);
                    } else if (screenWalletWithdrawFund.getBinding().kycNotice.getVisibility() == View.VISIBLE) {
                        screenWalletWithdrawFund.getBinding();
                        ViewHelper.showMessage("Please complete KYC / Link payment method first", screenWalletWithdrawFund);
                    } else {
                        // A null or unparseable minAmount falls back to 0, so there is no lower
                        // limit; with minAmount "500", an amount of 300 fails with "Min amount to
                        // withdraw is ₹500".
                        Integer W2 = StringsKt.toIntOrNull(screenWalletWithdrawFund.minAmount);
                        if (intValue < (W2 != null ? W2.intValue() : 0)) {
                            screenWalletWithdrawFund.getBinding();
                            ViewHelper.showMessage("Min amount to withdraw is ₹" + screenWalletWithdrawFund.minAmount, screenWalletWithdrawFund);
                            return;
                        }
                        Integer W3 = StringsKt.toIntOrNull(screenWalletWithdrawFund.maxAmount);
                        // A null or unparseable maxAmount falls back to Integer.MAX_VALUE, so
                        // there is no upper limit; with maxAmount "10000", an amount of 12000
                        // fails.
                        if (intValue > (W3 != null ? W3.intValue() : Integer.MAX_VALUE)) {
                            screenWalletWithdrawFund.getBinding();
                            ViewHelper.showMessage("Max amount to withdraw is ₹" + screenWalletWithdrawFund.maxAmount, screenWalletWithdrawFund);
                            return;
                        }
                        String str4 = screenWalletWithdrawFund.balance;
                        // W is reused to parse balance. A null or unparseable balance counts as 0,
                        // so any positive amount is refused; with balance "1000", an amount of
                        // 1200 shows the insufficient-balance message.
                        if (intValue > ((str4 == null || (W = StringsKt.toIntOrNull(str4)) == null) ? 0 : W.intValue())) {
                            screenWalletWithdrawFund.getBinding();
                            ViewHelper.showMessage("Insufficient wallet balance", screenWalletWithdrawFund);
                        } else if (screenWalletWithdrawFund.submitEnabled) {
                            // submitEnabled works as a one-shot gate. It is cleared and the button
                            // disabled before the request, so repeated taps cannot send a second
                            // withdrawal. This listener never sets it back to true.
                            screenWalletWithdrawFund.submitEnabled = false;
                            screenWalletWithdrawFund.getBinding().submitButton.setEnabled(false);
                            // The loading dialog appears before the request is built and sent.
                            LoadingDialogHolder.show(screenWalletWithdrawFund);
                            JsonObject jsonObject = new JsonObject();
                            // env_type is fixed to "Prod", and app_key and unique_token come from
                            // the screen.
                            jsonObject.addProperty("env_type", "Prod");
                            jsonObject.addProperty("app_key", screenWalletWithdrawFund.appKey);
                            jsonObject.addProperty("unique_token", screenWalletWithdrawFund.uniqueToken);
                            jsonObject.addProperty("payment_method", screenWalletWithdrawFund.selectedAccount);
                            // Sends the trimmed text, not the parsed int, so "0250" passes the
                            // checks as 250 but is sent as "0250".
                            jsonObject.addProperty("request_amount", str);
                            ApiService apiService = screenWalletWithdrawFund.api;
                            if (apiService != null) {
                                Call<JsonObject> userWithdrawFundRequest = apiService.userWithdrawFundRequest(jsonObject);
                                if (userWithdrawFundRequest != null) {
                                    // enqueue runs the call asynchronously; on Android, Retrofit
                                    // delivers the response or failure to WithdrawFundCallback on
                                    // the main thread.
                                    userWithdrawFundRequest.enqueue(new WithdrawFundCallback(screenWalletWithdrawFund, 2));
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when ViewHelper reports no network connection.
                    ViewHelper.showToast(screenWalletWithdrawFund.getApplicationContext(), "something went wrong");
                }
                return;
        }
    }
}
