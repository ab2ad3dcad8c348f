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
import eb.i_2;
import eb.l_2;
import eb.v0_2;
import kotlin.jvm.internal.Intrinsics;
import t7.o_2;
import t7.p_2;
import t7.q_2;
import t7.r_2;

/**
 * Handles API responses for ScreenWalletWithdrawFund.
 *
 * The mode field selects the variant:
 *   0 = reads which payment numbers are available
 *   1 = reads the wallet balance and the withdrawal limits
 *   any other value = handles the withdraw request result
 */
public final class WithdrawFundCallback implements l_2 {

    public final int mode;
    public final ScreenWalletWithdrawFund screen;

    /**
     * Modes 0 and 1 only refresh screen data and stay silent on failure. Any other mode handles
     * the withdraw submit and always re-enables the button.
     */
    public WithdrawFundCallback(ScreenWalletWithdrawFund screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void a(i_2 call, v0_2 response) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                r_2 jsonObject = (r_2) response.b;
                // Modes 0 and 1 tolerate a null body and a missing status by leaving the screen's
                // values unchanged.
                if (jsonObject != null) {
                    p_2 statusElement = jsonObject.i("status");
                    boolean status = false;
                    if (statusElement != null) {
                        status = statusElement.a();
                    }
                    if (status) {
                        p_2 arrayElement = jsonObject.i("payment_details");
                        o_2 paymentDetails = null;
                        if (arrayElement != null) {
                            paymentDetails = arrayElement.c();
                        }
                        // Each item overwrites all three flags, so with several items only the
                        // last one decides. An empty array leaves the flags as they were.
                        if (paymentDetails != null) {
                            int count = paymentDetails.q.size();
                            for (int i2 = 0; i2 < count; i2++) {
                                p_2 itemElement = paymentDetails.g(i2);
                                r_2 item = itemElement.d();
                                // getClass() throws NullPointerException if the key is missing, so
                                // every item must carry all three payment-number keys. A q_2
                                // element or an empty string counts as no number.
                                p_2 gpElement = item.i("google_pay_number");
                                gpElement.getClass();
                                boolean gpHasValue = false;
                                if (!(gpElement instanceof q_2)) {
                                    String gpStr = item.i("google_pay_number").e();
                                    Intrinsics.checkNotNullExpressionValue(gpStr, "getAsString(...)");
                                    if (gpStr.length() > 0) {
                                        gpHasValue = true;
                                    }
                                }
                                screen.hasGooglePay = gpHasValue;
                                p_2 ppElement = item.i("phone_pay_number");
                                ppElement.getClass();
                                boolean ppHasValue = false;
                                if (!(ppElement instanceof q_2)) {
                                    String ppStr = item.i("phone_pay_number").e();
                                    Intrinsics.checkNotNullExpressionValue(ppStr, "getAsString(...)");
                                    if (ppStr.length() > 0) {
                                        ppHasValue = true;
                                    }
                                }
                                screen.hasPhonePe = ppHasValue;
                                p_2 ptElement = item.i("paytm_number");
                                ptElement.getClass();
                                boolean ptHasValue = false;
                                if (!(ptElement instanceof q_2)) {
                                    String ptStr = item.i("paytm_number").e();
                                    Intrinsics.checkNotNullExpressionValue(ptStr, "getAsString(...)");
                                    if (ptStr.length() > 0) {
                                        ptHasValue = true;
                                    }
                                }
                                screen.hasPaytm = ptHasValue;
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                r_2 jsonObject = (r_2) response.b;
                if (jsonObject != null) {
                    p_2 statusElement = jsonObject.i("status");
                    boolean status = false;
                    if (statusElement != null) {
                        status = statusElement.a();
                    }
                    if (status) {
                        p_2 walletAmtElement = jsonObject.i("wallet_amt");
                        // Falls back to the current balance when the key is missing or its string
                        // is null. A balance of 500 shows as the currency sign followed by 500.
                        String wallet = (walletAmtElement == null) ? screen.walletBalance : walletAmtElement.e();
                        if (wallet == null) wallet = screen.walletBalance;
                        screen.walletBalance = wallet;
                        WalletWithdrawBinding binding = screen.getBinding();
                        String walletDisplay = "\u20B9" + screen.walletBalance;
                        binding.walletText.setText(walletDisplay);

                        // Min and max are each kept when absent. Both labels are rewritten either
                        // way, showing the previous values.
                        p_2 minElement = jsonObject.i("min_withdrawal");
                        if (minElement != null) {
                            String minWithdrawal = minElement.e();
                            if (minWithdrawal != null) screen.minWithdrawal = minWithdrawal;
                        }
                        p_2 maxElement = jsonObject.i("max_withdrawal");
                        if (maxElement != null) {
                            String maxWithdrawal = maxElement.e();
                            if (maxWithdrawal != null) screen.maxWithdrawal = maxWithdrawal;
                        }

                        WalletWithdrawBinding binding2 = screen.getBinding();
                        String minText = "Minimum Withdraw: \u20B9" + screen.minWithdrawal;
                        binding2.minWithdrawText.setText(minText);
                        WalletWithdrawBinding binding3 = screen.getBinding();
                        String maxText = "Maximum Withdraw: \u20B9" + screen.maxWithdrawal;
                        binding3.maxWithdrawText.setText(maxText);
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Dismissing the loader and re-enabling submit come first. Every outcome,
                // including a server error, sets submitEnabled back to true.
                try {
                    Dialog loader = LoadingDialogHolder.loadingDialog;
                    if (loader != null && loader.isShowing()) {
                        Dialog loaderInside = LoadingDialogHolder.loadingDialog;
                        Intrinsics.checkNotNull(loaderInside);
                        loaderInside.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    LoadingDialogHolder.loadingDialog = null;
                }
                screen.submitEnabled = true;
                screen.getBinding().withdrawButton.setEnabled(true);
                // The body is read only when response.a.e() is true. Otherwise only the Server
                // Error toast is shown.
                if (response.a.e()) {
                    r_2 jsonObject = (r_2) response.b;
                    if (jsonObject != null) {
                        p_2 statusElement = jsonObject.i("status");
                        boolean status = false;
                        if (statusElement != null) {
                            status = statusElement.a();
                        }
                        p_2 msgElement = jsonObject.i("msg");
                        String msg = msgElement == null ? null : msgElement.e();
                        // The toast shows for both status values. A missing or null msg falls back
                        // to Something Went Wrong.
                        if (msg == null) msg = "Something Went Wrong";
                        ViewHelper.showToast(screen, msg);
                        if (status) {
                            // Only on success: the amount field is cleared and the popup is shown.
                            Editable editable = screen.getBinding().amountInput.getText();
                            if (editable != null) editable.clear();
                            Dialog successDialog = new Dialog(screen);
                            successDialog.setContentView(R.layout.pop_up_withdraw);
                            Window window = successDialog.getWindow();
                            if (window != null) {
                                // Colour 0 is fully transparent, so only the layout's own
                                // background is drawn.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            // Not cancelable, so back presses and outside taps leave the popup
                            // open.
                            successDialog.setCancelable(false);
                            // This must follow setContentView. Before it, findViewById returns
                            // null and setOnClickListener would throw.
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
    public void b(i_2 call, Throwable th) {
        // Modes 0 and 1 ignore failures. The payment flags, balance and limits keep their previous
        // values and no message is shown.
        switch (mode) {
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
                    Dialog loader = LoadingDialogHolder.loadingDialog;
                    if (loader != null && loader.isShowing()) {
                        Dialog loaderInside = LoadingDialogHolder.loadingDialog;
                        Intrinsics.checkNotNull(loaderInside);
                        loaderInside.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                } finally {
                    LoadingDialogHolder.loadingDialog = null;
                }
                // A network failure also re-enables submit, matching the response path.
                screen.submitEnabled = true;
                screen.getBinding().withdrawButton.setEnabled(true);
                ViewHelper.showToast(screen, "Network Error");
                break;
            }
        }
    }
}
