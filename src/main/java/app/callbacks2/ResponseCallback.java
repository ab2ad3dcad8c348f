/*
 * Implements one Retrofit callback whose kind field selects the behaviour for both the response
 * and the failure path. Kinds 0 to 2 serve the check-user, password and wallet screens. Each first
 * dismisses the shared loading dialog and clears its holder, then reads "status" and "msg" from a
 * JsonObject body. Kinds 3 and 4 complete a CompletableFuture, with the body only or with the
 * whole Response. Any other kind forwards the result to another callback through an executor. The
 * types of target and extra depend on the kind, and the casts throw ClassCastException when they
 * do not match.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.welveto.bhau.matka.CheckUser;
import com.welveto.bhau.matka.ScreenRegister;
import com.welveto.bhau.matka.ScreenSignIn;
import com.welveto.bhau.matka.ScreenUserProfile;
import com.welveto.bhau.matka.ScreenWalletManage;

import java.util.concurrent.CompletableFuture;

import app.ui.util.ViewHelper;
import app.dialog.LoadingDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import java.util.concurrent.Executor;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import tasks.CallbackRunnable;

/**
 * A single class covers all kinds, so kind, target and extra must be chosen together at
 * construction.
 */
public final class ResponseCallback implements Callback {
    /**
     * 0 is check-user, 1 password change, 2 wallet, 3 body future, 4 response future; anything
     * else forwards.
     */
    public final int kind;
    /**
     * The CheckUser, ScreenUserProfile or ScreenWalletManage activity for kinds 0 to 2, a
     * CompletableFuture for 3 and 4, and the Callback to forward to otherwise.
     */
    public final Object target;
    /**
     * The mobile number String for kind 0, the AlertDialog to close for kinds 1 and 2, and the
     * Executor for forwarding kinds.
     */
    public final Object extra;

    /**
     * Used by the activity kinds, whose target is the activity itself.
     */
    public ResponseCallback(AppCompatActivity activityHolder, Object extra, int kind) {
        this.kind = kind;
        this.target = activityHolder;
        this.extra = extra;
    }

    @Override // eb.Callback
    public final void onResponse(Call call, Response response) {
        int i = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Dismiss errors are only printed. The finally clears the shared holder even if
                // dismiss threw, so the next show starts from null.
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                JsonObject jsonObject = (JsonObject) response.body();
                // body() is null for an unsuccessful HTTP response as well as an empty one, so
                // both cases show this toast.
                if (jsonObject == null) {
                    ViewHelper.showToast((CheckUser) target, "Invalid server response");
                } else {
                    // get returns null for a missing key, so a body without "status" throws at
                    // this call.
                    boolean registered = jsonObject.get("status").getAsBoolean();
                    jsonObject.get("msg").getAsString();
                    // A true status opens sign-in with the number and finishes CheckUser. A false
                    // status opens registration and keeps CheckUser underneath.
                    if (registered) {
                        CheckUser checkUser = (CheckUser) target;
                        Intent intent = new Intent(checkUser, (Class<?>) ScreenSignIn.class);
                        intent.putExtra("mobile", (String) extra);
                        checkUser.startActivity(intent);
                        checkUser.finish();
                    } else {
                        Intent intent2 = new Intent((CheckUser) target, (Class<?>) ScreenRegister.class);
                        intent2.putExtra("mobile", (String) extra);
                        ((CheckUser) target).startActivity(intent2);
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Same dismissal and holder reset as kind 0.
                try {
                    Dialog dialog3 = LoadingDialogHolder.dialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Dialog dialog4 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog4);
                        dialog4.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                Object body = response.body();
                if (body == null) {
                    ViewHelper.showToast((ScreenUserProfile) target, "Invalid server response");
                    break;
                }
                JsonObject jsonObject2 = (JsonObject) body;
                boolean success = jsonObject2.get("status").getAsBoolean();
                String message = jsonObject2.get("msg").getAsString();
                ViewHelper.showToast((ScreenUserProfile) target, message);
                // The server's message is shown either way; the password dialog stays open when
                // status is false.
                if (success) {
                    ((AlertDialog) extra).dismiss();
                    break;
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Same dismissal and holder reset as kind 0.
                try {
                    Dialog dialog5 = LoadingDialogHolder.dialog;
                    if (dialog5 != null && dialog5.isShowing()) {
                        Dialog dialog6 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog6);
                        dialog6.dismiss();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                Object walletBody = response.body();
                if (walletBody == null) {
                    // Toasts here use the application context rather than the activity.
                    ViewHelper.showToast(((ScreenWalletManage) target).getApplicationContext(), "Invalid server response");
                    break;
                }
                JsonObject jsonObject3 = (JsonObject) walletBody;
                boolean walletSuccess = jsonObject3.get("status").getAsBoolean();
                String walletMessage = jsonObject3.get("msg").getAsString();
                ScreenWalletManage screenWalletManage = (ScreenWalletManage) target;
                if (walletSuccess) {
                    ViewHelper.showToast(screenWalletManage.getApplicationContext(), walletMessage);
                    ((AlertDialog) extra).dismiss();
                    // Calls the activity's onResume directly, after the dialog has closed.
                    screenWalletManage.onResume();
                } else {
                    ViewHelper.showToast(screenWalletManage.getApplicationContext(), walletMessage);
                }
                break;
            case 3:
                // Completes with the body only for a 2xx raw response. Otherwise the future fails
                // with an HttpException that carries the response.
                if (response.raw().isSuccessful()) {
                    ((CompletableFuture) target).complete(response.body());
                } else {
                    ((CompletableFuture) target).completeExceptionally(new HttpException(response));
                }
                break;
            case 4:
                ((CompletableFuture) target).complete(response);
                break;
            default:
                ((Executor) extra).execute(new CallbackRunnable(this, (Callback) target, response, 6));
                break;
        }
    }

    @Override // eb.Callback
    public final void onFailure(Call call, Throwable throwable) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            // Failure clears the loading dialog the same way as a response, then shows a fixed
            // message instead of a server one.
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast((CheckUser) target, "Something went wrong");
                break;
            // The password dialog stays open on failure; only the loading dialog is cleared.
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog3 = LoadingDialogHolder.dialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Dialog dialog4 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog4);
                        dialog4.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast((ScreenUserProfile) target, "Something Went Wrong");
                break;
            // The wallet dialog in extra is left open on failure.
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                try {
                    Dialog dialog5 = LoadingDialogHolder.dialog;
                    if (dialog5 != null && dialog5.isShowing()) {
                        Dialog dialog6 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog6);
                        dialog6.dismiss();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(((ScreenWalletManage) target).getApplicationContext(), "Something Went Wrong");
                break;
            // Kinds 3 and 4 both fail the future with the original throwable.
            case 3:
                ((CompletableFuture) target).completeExceptionally(throwable);
                break;
            case 4:
                ((CompletableFuture) target).completeExceptionally(throwable);
                break;
            default:
                // Hands this callback, the target callback and the throwable to a CallbackRunnable
                // on the executor, as on the response path.
                Object extra = this.extra;
                ((Executor) extra).execute(new CallbackRunnable(this, (Callback) target, throwable, 7));
                break;
        }
    }

    /**
     * Argument order differs from the other constructor, with extra first and target last; it is
     * used where the target is not an activity.
     */
    public ResponseCallback(Object extra, int kind, Object target) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }
}
