package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The one loading dialog of the app: a screen shows it before a request and the response handler
 * dismisses it. loadingDialog is the same dialog under the name some handlers use.
 */
public final class LoadingDialogHolder {
    public static Dialog dialog;
    public static Dialog loadingDialog;

    private LoadingDialogHolder() {
    }

    // A spinner that the user cannot cancel; the request's callback dismisses it.
    public static void show(Activity activity) {
        // A second show before the first reply (two requests at once) replaces the first spinner,
        // since replies dismiss only the latest one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dialog loader = new Dialog(activity);
        loader.setContentView(new ProgressBar(activity));
        loader.setCancelable(false);
        if (loader.getWindow() != null) {
            loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loader.show();
        dialog = loader;
        loadingDialog = loader;
    }
}
