package app.callbacks2;

import android.app.Dialog;

import app.databinding.PlayMainGameBindingBase;
import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import com.welveto.bhau.matka.ScreenGameDigitJodiPlay;
import eb.i_2;
import eb.l_2;
import eb.v0_2;
import kotlin.jvm.internal.Intrinsics;
import t7.r_2;

/**
 * Handles API responses for ScreenGameDigitJodiPlay.
 *
 * The mode field selects the variant:
 *   0 = reads the min/max bid amounts and the market date
 *   any other value = reads the wallet amount
 */
public final class GameJodiResponseHandler implements l_2 {

    public final int mode;
    public final ScreenGameDigitJodiPlay screen;

    /**
     * mode stays fixed for the handler's life. 0 takes the bid-limit branch and any other value
     * takes the wallet branch, in both a and b.
     */
    public GameJodiResponseHandler(ScreenGameDigitJodiPlay screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void a(i_2 call, v0_2 response) {
        switch (mode) {
            case 0: {
                // If the body is null, checkNotNull throws before the loader is touched. The
                // loading dialog then stays up.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                r_2 root = (r_2) response.b;
                Intrinsics.checkNotNull(root);
                // When status is false the screen keeps its previous min, max and date. Only the
                // loader is dismissed.
                if (root.i("status").a()) {
                    // Each string is null-checked right after it is read. If max is null, the new
                    // min is already stored and the date is left unchanged.
                    String minBid = root.i("min_bid_amount").e();
                    Intrinsics.checkNotNullExpressionValue(minBid, "getAsString(...)");
                    screen.minBidAmount = minBid;
                    String maxBid = root.i("max_bid_amount").e();
                    Intrinsics.checkNotNullExpressionValue(maxBid, "getAsString(...)");
                    screen.maxBidAmount = maxBid;
                    String newDate = root.i("new_date").e();
                    Intrinsics.checkNotNullExpressionValue(newDate, "getAsString(...)");
                    screen.marketDate = newDate;
                    // The label is set from the field just stored, so after a true status the
                    // label and field match.
                    PlayMainGameBindingBase binding = screen.getBinding();
                    String date = screen.marketDate;
                    binding.dateText.setText(date);
                }
                // This runs for either status. The holder is static and shared. It is cleared in
                // finally even if dismiss throws, so a later request never sees a stale dialog.
                try {
                    Dialog dialog = LoadingDialogHolder.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog progressDialog = LoadingDialogHolder.loadingDialog;
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.loadingDialog = null;
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                r_2 root = (r_2) response.b;
                Intrinsics.checkNotNull(root);
                boolean status = root.i("status").a();
                // msg is read before the status test but is used only by the failure toast.
                String msg = root.i("msg").e();
                if (status) {
                    // The label shows the bare number with no currency sign, unlike
                    // PlayMainGameCallback.
                    screen.walletAmount = root.i("wallet_amt").b();
                    PlayMainGameBindingBase binding = screen.getBinding();
                    String amtStr = String.valueOf(screen.walletAmount);
                    binding.walletText.setText(amtStr);
                    try {
                        Dialog dialog = LoadingDialogHolder.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog progressDialog = LoadingDialogHolder.loadingDialog;
                            Intrinsics.checkNotNull(progressDialog);
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.loadingDialog = null;
                    }
                } else {
                    // On failure the wallet field and label keep their previous values. Only the
                    // loader and the toast change.
                    try {
                        Dialog dialog = LoadingDialogHolder.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog progressDialog = LoadingDialogHolder.loadingDialog;
                            Intrinsics.checkNotNull(progressDialog);
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        LoadingDialogHolder.loadingDialog = null;
                    }
                    ViewHelper.showToast(screen.getApplicationContext(), msg);
                }
                break;
            }
        }
    }

    @Override
    public void b(i_2 call, Throwable t) {
        // Both modes handle a failed call the same way: dismiss the loader, then show a fixed
        // toast. No screen field changes.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog progressDialog = LoadingDialogHolder.loadingDialog;
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.loadingDialog = null;
                }
                ViewHelper.showToast(screen.getApplicationContext(),
                        "Something Went Wrong");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog progressDialog = LoadingDialogHolder.loadingDialog;
                        Intrinsics.checkNotNull(progressDialog);
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.loadingDialog = null;
                }
                ViewHelper.showToast(screen.getApplicationContext(),
                        "Something Went Wrong");
                break;
            }
        }
    }
}
