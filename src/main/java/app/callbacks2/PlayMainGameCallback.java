/*
 * Retrofit callback for ScreenPlayMainGame that turns JSON replies into screen state: mode 0 fills
 * the bid limits and market date, and other modes fill the wallet balance. Values are written to
 * the screen's public fields first, and the binding is then updated from those fields. Each
 * handled path ends by dismissing the loader in LoadingDialogHolder and setting it to null. A
 * network failure or a rejected wallet request also shows a toast. A rejected mode 0 reply shows
 * nothing.
 */
package app.callbacks2;

import android.app.Dialog;

import app.databinding.PlayMainGameBaseBinding;
import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import com.welveto.bhau.matka.ScreenPlayMainGame;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;

/**
 * Handles API responses for ScreenPlayMainGame.
 *
 * The mode field selects the variant:
 *   0 = reads the min/max bid amounts and the market date
 *   any other value = reads the wallet amount
 */
public final class PlayMainGameCallback implements Callback {

    /**
     * Fixed at construction; 0 selects the bid-limit branches and every other value selects the
     * wallet branches.
     */
    public final int mode;
    /**
     * Strong reference to the activity whose fields and views these callbacks modify.
     */
    public final ScreenPlayMainGame screen;

    public PlayMainGameCallback(ScreenPlayMainGame screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonObject root = (JsonObject) response.body();
                // If the body is null, the call is handled as a failure so the loader is dismissed.
                if (root == null) {
                    // The fixed message text is not shown; onFailure only null-checks the
                    // throwable and shows its own generic toast.
                    onFailure(call, new IllegalStateException("Response body is null"));
                    return;
                }
                // The status key must exist; a missing key makes get return null and getAsBoolean
                // throw before the loader is closed.
                if (root.get("status").getAsBoolean()) {
                    // The limits are kept as unparsed strings; a JSON 10 is stored as "10".
                    String minBid = root.get("min_bid_amount").getAsString();
                    Intrinsics.checkNotNullExpressionValue(minBid, "getAsString(...)");
                    screen.minBidAmount = minBid;
                    String maxBid = root.get("max_bid_amount").getAsString();
                    Intrinsics.checkNotNullExpressionValue(maxBid, "getAsString(...)");
                    screen.maxBidAmount = maxBid;
                    String newDate = root.get("new_date").getAsString();
                    Intrinsics.checkNotNullExpressionValue(newDate, "getAsString(...)");
                    screen.newDate = newDate;
                    PlayMainGameBaseBinding binding = screen.getBinding();
                    String date = screen.newDate;
                    binding.dateText.setText(date);
                }
                // Dismissal runs for both true and false status, so a rejected reply silently
                // leaves the previous limits and date in place.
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
                    // Setting the holder to null in finally means a second callback finds no
                    // loader, even if dismiss threw here.
                    LoadingDialogHolder.dialog = null;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                JsonObject root = (JsonObject) response.body();
                // Unlike mode 0, a null body is not sent to onFailure. checkNotNull throws
                // NullPointerException instead, so the loader is not dismissed here and no toast
                // appears.
                Intrinsics.checkNotNull(root);
                boolean status = root.get("status").getAsBoolean();
                // msg is read before branching, so it must be present even when status is true.
                String msg = root.get("msg").getAsString();
                if (status) {
                    screen.walletBalance = root.get("wallet_amt").getAsInt();
                    PlayMainGameBaseBinding binding = screen.getBinding();
                    // Prefixes the Indian rupee sign to the integer balance, e.g. 250 shows as
                    // "₹250"; the jodi screen shows the bare number.
                    String walletAmt = "\u20b9" + screen.walletBalance;
                    binding.walletText.setText(walletAmt);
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
