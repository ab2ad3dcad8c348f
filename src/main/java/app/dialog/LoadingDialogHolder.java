package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The one loading dialog of the app: a screen shows it before a request and the response handler
 * dismisses it.
 */
public final class LoadingDialogHolder {
    /**
     * Null until the first show. After that it keeps the last spinner shown, even once dismissed.
     */
    public static Dialog dialog;

    private LoadingDialogHolder() {
    }

    // A spinner that the user cannot cancel; the request's callback dismisses it.
    public static void show(Activity activity) {
        // A second show before the first reply (two requests at once) replaces the first spinner,
        // since replies dismiss only the latest one. One left by a screen that has closed can't be
        // dismissed, as in the callbacks.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The activity must still be running. Dialog.show on a finished activity throws
        // BadTokenException, and that is not caught here.
        Dialog loader = new Dialog(activity);
        loader.setContentView(new ProgressBar(activity));
        loader.setCancelable(false);
        // getWindow can be null, so the transparent background is skipped then.
        if (loader.getWindow() != null) {
            loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loader.show();
        // Assigned only after show succeeds. If show throws, the field still points to the
        // previous spinner.
        dialog = loader;
    }
}
