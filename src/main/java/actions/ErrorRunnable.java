package actions;

import android.app.Activity;
import android.app.Dialog;

import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;

import com.welveto.bhau.matka.ScreenNoticeBoard;

/**
 * Runs on the UI thread when the notice request fails (kind 27, from NoticeCallback): closes the
 * loading dialog, stops the refresh spinner and tells the user.
 */
public final class ErrorRunnable implements Runnable {
    public final Activity activity;

    /**
     * kind is not kept. The activity must be a ScreenNoticeBoard, or run throws on the cast.
     */
    public ErrorRunnable(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScreenNoticeBoard screen = (ScreenNoticeBoard) this.activity;
        try {
            Dialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the shared holder in finally leaves no stale dialog even when dismiss
            // throws.
            LoadingDialogHolder.dialog = null;
        }
        screen.binding.swipeRefresh.setRefreshing(false);
        ViewHelper.showToast(screen.getApplicationContext(), "something went wrong");
    }
}
