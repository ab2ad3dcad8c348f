/*
 * Handles the replies to three Retrofit requests from the user profile screen, chosen by kind.
 * Kind 0 fills the contact fields, kind 1 reports a profile update, and any other value fills
 * name, email and mobile from a profile fetch. Kind 1 and the fetch kind close the shared loading
 * dialog first and null its static reference. Kind 0 never touches the dialog and stays silent on
 * failure or on a null body. A successful update disables the form and then calls the screen's
 * fetchProfile.
 */
package app.callbacks2;

import android.view.View;
import android.app.Dialog;

import app.databinding.ProfileBindingBase;
import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenUserProfile;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserProfileCallback implements Callback<JsonObject> {
    public final ScreenUserProfile screen;
    // Selects which request this callback handles: 0 contact details, 1 profile update, other profile fetch.
    public final int kind;

    public UserProfileCallback(ScreenUserProfile screenUserProfile, int i) {
        this.kind = i;
        this.screen = screenUserProfile;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable th) {
        switch (this.kind) {
            case 0:
                // A failed contact request leaves the contact fields unchanged and shows nothing.
                return;
            case 1:
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // Passes the activity itself as the context, where the bid limit callback uses the
                // application context.
                ViewHelper.showToast(this.screen, "Something Went Wrong");
                return;
            default:
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(this.screen, "Something Went Wrong");
                return;
        }
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // i is the index into the profile array and is used only by the default branch.
        int i = 0;
        switch (this.kind) {
            case 0: {
                JsonObject body = response.body();
                if (body == null) {
                    return;
                }
                // mobile_1 fills the phone field and mobile_2 the Telegram field. All four keys
                // must be present once status is true.
                if (body.get("status").getAsBoolean()) {
                    ProfileBindingBase binding = this.screen.getBinding();
                    binding.contactWhatsAppText.setText(body.get("whatsapp_no").getAsString());
                    ProfileBindingBase binding2 = this.screen.getBinding();
                    binding2.contactPhoneText.setText(body.get("mobile_1").getAsString());
                    ProfileBindingBase binding3 = this.screen.getBinding();
                    binding3.contactTelegramText.setText(body.get("mobile_2").getAsString());
                    ProfileBindingBase binding4 = this.screen.getBinding();
                    binding4.contactEmailText.setText(body.get("email_1").getAsString());
                    return;
                }
                return;
            }
            case 1: {
                // The dialog is closed before the body is checked, so it goes away even when the
                // reply has no body.
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                JsonObject body = response.body();
                if (body == null) {
                    ViewHelper.showToast(this.screen, "Something Went Wrong");
                    return;
                }
                boolean asBoolean = body.get("status").getAsBoolean();
                // The server's msg is shown for both success and refusal. Only success changes the
                // form.
                ViewHelper.showToast(this.screen, body.get("msg").getAsString());
                if (asBoolean) {
                    this.screen.getBinding().userNameInput.setEnabled(false);
                    this.screen.getBinding().userEmailInput.setEnabled(false);
                    this.screen.getBinding().profileSubmitButton.setEnabled(false);
                    this.screen.getBinding().profileSubmitButton.setBackgroundResource(R.drawable.disabled_btn);
                    // After success the inputs and the submit button are
                    // locked, then the profile is fetched again to show the saved values.
                    this.screen.getBinding().editProfileLayout.setVisibility(View.VISIBLE);
                    this.screen.fetchProfile();
                    return;
                }
                return;
            }
            default: {
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                JsonObject body = response.body();
                if (body == null) {
                    ViewHelper.showToast(this.screen, "Something Went Wrong");
                    return;
                }
                // A false status ends here without a toast, after the dialog has already been
                // closed.
                if (body.get("status").getAsBoolean()) {
                    JsonArray profileArray = body.get("profile").getAsJsonArray();
                    int size = profileArray.size();
                    // Each element writes over the same three fields, so with two entries the
                    // second one's values remain. An empty array leaves the fields as they were.
                    while (i < size) {
                        JsonObject jsonObject = profileArray.get(i).getAsJsonObject();
                        ProfileBindingBase binding5 = this.screen.getBinding();
                        binding5.userNameInput.setText(jsonObject.get("user_name").getAsString());
                        ProfileBindingBase binding6 = this.screen.getBinding();
                        binding6.userEmailInput.setText(jsonObject.get("email").getAsString());
                        ProfileBindingBase binding7 = this.screen.getBinding();
                        binding7.userMobileText.setText(jsonObject.get("mobile").getAsString());
                        i++;
                    }
                    return;
                }
                return;
            }
        }
    }
}
