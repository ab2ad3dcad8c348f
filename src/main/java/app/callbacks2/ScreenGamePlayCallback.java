/*
 * Handles Retrofit replies for a game-play screen, with the int mode choosing how the JSON body is
 * read. Mode 0 stores minimum and maximum bid amounts and a date on the screen, and shows the date
 * in the game-name view. Every other mode reads a wallet amount into the screen's balance and its
 * text view, or toasts the server message when status is false. Every completed path dismisses the
 * shared loading dialog held in LoadingDialogHolder and clears that static reference. For the
 * spinner to close, the dialog must be stored there before the call is made.
 */
package app.callbacks2;

import android.app.Dialog;

import app.databinding.PlaySessionBaseBinding;
import app.dialog.LoadingDialogHolder;

import app.ui.util.ViewHelper;

import com.google.gson.JsonObject;
import com.welveto.bhau.matka.ScreenGamePlayRedBracket;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScreenGamePlayCallback implements Callback {
    /**
     * Chooses the branch in onResponse and onFailure. Only 0 has its own case, so 1 and every
     * other value share the wallet branch.
     */
    public final int mode;
    public final ScreenGamePlayRedBracket screen;

    public ScreenGamePlayCallback(ScreenGamePlayRedBracket screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        ScreenGamePlayRedBracket screen = this.screen;
        switch (mode) {
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Retrofit returns a null body for an unsuccessful HTTP status. Such a response is
                // passed on to onFailure.
                Object body = response.body();
                if (body == null) {
                    // onFailure runs with the same mode: the dialog is closed and the generic
                    // toast is shown, so text such as "HTTP 500" is never displayed.
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                JsonObject jsonobj = (JsonObject) body;
                // status and msg are read before branching. A body without either key makes get
                // return null, and the following call throws a NullPointerException before the
                // dialog is dismissed.
                boolean status = jsonobj.get("status").getAsBoolean();
                String msg = jsonobj.get("msg").getAsString();
                if (status) {
                    ScreenGamePlayRedBracket screenGamePlayRedBracket = screen;
                    // The stored balance is set first and the text view is filled from it, so the
                    // field and the display show the same number.
                    screenGamePlayRedBracket.walletBalance = jsonobj.get("wallet_amt").getAsInt();
                    PlaySessionBaseBinding binding = screenGamePlayRedBracket.getBinding();
                    String valueOf = String.valueOf(screenGamePlayRedBracket.walletBalance);
                    binding.mWalletBalance.setText(valueOf);
                    try {
                        // The static is read, then read again after the isShowing check. A
                        // dismissal error is printed and swallowed, and finally clears the holder
                        // whatever happens, so a later show starts from null.
                        Dialog dialog = LoadingDialogHolder.dialog;
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                Dialog dialog2 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog2);
                                dialog2.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        Dialog dialog3 = LoadingDialogHolder.dialog;
                        if (dialog3 != null) {
                            if (dialog3.isShowing()) {
                                Dialog dialog4 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog4);
                                dialog4.dismiss();
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                    // The server's msg is shown only when status is false; on success it is read
                    // but not displayed.
                    ViewHelper.showToast(screen.getApplicationContext(), msg);
                }
                return;
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                Object body2 = response.body();
                if (body2 == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                JsonObject jsonobj2 = (JsonObject) body2;
                if (jsonobj2.get("status").getAsBoolean()) {
                    // Bid limits and date are kept as the strings sent, e.g. "10" and "10000". A
                    // missing key throws before the dialog is closed.
                    String minBidAmount = jsonobj2.get("min_bid_amount").getAsString();
                    Intrinsics.checkNotNullExpressionValue(minBidAmount, "getAsString(...)");
                    screen.minBidAmount = minBidAmount;
                    String maxBidAmount = jsonobj2.get("max_bid_amount").getAsString();
                    Intrinsics.checkNotNullExpressionValue(maxBidAmount, "getAsString(...)");
                    screen.maxBidAmount = maxBidAmount;
                    String newDate = jsonobj2.get("new_date").getAsString();
                    Intrinsics.checkNotNullExpressionValue(newDate, "getAsString(...)");
                    screen.newDate = newDate;
                    PlaySessionBaseBinding binding2 = screen.getBinding();
                    String str = screen.newDate;
                    // The date replaces whatever text the game-name view showed.
                    binding2.mGameName.setText(str);
                    try {
                        Dialog dialog5 = LoadingDialogHolder.dialog;
                        if (dialog5 != null) {
                            if (dialog5.isShowing()) {
                                Dialog dialog6 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog6);
                                dialog6.dismiss();
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                } else {
                    // A false status only closes the dialog. Unlike the wallet branch no message
                    // is shown, and the stored limits keep their previous values.
                    try {
                        Dialog dialog7 = LoadingDialogHolder.dialog;
                        if (dialog7 != null) {
                            if (dialog7.isShowing()) {
                                Dialog dialog8 = LoadingDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog8);
                                dialog8.dismiss();
                            }
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    } finally {
                        LoadingDialogHolder.dialog = null;
                    }
                }
                LoadingDialogHolder.dialog = null;
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int mode = this.mode;
        ScreenGamePlayRedBracket screen = this.screen;
        switch (mode) {
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            Dialog dialog2 = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // Network errors and the null-body case above both end with this fixed toast; the
                // throwable itself is not logged.
                ViewHelper.showToast(screen.getApplicationContext(), "Something Went Wrong");
                return;
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                try {
                    Dialog dialog3 = LoadingDialogHolder.dialog;
                    if (dialog3 != null) {
                        if (dialog3.isShowing()) {
                            Dialog dialog4 = LoadingDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog4);
                            dialog4.dismiss();
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // Mode 0 failure behaves exactly like the default branch.
                ViewHelper.showToast(screen.getApplicationContext(), "Something Went Wrong");
                return;
        }
    }
}
