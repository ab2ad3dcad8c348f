/*
 * Retrofit callback for two requests from the odd-even play screen: mode 0 handles the game
 * settings reply and any other mode the wallet balance reply. Each branch dismisses the loading
 * dialog held in the static LoadingDialogHolder.dialog and then clears that reference, so the
 * holder is shared state reset after every request. Successful replies copy fields from the
 * JsonObject body into public fields of the screen and onto its binding. Failures and empty bodies
 * show a generic toast, and a false status in the wallet reply shows the server's msg text.
 */
package app.callbacks2;

import android.app.Dialog;

import com.welveto.bhau.matka.ScreenGamePlayOddEven;

import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;

/**
 * Callback is used without a type argument, so the body arrives as Object and is cast to
 * JsonObject; a body of any other type throws ClassCastException.
 */
public final class GamePlayCallback implements Callback {
    // 0: game settings request, else: wallet balance request
    public final int mode;
    public final ScreenGamePlayOddEven screen;

    public GamePlayCallback(ScreenGamePlayOddEven screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both modes fail the same way, so the screen reacts identically whichever request failed.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    // Dismissing only a dialog that is still showing avoids acting on one already
                    // closed elsewhere.
                    if (dialog != null && dialog.isShowing()) {
                        dialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The reference is cleared in finally, so it is dropped even when dismiss
                    // throws, and the next loading dialog starts from null.
                    LoadingDialogHolder.dialog = null;
                }
                // The application context is used, so the toast does not depend on the screen
                // still being shown.
                ViewHelper.showToast(screen.getApplicationContext(), "Something Went Wrong");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(screen.getApplicationContext(), "Something Went Wrong");
                break;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Object body = response.body();
                // A null body is handled the same way as a failed request.
                if (body == null) {
                    // Routing through onFailure reuses its dismiss and toast steps, so an empty
                    // body looks to the user like a failed request.
                    onFailure(call, new IllegalStateException("Empty response body"));
                    break;
                }
                Intrinsics.checkNotNull(body);
                JsonObject json = (JsonObject) body;
                // A reply without "status" makes get return null, so this throws before the
                // loading dialog is dismissed.
                if (json.get("status").getAsBoolean()) {
                    // The bid limits are stored as strings exactly as sent, with no number parsing
                    // here.
                    String minBid = json.get("min_bid_amount").getAsString();
                    Intrinsics.checkNotNullExpressionValue(minBid, "getAsString(...)");
                    screen.minBid = minBid;
                    String maxBid = json.get("max_bid_amount").getAsString();
                    Intrinsics.checkNotNullExpressionValue(maxBid, "getAsString(...)");
                    screen.maxBid = maxBid;
                    String newDate = json.get("new_date").getAsString();
                    Intrinsics.checkNotNullExpressionValue(newDate, "getAsString(...)");
                    screen.newDate = newDate;
                    // The date is stored on the screen first and then shown from that field, so
                    // both always hold the same value.
                    screen.getBinding().mDateText.setText(screen.newDate);
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                } else {
                    // A false status only closes the loading dialog; no message is shown and the
                    // stored limits and date keep their earlier values.
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Object body = response.body();
                if (body == null) {
                    onFailure(call, new IllegalStateException("Empty response body"));
                    break;
                }
                Intrinsics.checkNotNull(body);
                JsonObject json = (JsonObject) body;
                boolean isSuccess = json.get("status").getAsBoolean();
                // "msg" is read before status is checked, so it must be present even in successful
                // replies or this line throws.
                String message = json.get("msg").getAsString();
                if (isSuccess) {
                    // The amount must parse as an int; a reply with "wallet_amt": 250 stores 250
                    // and shows "250".
                    screen.walletBalance = json.get("wallet_amt").getAsInt();
                    screen.getBinding().mWalletBalance.setText(String.valueOf(screen.walletBalance));
                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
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
                            dialog = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog);
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    // The server's message is shown only after the loading dialog is closed, so
                    // the toast is not hidden behind it.
                    ViewHelper.showToast(screen.getApplicationContext(), message);
                }
                break;
            }
        }
    }
}
