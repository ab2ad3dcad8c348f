/*
 * This Runnable is posted against the home screen to run deferred work. Kind 0 shows a one-off
 * amount popup. Kind 1 re-fetches the balance when the device has a network. Kind 2 and every
 * other kind only stop the refresh spinner, which is how HomeClickListener ends a refresh after
 * its 1500 ms delay. Because the task may run after the screen has gone, kind 0 checks the
 * activity's state first.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenHome;

import app.ui.util.ViewHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDelayedTask implements Runnable {
    public final int kind;
    public final ScreenHome screen;

    public HomeDelayedTask(ScreenHome screenHome, int kind) {
        this.kind = kind;
        this.screen = screenHome;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ScreenHome screenHome = this.screen;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(screenHome, "this$0");
                // A dialog can't be shown on a finishing or destroyed activity's window, so the
                // task returns quietly in that case.
                if (screenHome.isFinishing() || screenHome.isDestroyed()) {
                    return;
                }
                Dialog dialog = new Dialog(screenHome);
                // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView, or Android throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.popup_first_time);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.getAttributes().windowAnimations = R.style.DialogSlideAnimation;
                }
                dialog.setCancelable(false);
                ((TextView) dialog.findViewById(R.id.tvMessage)).setText("₹" + screenHome.statusMessage);
                ((TextView) dialog.findViewById(R.id.btnOk)).setOnClickListener(new DismissDialogListener(dialog, 1));
                ((ImageView) dialog.findViewById(R.id.btnClose)).setOnClickListener(new DismissDialogListener(dialog, 2));
                // The listener is set before show(), so it fires on this showing.
                dialog.setOnShowListener(new DialogSizeListener(dialog));
                dialog.show();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(screenHome, "this$0");
                // The spinner is set and then cleared in this same call. When there is no network,
                // the fetch is skipped and the spinner only flickers on and off.
                screenHome.getSwipeRefreshLayout().setRefreshing(true);
                Context applicationContext = screenHome.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                if (ViewHelper.isNetworkConnected(applicationContext)) {
                    screenHome.fetchUserBalance();
                }
                screenHome.getSwipeRefreshLayout().setRefreshing(false);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(screenHome, "this$0");
                // Kind 2 and the default do the same thing: they only stop the spinner.
                screenHome.getSwipeRefreshLayout().setRefreshing(false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(screenHome, "this$0");
                screenHome.getSwipeRefreshLayout().setRefreshing(false);
                return;
            }
        }
    }
}
