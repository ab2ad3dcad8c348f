/*
 * Validates the mobile number typed into the wallet payment dialog and, when it differs from the
 * stored one, sends it to the server. onClick trims the input and rejects an empty, short or
 * unchanged number with a snackbar. Otherwise, and only while the screen's isActive flag is set,
 * it clears that flag, disables the dialog's submit button, shows the loading dialog and enqueues
 * addUserUpiDetails. The response is handled by a ResponseCallback that is handed the screen and
 * the dialog.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ScreenWalletManage;

import app.callbacks.ApiService;
import app.ui.util.ViewHelper;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.LoadingDialogHolder;
import retrofit2.Call;
import kotlin.text.StringsKt;

public final class WalletUpiSubmitListener implements View.OnClickListener {
    public final AnimatedOutlineEditText mobileInput;
    public final int upiType;
    public final AlertDialog dialog;
    public final ConstraintLayout dialogParent;
    public final Button submitButton;
    public final String number;
    public final ScreenWalletManage walletScreen;

    public WalletUpiSubmitListener(AnimatedOutlineEditText mobileInput, ConstraintLayout dialogLayout, ScreenWalletManage walletFragment, String existingMobileNumber, Button submitButton, int upiType, AlertDialog dialog) {
        this.mobileInput = mobileInput;
        this.dialogParent = dialogLayout;
        this.walletScreen = walletFragment;
        this.number = existingMobileNumber;
        this.submitButton = submitButton;
        this.upiType = upiType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ScreenWalletManage walletScreen = this.walletScreen;
        String existingMobileNumber = this.number;
        AnimatedOutlineEditText mobileInput = this.mobileInput;
        String mobileNumber = StringsKt.trim(String.valueOf(mobileInput.getText())).toString();

        String message = null;
        // Emptiness is judged on the raw text while the length check uses the trimmed value, so "
        // " passes this check and then fails the 10-digit one.
        if (String.valueOf(mobileInput.getText()).length() == 0) {
            message = "please enter mobile";
        } else if (mobileNumber.length() < 10) {
            message = "please enter 10 digit";
        } else {
            // The number must differ from existingMobileNumber; an identical one falls through to
            // "Please Change Number".
            if (!Intrinsics.areEqual(mobileNumber, existingMobileNumber)) {
                // isActive is cleared before the request is sent, so a later tap while it is false
                // returns with no message and no second request.
                if (walletScreen.isActive) {
                    walletScreen.getBinding().btnGooglePay.setEnabled(true);
                    walletScreen.getBinding().btnPaytm.setEnabled(true);
                    walletScreen.getBinding().btnPhonePe.setEnabled(true);
                    walletScreen.isActive = false;

                    this.submitButton.setEnabled(false);
                    AlertDialog createdDialog = this.dialog;
                    Intrinsics.checkNotNull(createdDialog);
                    LoadingDialogHolder.show(walletScreen);

                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("app_key", walletScreen.appKey);
                    requestBody.addProperty("env_type", "Prod");
                    requestBody.addProperty("unique_token", walletScreen.uniqueToken);
                    // The same number fills all three payment-number fields; upi_type tells which
                    // one the dialog was opened for.
                    requestBody.addProperty("paytm_no", mobileNumber);
                    requestBody.addProperty("google_pay_no", mobileNumber);
                    requestBody.addProperty("phon_pay_no", mobileNumber);
                    requestBody.addProperty("upi_type", this.upiType);

                    ApiService apiService = walletScreen.apiService;
                    Intrinsics.checkNotNull(apiService);
                    Call<JsonObject> call = apiService.addUserUpiDetails(requestBody);
                    Intrinsics.checkNotNull(call);

                    // The result is handled by ResponseCallback with case 2; this listener itself
                    // never hides the loading dialog or dismisses the alert.
                    call.enqueue(new ResponseCallback(walletScreen, createdDialog, 2));
                }
                return;
            }
            message = "Please Change Number";
        }

        ViewHelper.showSnackbar(message, walletScreen);
    }
}
