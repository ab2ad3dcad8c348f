/*
 * Retrofit callback for ScreenWalletWithdrawFund covering three requests chosen by mode. The first
 * two read the JSON defensively, treating a missing status as false. They update flags, the
 * balance, the limits and their labels without touching the loader or showing messages, and their
 * failures do nothing. The withdraw branch, in both onResponse and onFailure, first dismisses and
 * clears the shared loader and re-enables the withdraw button. It then reports the outcome by
 * toast; on success it also clears the amount and shows a confirmation popup.
 */
package app.callbacks2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.Window;
import android.widget.TextView;

import app.databinding.WalletWithdrawBinding;
import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenWalletWithdrawFund;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Handles API responses for ScreenWalletWithdrawFund.
 *
 * The mode field selects the variant:
 *   0 = reads which payment numbers are available
 *   1 = reads the wallet balance and the withdrawal limits
 *   any other value = handles the withdraw request result
 */
public final class WithdrawFundCallback implements Callback {

    /**
     * Fixed at construction; 0 and 1 pick the lookup branches, and every other value picks the
     * withdraw-result branch.
     */
    public final int mode;
    /**
     * The activity whose fields, binding and context these callbacks use, including as the owner
     * of the success popup.
     */
    public final ScreenWalletWithdrawFund screen;

