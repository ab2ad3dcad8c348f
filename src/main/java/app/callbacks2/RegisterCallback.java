/*
 * Handles the two network replies of the registration screen, and the mode given at construction
 * picks the branch. Mode 0 handles a login reply. On success it saves the token, user id, mobile
 * and an optional name to preferences, then shows a success popup that cannot be cancelled. Any
 * other mode handles a registration reply. On success it saves the returned values and at once
 * sends a login request, enqueueing a new instance in mode 0 for it. Almost every path dismisses
 * the shared loading dialog in LoadingDialogHolder and nulls the reference, so the holder is reset
 * for the next request.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import app.callbacks.ApiService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenRegister;
import app.dialog.LoadingDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import prefs.PreferenceHelper;
import tasks.DialogDismissRunnable;
import app.ui.util.ViewHelper;

public final class RegisterCallback implements Callback {

    /**
     * Chooses the branch in both callbacks: 0 for a login reply, any other value for a
     * registration reply; in onFailure both branches run the same steps.
     */
    public final int mode;
    /**
     * Activity that supplies the application context for toasts and preferences, the input fields
     * used to build the login request, and its lifecycle state; the registration branch also
     * writes its userId field.
     */
    public final ScreenRegister screen;

    public RegisterCallback(ScreenRegister screenRegister, int mode) {
        this.mode = mode;
        this.screen = screenRegister;
    }

    /**
     * A transport failure is handled the same way in every mode: the loading dialog is dismissed
     * only if it is showing, then a generic toast is shown through the application context.
     */
    @Override // retrofit2.Callback
    public final void onFailure(final Call call, final Throwable t) {
        switch (this.mode) {
            case 0: {
                Context context = this.screen;
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    // An exception from dismiss is logged and swallowed, so the toast below is
                    // still shown.
                    e.printStackTrace();
                } finally {
                    // Cleared in finally, so the holder is reset even when dismiss throws or no
                    // dialog was showing.
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(context.getApplicationContext(), "Something Went Wrong");
                return;
            }
            default: {
                Context context = this.screen;
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(context.getApplicationContext(), "Something Went Wrong");
                return;
            }
        }
    }

    /**
     * Dispatches on mode; both branches first check for a null body, which Retrofit returns for
     * non-2xx replies, and toast "Empty response" in that case.
     */
    @Override // retrofit2.Callback
    public final void onResponse(final Call call, final Response response) {
        switch (this.mode) {
            case 0: {
                ScreenRegister screenRegister = this.screen;
                JsonObject body = (JsonObject) response.body();
                if (body != null) {
                    JsonElement statusElement = body.get("status");
                    // A missing status counts as failure, the same as a status of false, and goes
                    // to the msg toast in the else branch.
                    if (statusElement != null && statusElement.getAsBoolean()) {
                        JsonElement uniqueTokenElement = body.get("unique_token");
                        // A missing token, id or mobile becomes an empty string, so the preference
                        // writes below never receive null.
                        String uniqueToken = uniqueTokenElement != null ? uniqueTokenElement.getAsString() : null;
                        if (uniqueToken == null) {
                            uniqueToken = "";
                        }

                        JsonElement userIdElement = body.get("user_id");
                        String userId = userIdElement != null ? userIdElement.getAsString() : null;
                        if (userId == null) {
                            userId = "";
                        }

                        JsonElement mobileElement = body.get("mobile");
                        String mobile = mobileElement != null ? mobileElement.getAsString() : null;
                        if (mobile == null) {
                            mobile = "";
                        }

                        JsonElement nameElement = body.get("name");
                        String name = nameElement != null ? nameElement.getAsString() : null;

                        // An empty user id stops before anything is saved: the dialog is
                        // dismissed, a toast is shown, and the return skips the shared dismissal
                        // further down.
                        if (userId.length() == 0) {
                            try {
                                Dialog dialog = LoadingDialogHolder.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog dialog2 = LoadingDialogHolder.dialog;
                                    dialog2.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                LoadingDialogHolder.dialog = null;
                            }
                            Toast.makeText(screenRegister.getApplicationContext(), "User ID missing", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        JsonElement nameElement2 = body.get("name");
                        String name2 = nameElement2 != null ? nameElement2.getAsString() : null;
                        // The name is stored only when it is non-empty, so a reply without a name
                        // leaves any earlier saved userName in place.
                        if (name2 == null) {
                            name2 = "";
                        }

                        Context appContext = screenRegister.getApplicationContext();
                        // These keys (UniqueToken, userId, userMobile, userName) are the values
                        // the login branch persists; the registration branch uses "mobile" rather
                        // than "userMobile" for the number.
                        PreferenceHelper.saveString(appContext, "UniqueToken", uniqueToken);

                        Context appContext2 = screenRegister.getApplicationContext();
                        PreferenceHelper.saveString(appContext2, "userId", userId);

                        Context appContext3 = screenRegister.getApplicationContext();
                        PreferenceHelper.saveString(appContext3, "userMobile", mobile);

                        if (name2.length() > 0) {
                            Context appContext4 = screenRegister.getApplicationContext();
                            PreferenceHelper.saveString(appContext4, "userName", name2);
                        }

                        // The popup is built only while the activity is still alive, because a
                        // Dialog needs a live window; the preferences above are saved either way.
                        if (!screenRegister.isFinishing() && !screenRegister.isDestroyed()) {
                            final Dialog dialog3 = new Dialog(screenRegister);
                            dialog3.requestWindowFeature(1);
                            dialog3.setContentView(R.layout.popup_registration_success);
                            Window window = dialog3.getWindow();
                            if (window != null) {
                                // A ColorDrawable of 0 gives a fully transparent window
                                // background; the layout -1, -2 makes the window full width and as
                                // tall as its content, and it is applied again after show().
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                window.setLayout(-1, -2);
                            }
                            // Neither the back key nor a touch outside can close the popup, so it
                            // stays until the delayed runnable runs.
                            dialog3.setCancelable(false);
                            dialog3.setCanceledOnTouchOutside(false);
                            dialog3.show();
                            Window window2 = dialog3.getWindow();
                            if (window2 != null) {
                                window2.setLayout(-1, -2);
                            }
                            // After 1000 ms the main thread runs DialogDismissRunnable with the
                            // screen, the value 29 and the popup.
                            new Handler(Looper.getMainLooper()).postDelayed(new DialogDismissRunnable(screenRegister, 29, dialog3), 1000L);
                        }
                    } else {
                        JsonElement msgElement = body.get("msg");
                        String msg = msgElement != null ? msgElement.getAsString() : null;
                        if (msg == null) {
                            // The server msg is shown when present, otherwise "Login failed".
                            msg = "Login failed";
                        }
                        Context appContext5 = screenRegister.getApplicationContext();
                        Toast.makeText(appContext5, msg, Toast.LENGTH_SHORT).show();
                    }

                    // Shared dismissal for a non-null body, reached after both the success popup
                    // and the failure toast; the empty-user-id path has already returned before
                    // this point.
                    try {
                        Dialog dialog4 = LoadingDialogHolder.dialog;
                        if (dialog4 != null && dialog4.isShowing()) {
                            Dialog dialog5 = LoadingDialogHolder.dialog;
                            dialog5.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    return;
                }

                // Reached only when the login body is null.
                try {
                    Dialog dialog6 = LoadingDialogHolder.dialog;
                    if (dialog6 != null && dialog6.isShowing()) {
                        Dialog dialog7 = LoadingDialogHolder.dialog;
                        dialog7.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                Toast.makeText(screenRegister.getApplicationContext(), "Empty response", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Registration reply. Final locals hold values that are later read by code
                // building the follow-up login request.
                final ScreenRegister screenRegister2 = this.screen;
                JsonObject body2 = (JsonObject) response.body();
                if (body2 == null) {
                    try {
                        Dialog dialog11 = LoadingDialogHolder.dialog;
                        if (dialog11 != null && dialog11.isShowing()) {
                            dialog11.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    ViewHelper.showToast(screenRegister2.getApplicationContext(), "Empty response");
                    return;
                }
                final JsonObject json = body2;
                boolean booleanValue = json.get("status").getAsBoolean();
                JsonElement msgElement2 = json.get("msg");
                // The message is used only if status is false; a missing msg falls back to
                // "Something Went Wrong".
                final String msgText = msgElement2 != null ? msgElement2.getAsString() : "Something Went Wrong";

                if (booleanValue) {
                    JsonElement mobileElement2 = json.get("mobile");
                    String mobileText = mobileElement2 != null ? mobileElement2.getAsString() : null;
                    final String finalMobile = mobileText == null ? "" : mobileText;

                    JsonElement uniqueTokenElement2 = json.get("unique_token");
                    String tokenText = uniqueTokenElement2 != null ? uniqueTokenElement2.getAsString() : null;
                    final String finalToken = tokenText == null ? "" : tokenText;

                    JsonElement userIdElement2 = json.get("user_id");
                    String userIdText = userIdElement2 != null ? userIdElement2.getAsString() : null;
                    // The id is stored on the screen before it is saved, and the saved value comes
                    // from that field.
                    screenRegister2.userId = userIdText == null ? "" : userIdText;

                    Context applicationContext = screenRegister2.getApplicationContext();
                    PreferenceHelper.saveString(applicationContext, "mobile", finalMobile);

                    Context applicationContext2 = screenRegister2.getApplicationContext();
                    PreferenceHelper.saveString(applicationContext2, "UniqueToken", finalToken);

                    Context applicationContext3 = screenRegister2.getApplicationContext();
                    // The saved name comes from the screen's own field, not from the reply; a null
                    // field is saved as "".
                    String savedName = screenRegister2.name;
                    PreferenceHelper.saveString(applicationContext3, "userName", savedName != null ? savedName : "");

                    Context applicationContext4 = screenRegister2.getApplicationContext();
                    PreferenceHelper.saveString(applicationContext4, "userId", screenRegister2.userId);

                    String mobileValue = screenRegister2.mobile;
                    String passwordValue = screenRegister2.password;
                    final String deviceIdValue = screenRegister2.deviceId;

                    // Log in right away with the credentials just registered
                    final JsonObject jsonObject = new JsonObject();
                    // The login payload combines a fixed env_type of Prod with the screen's app
                    // key, its device id, and the mobile and password the user entered.
                    jsonObject.addProperty("env_type", "Prod");
                    jsonObject.addProperty("app_key", screenRegister2.appKey);
                    jsonObject.addProperty("device_id", deviceIdValue);
                    jsonObject.addProperty("mobile", mobileValue);
                    jsonObject.addProperty("password", passwordValue);

                    // This path does not dismiss the registration dialog. It opens a loading
                    // dialog for the login call, and the mode 0 callback for that call dismisses
                    // LoadingDialogHolder.dialog when it finishes.
                    LoadingDialogHolder.show(screenRegister2);

                    ApiService apiService = screenRegister2.apiService;
                    Call<JsonObject> call2 = apiService.userLogin(jsonObject);

                    // Chains to the login handler: this reply leads to a second request whose
                    // outcome the mode 0 branch handles.
                    RegisterCallback callback = new RegisterCallback(screenRegister2, 0);
                    call2.enqueue(callback);

                } else {
                    // Registration refused: the dialog is closed and the server msg, or the
                    // fallback above, is shown as a toast.
                    try {
                        Dialog dialog9 = LoadingDialogHolder.dialog;
                        if (dialog9 != null && dialog9.isShowing()) {
                            Dialog dialog10 = LoadingDialogHolder.dialog;
                            dialog10.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    ViewHelper.showToast(screenRegister2.getApplicationContext(), msgText);
                    return;
                }
                return;
            }
        }
    }

}
