/*
 * Handles the replies to two Retrofit requests made from the single-digit bulk screen, chosen by
 * kind. Kind 0 stores the minimum and maximum bid amounts and a date, and any other kind stores
 * and shows the wallet balance. Each path that ends, including a null body, closes the loading
 * dialog held in the static LoadingDialogHolder.dialog and then sets that field to null. A null
 * body is passed on to onFailure, so the user sees the same generic toast as for a network error.
 */
package app.callbacks2;

import android.app.Dialog;

import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import com.welveto.bhau.matka.SingleDigitBulk;

public final class BidLimitCallback implements retrofit2.Callback {
    public final SingleDigitBulk screen;
    // Selects which request this callback handles: 0 bid limits, other wallet balance.
    public final int kind;

    public BidLimitCallback(SingleDigitBulk singleDigitBulk, int i) {
        this.kind = i;
        this.screen = singleDigitBulk;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        // Both branches do the same thing: close the shared dialog, then show a fixed message. The
        // throwable is never read, which is why onResponse can pass null here.
        switch (this.kind) {
            case 0:
                // The try keeps an exception from dismiss to a logged stack trace. The finally
                // nulls the shared field whether dismiss succeeded or threw.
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
                ViewHelper.showToast(this.screen.getApplicationContext(), "Something Went Wrong");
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
                ViewHelper.showToast(this.screen.getApplicationContext(), "Something Went Wrong");
                return;
        }
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (this.kind) {
            case 0: {
                // The callback is raw-typed, so the body arrives as Object and is cast to a Gson
                // JsonObject.
                com.google.gson.JsonObject body = (com.google.gson.JsonObject) response.body();
                if (body == null) {
                    onFailure(call, null);
                    return;
                }
                // The reply must carry status, min_bid_amount, max_bid_amount and new_date. Gson's
                // get returns null for an absent key, so a missing key throws before the dialog is
                // closed.
                if (body.get("status").getAsBoolean()) {
                    String asString = body.get("min_bid_amount").getAsString();
                    // The limits are kept on the screen as the strings sent by the server. They
                    // are not parsed or range-checked here.
                    this.screen.minBidAmount = asString;
                    String asString2 = body.get("max_bid_amount").getAsString();
                    this.screen.maxBidAmount = asString2;
                    String asString3 = body.get("new_date").getAsString();
                    this.screen.newDate = asString3;
                    // The stored date is written into gameText right after it is saved, so the
                    // field and the view show the same value.
                    this.screen.getBinding().gameText.setText(this.screen.newDate);
                    try {
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = LoadingDialogHolder.dialog;
                                dialog2.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                } else {
                    // A false status only closes the dialog. Unlike the wallet branch, no message
                    // is shown to the user.
                    try {
                        try {
                            Dialog dialog = LoadingDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = LoadingDialogHolder.dialog;
                                dialog2.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                }
                return;
            }
            default: {
                com.google.gson.JsonObject jsonObject = (com.google.gson.JsonObject) response.body();
                if (jsonObject == null) {
                    onFailure(call, null);
                    return;
                }
                boolean asBoolean = jsonObject.get("status").getAsBoolean();
                // msg is read before status is tested, so it must be present even on successful
                // replies.
                String asString4 = jsonObject.get("msg").getAsString();
                if (asBoolean) {
                    // The amount is kept as an int and shown through String.valueOf, so a
                    // wallet_amt of 250 appears in titleText as "250".
                    this.screen.walletBalance = jsonObject.get("wallet_amt").getAsInt();
                    this.screen.getBinding().titleText.setText(String.valueOf(this.screen.walletBalance));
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
                } else {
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
                    // On a refused request the server's own msg is shown, after the dialog has
                    // been closed.
                    ViewHelper.showToast(this.screen.getApplicationContext(), asString4);
                }
                return;
            }
        }
    }
}
