/*
 * Validates the change-password dialog before anything is sent. The old password must be
 * non-empty, the new one must be at least 6 characters, and the confirmation must match it. Any
 * failure shows a toast and stops. Otherwise a loading dialog is shown and a JSON request is built
 * from the profile screen's credentials and both passwords. The request is sent through the
 * screen's ApiService. ResponseCallback kind 1 later dismisses the loading dialog, shows the
 * server's message and closes this dialog on success.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.welveto.bhau.matka.ScreenUserProfile;

import app.callbacks.ApiService;
import app.ui.util.ViewHelper;
import app.dialog.LoadingDialogHolder;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;

/**
 * Holds the dialog's fields and the dialog itself, so the click can read the inputs and later
 * close the dialog.
 */
public final class PasswordChangeListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final TextInputEditText oldPassword;
    public final TextInputEditText newPassword;
    public final TextInputEditText confirmPassword;
    public final ScreenUserProfile profile;

    public PasswordChangeListener(TextInputEditText oldPassword, TextInputEditText newPassword, TextInputEditText confirmPassword, ScreenUserProfile screenUserProfile, AlertDialog alertDialog) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.profile = screenUserProfile;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenUserProfile screenUserProfile = this.profile;
        Intrinsics.checkNotNullParameter(screenUserProfile, "this$0");
        // All three inputs are trimmed, so surrounding spaces neither count toward the minimum
        // length nor cause a mismatch.
        String oldPass = StringsKt.trim(String.valueOf(this.oldPassword.getText())).toString();
        String newPass = StringsKt.trim(String.valueOf(this.newPassword.getText())).toString();
        String confirmPass = StringsKt.trim(String.valueOf(this.confirmPassword.getText())).toString();
        // The checks run in order and only the first failure is reported. For example, old "abc"
        // with new "12345" reports the minimum-length message, whatever the confirmation holds.
        String error = oldPass.length() == 0 ? "Please enter old password" : newPass.length() < 6 ? "Password minimum 6 digit" : !Intrinsics.areEqual(newPass, confirmPass) ? "Confirm password not match" : null;
        if (error != null) {
            ViewHelper.showToast(screenUserProfile, error);
            return;
        }
        // The loading dialog goes up only after validation has passed. Both the response and the
        // failure path of ResponseCallback kind 1 dismiss it.
        LoadingDialogHolder.show(screenUserProfile);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        // The app key and unique token come from the profile screen, so they must be set there
        // before this click.
        jsonObject.addProperty("app_key", screenUserProfile.appKey);
        jsonObject.addProperty("unique_token", screenUserProfile.uniqueToken);
        jsonObject.addProperty("old_pass", oldPass);
        jsonObject.addProperty("new_pass", newPass);
        ApiService apiService = screenUserProfile.apiService;
        // Throws before any request is built if the screen has no ApiService.
        Intrinsics.checkNotNull(apiService);
        Call<JsonObject> callChangePassword = apiService.changePassword(jsonObject);
        Intrinsics.checkNotNull(callChangePassword);
        // The password dialog goes in as the callback's extra, so a successful response can
        // dismiss it; kind 1 selects that handling.
        callChangePassword.enqueue(new ResponseCallback(screenUserProfile, this.dialog, 1));
    }
}
