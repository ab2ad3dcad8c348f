/*
 * Retrofit callback for ScreenGameDigitJodiPlay that reads a JSON object body and writes the
 * results directly into the screen's public fields and binding. Both reply shapes follow the same
 * path: a null body is sent on to onFailure, a true status copies values into the screen, and the
 * loader stored in LoadingDialogHolder.dialog is dismissed and then set to null. For this callback
 * to close the loader, the loader must already be stored in that holder before the request is
 * enqueued.
 */
package app.callbacks2;

import android.app.Dialog;

import app.databinding.PlayMainGameBindingBase;
import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import com.welveto.bhau.matka.ScreenGameDigitJodiPlay;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;

/**
 * Handles API responses for ScreenGameDigitJodiPlay.
 *
 * The mode field selects the variant:
 *   0 = reads the min/max bid amounts and the market date
 *   any other value = reads the wallet amount
 */
public final class GameJodiResponseHandler implements Callback {

    /**
     * Fixed at construction, so one instance serves one kind of request; 0 and every other value
     * pick the branches in both callbacks.
     */
    public final int mode;
    /**
     * Held as a strong reference, so the activity stays reachable for as long as Retrofit holds
     * this callback.
     */
    public final ScreenGameDigitJodiPlay screen;

    public GameJodiResponseHandler(ScreenGameDigitJodiPlay screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                // If the body is null, the call is passed to onFailure, which dismisses the
                // loader and shows the failure toast.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonObject root = (JsonObject) response.body();
                if (root == null) {
                    // The HTTP code goes only into the exception message; onFailure null-checks
                    // the throwable and ignores it, so a 500 with no body looks like any other
                    // failure to the user.
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                // The status key must be present: get returns null for a missing key, and
                // getAsBoolean on that null throws before the loader below is dismissed.
                if (root.get("status").getAsBoolean()) {
                    // The three values are stored as strings without parsing; a JSON number 10
                    // becomes the text "10".
                    String minBid = root.get("min_bid_amount").getAsString();
                    Intrinsics.checkNotNullExpressionValue(minBid, "getAsString(...)");
                    screen.minAmount = minBid;
                    String maxBid = root.get("max_bid_amount").getAsString();
                    Intrinsics.checkNotNullExpressionValue(maxBid, "getAsString(...)");
                    screen.maxAmount = maxBid;
                    String newDate = root.get("new_date").getAsString();
                    Intrinsics.checkNotNullExpressionValue(newDate, "getAsString(...)");
                    screen.newDate = newDate;
                    PlayMainGameBindingBase binding = screen.getBinding();
                    // The label is filled from the field that was just set, so screen.newDate and
                    // dateText hold the same value after this branch.
                    String date = screen.newDate;
                    binding.dateText.setText(date);
                }
                // Runs whether status was true or false; a false status changes no field and shows
                // no message, it only closes the loader.
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog progressDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The holder is cleared in finally, so even if dismiss throws, later callbacks
                    // find null and skip dismissal.
                    LoadingDialogHolder.dialog = null;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonObject root = (JsonObject) response.body();
                if (root == null) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                // Both keys are read before branching, so a reply without msg throws even when
                // status is true.
                boolean status = root.get("status").getAsBoolean();
                String msg = root.get("msg").getAsString();
                if (status) {
                    // The balance is stored as an int and shown as its bare number, e.g. 250 is
                    // displayed as "250" with no currency sign.
                    screen.walletBalance = root.get("wallet_amt").getAsInt();
                    PlayMainGameBindingBase binding = screen.getBinding();
                    String amtStr = String.valueOf(screen.walletBalance);
                    binding.walletText.setText(amtStr);
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog progressDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(progressDialog);
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog progressDialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(progressDialog);
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    ViewHelper.showToast(screen.getApplicationContext(), msg);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog progressDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(screen.getApplicationContext(),
                        "Something Went Wrong");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog progressDialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(screen.getApplicationContext(),
                        "Something Went Wrong");
                break;
            }
        }
    }
}
