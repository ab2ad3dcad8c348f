/*
 * Handles the server replies for the play-game screen, with one instance per request kind chosen
 * by mode. Mode 0 copies the bid limits and the next date into the screen's fields, and any other
 * mode copies the wallet amount and shows it. Every outcome, whether success, refusal or failure,
 * dismisses the shared loading dialog held in LoadingDialogHolder and clears it, so the screen is
 * expected to show that dialog before making the call. A reply with no body goes down the failure
 * path.
 */
package app.callbacks2;

import android.app.Dialog;

import com.welveto.bhau.matka.ScreenPlayGameSpDpTp;

import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlayGameCallback implements Callback {
    // 0: bid limits and date request; otherwise: wallet balance request
    public final int mode;
    public final ScreenPlayGameSpDpTp game;
    public PlayGameCallback(ScreenPlayGameSpDpTp game,final int m) {
        this.mode = m;
        this.game = game;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A reply with no parsed body, such as an error status, is handled as a failure; the HTTP
        // code put in the Throwable is never shown because onFailure ignores it.
        if (response.body() == null) {
            onFailure(call, new Throwable("HTTP " + response.code()));
            return;
        }
        switch (mode) {
            case 0:
                // With the raw Callback type the body must be a Gson JsonObject, and status,
                // min_bid_amount, max_bid_amount and new_date must all be present, or the cast or
                // the getAs calls throw.
                JsonObject jsonObject = (JsonObject) response.body();
                if (jsonObject.get("status").getAsBoolean()) {
                    String minBetAmount = jsonObject.get("min_bid_amount").getAsString();
                    game.minBidAmount = minBetAmount;
                    String maxBetAmount = jsonObject.get("max_bid_amount").getAsString();
                    game.maxBidAmount = maxBetAmount;

                    String nextDate = jsonObject.get("new_date").getAsString();
                    game.newDate = nextDate;
                    game.getBinding().pointsCountText.setText(game.newDate);

                    try {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog2 = LoadingDialogHolder.dialog;
                            dialog2.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Clearing the holder in finally runs even when dismiss throws, so the
                        // next request never finds a stale dialog here.
                        LoadingDialogHolder.dialog = null;
                    }
                } else {
                    // A refused limits request only closes the dialog; no message is shown, and
                    // the previous limits and date are kept.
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
                }
            break;
            default:
                JsonObject responseBody = (JsonObject) response.body();
                boolean success = responseBody.get("status").getAsBoolean();
                // The msg field is read before status is checked, so the server must send it even
                // on success.
                String message = responseBody.get("msg").getAsString();
                if (success) {
                    // wallet_amt is kept as a double for display, and the int copy below drops the
                    // fraction, for example 125.75 shown but 125 usable.
                    game.walletAmount = responseBody.get("wallet_amt").getAsDouble();
                    game.getBinding().dateTitle.setText(String.valueOf(game.walletAmount));
                    // GameBidClickListener checks and lowers the int balance.
                    game.walletBalance = (int) game.walletAmount;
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
                } else {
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

                    // On refusal the server's own msg is shown, unlike onFailure, which shows a
                    // fixed text.
                    ViewHelper.showToast(game.getApplicationContext(), message);
                }
            break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Both modes do the same here: close and clear the dialog, then show a fixed message; the
        // Throwable is not used.
        switch (mode) {
            case 0:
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

                ViewHelper.showToast(game.getApplicationContext(), "Something Went Wrong");
                return;
            default:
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

                ViewHelper.showToast(game.getApplicationContext(), "Something Went Wrong");

                return;
        }
    }
}
