package ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import app.callbacks2.DismissDialogListener;
import app.callbacks2.ScreenHomeDialogClickListener;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenHome;

/**
 * Back on the home screen (kind 1) asks before leaving the app. "Yes" closes every screen of the
 * app (ScreenHomeDialogClickListener 1), "No" only closes the dialog (DismissDialogListener 3).
 */
public final class BackPressHandler implements Runnable {
    public final ScreenHome home;

    public BackPressHandler(int kind, ScreenHome screenHome) {
        this.home = screenHome;
    }

    @Override
    public final void run() {
        ScreenHome home = this.home;
        Dialog dialog = new Dialog(home);
        dialog.setContentView(R.layout.pop_up);
        if (dialog.getWindow() != null) {
            // Colour 0 is transparent, so only the pop_up layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Back and touches outside do nothing while it shows; only Yes or No closes it.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tvMessage)).setText("Are you sure you want to exit?");
        dialog.findViewById(R.id.btnYes).setOnClickListener(new ScreenHomeDialogClickListener(dialog, home, 1));
        dialog.findViewById(R.id.btnNo).setOnClickListener(new DismissDialogListener(dialog, 3));
        dialog.show();
    }
}