    public WithdrawFundCallback(ScreenWalletWithdrawFund screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonObject jsonObject = (JsonObject) response.body();
                // A null body, a missing status or a false status skips everything, so the three
                // flags keep their previous values.
                if (jsonObject != null) {
                    JsonElement statusElement = jsonObject.get("status");
                    boolean status = false;
                    if (statusElement != null) {
                        status = statusElement.getAsBoolean();
                    }
                    if (status) {
                        JsonElement arrayElement = jsonObject.get("payment_details");
                        JsonArray paymentDetails = null;
                        if (arrayElement != null) {
                            paymentDetails = arrayElement.getAsJsonArray();
                        }
                        if (paymentDetails != null) {
                            int count = paymentDetails.size();
                            // Each entry overwrites the same three flags, so with several entries
                            // only the last entry's values remain, and an empty array changes
                            // nothing.
                            for (int i2 = 0; i2 < count; i2++) {
                                JsonElement itemElement = paymentDetails.get(i2);
                                JsonObject item = itemElement.getAsJsonObject();
                                JsonElement gpElement = item.get("google_pay_number");
                                // Calling getClass() on a missing key throws NullPointerException,
                                // so every entry must contain google_pay_number, even if its value
                                // is JSON null.
                                gpElement.getClass();
                                boolean gpHasValue = false;
                                // A JSON null and an empty string both count as no value; "12345"
                                // gives true, "" gives false.
                                if (!(gpElement instanceof JsonNull)) {
                                    String gpStr = item.get("google_pay_number").getAsString();
                                    Intrinsics.checkNotNullExpressionValue(gpStr, "getAsString(...)");
                                    if (gpStr.length() > 0) {
                                        gpHasValue = true;
                                    }
                                }
                                // The google_pay_number result is stored in autoRefresh, and below
                                // phone_pay_number goes to isLoading and paytm_number to
                                // isRefreshing.
                                screen.autoRefresh = gpHasValue;
                                JsonElement ppElement = item.get("phone_pay_number");
                                ppElement.getClass();
                                boolean ppHasValue = false;
                                if (!(ppElement instanceof JsonNull)) {
                                    String ppStr = item.get("phone_pay_number").getAsString();
                                    Intrinsics.checkNotNullExpressionValue(ppStr, "getAsString(...)");
                                    if (ppStr.length() > 0) {
                                        ppHasValue = true;
                                    }
                                }
                                screen.isLoading = ppHasValue;
                                JsonElement ptElement = item.get("paytm_number");
                                ptElement.getClass();
                                boolean ptHasValue = false;
                                if (!(ptElement instanceof JsonNull)) {
                                    String ptStr = item.get("paytm_number").getAsString();
                                    Intrinsics.checkNotNullExpressionValue(ptStr, "getAsString(...)");
                                    if (ptStr.length() > 0) {
                                        ptHasValue = true;
                                    }
                                }
                                screen.isRefreshing = ptHasValue;
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonObject jsonObject = (JsonObject) response.body();
                if (jsonObject != null) {
                    JsonElement statusElement = jsonObject.get("status");
                    boolean status = false;
                    if (statusElement != null) {
                        status = statusElement.getAsBoolean();
                    }
                    if (status) {
                        JsonElement walletAmtElement = jsonObject.get("wallet_amt");
                        // Keeps the current balance when wallet_amt is missing; the label is
                        // rebuilt from screen.balance, so "1500" is shown with the rupee sign
                        // before it.
                        String wallet = (walletAmtElement == null) ? screen.balance : walletAmtElement.getAsString();
                        if (wallet == null) wallet = screen.balance;
                        screen.balance = wallet;
                        WalletWithdrawBinding binding = screen.getBinding();
                        String walletDisplay = "\u20B9" + screen.balance;
                        binding.walletText.setText(walletDisplay);

                        // Each limit is replaced only if its key is present, but both labels are
                        // rewritten every time. A missing key therefore keeps showing the previous
                        // limit.
                        JsonElement minElement = jsonObject.get("min_withdrawal");
                        if (minElement != null) {
                            String minWithdrawal = minElement.getAsString();
                            if (minWithdrawal != null) screen.minAmount = minWithdrawal;
                        }
                        JsonElement maxElement = jsonObject.get("max_withdrawal");
                        if (maxElement != null) {
                            String maxWithdrawal = maxElement.getAsString();
                            if (maxWithdrawal != null) screen.maxAmount = maxWithdrawal;
                        }

                        WalletWithdrawBinding binding2 = screen.getBinding();
                        String minText = "Minimum Withdraw: \u20B9" + screen.minAmount;
                        binding2.minWithdrawText.setText(minText);
                        WalletWithdrawBinding binding3 = screen.getBinding();
                        String maxText = "Maximum Withdraw: \u20B9" + screen.maxAmount;
                        binding3.maxWithdrawText.setText(maxText);
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The loader is closed before the reply is examined, so it goes away even if the
                // parsing below throws.
                try {
                    Dialog loader = LoadingDialogHolder.dialog;
                    if (loader != null && loader.isShowing()) {
                        Dialog loaderInside = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loaderInside);
                        loaderInside.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // Submission is re-enabled for every result, success or rejection, so the user can
                // try again; onFailure does the same.
                screen.submitEnabled = true;
                screen.getBinding().withdrawButton.setEnabled(true);
                // Checks for an HTTP status from 200 to 299; any other code gets the "Server
                // Error" toast, and so does a successful code with a null body.
                if (response.raw().isSuccessful()) {
                    JsonObject jsonObject = (JsonObject) response.body();
                    if (jsonObject != null) {
                        JsonElement statusElement = jsonObject.get("status");
                        boolean status = false;
                        if (statusElement != null) {
                            status = statusElement.getAsBoolean();
                        }
                        JsonElement msgElement = jsonObject.get("msg");
                        String msg = msgElement == null ? null : msgElement.getAsString();
                        // The server's msg is shown for both a true and a false status; when msg
                        // is missing, the generic text is used instead.
                        if (msg == null) msg = "Something Went Wrong";
                        ViewHelper.showToast(screen, msg);
                        if (status) {
                            // The amount is cleared only on success, so a rejected request keeps
                            // the entered amount for the user to change.
                            Editable editable = screen.getBinding().amountInput.getText();
                            if (editable != null) editable.clear();
                            Dialog successDialog = new Dialog(screen);
                            successDialog.setContentView(R.layout.pop_up_withdraw);
                            Window window = successDialog.getWindow();
                            if (window != null) {
                                // A ColorDrawable with color 0 is fully transparent, so only the
                                // popup layout itself is visible around its content.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            // Because the dialog is not cancelable, back presses and outside taps
                            // do not close it; the btnOk listener, which receives both the dialog
                            // and the screen, handles the button tap.
                            successDialog.setCancelable(false);
                            TextView okButton = successDialog.findViewById(R.id.btnOk);
                            okButton.setOnClickListener(new WithdrawMethodClickListener(successDialog, screen));
                            successDialog.show();
                        }
                    } else {
                        ViewHelper.showToast(screen, "Server Error");
                    }
                } else {
                    ViewHelper.showToast(screen, "Server Error");
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        switch (mode) {
            // Modes 0 and 1 only null-check their arguments, so a failed lookup leaves the flags,
            // balance and limits as they were and shows no message.
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                break;
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                try {
                    Dialog loader = LoadingDialogHolder.dialog;
                    if (loader != null && loader.isShowing()) {
                        Dialog loaderInside = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(loaderInside);
                        loaderInside.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                screen.submitEnabled = true;
                screen.getBinding().withdrawButton.setEnabled(true);
                // Transport failures show "Network Error", while HTTP or body problems in
                // onResponse show "Server Error", so the user can tell the two apart.
                ViewHelper.showToast(screen, "Network Error");
                break;
            }
        }
    }
}
