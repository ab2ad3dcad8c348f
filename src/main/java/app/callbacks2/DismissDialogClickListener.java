/*
 * Closes an AlertDialog when a view is clicked. The action code given at construction picks a
 * branch of the switch, but every branch, including the default, makes the same dismiss call. The
 * listener keeps no state beyond the dialog and the code.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    /**
     * Any int is accepted for action, since codes outside 0–15 fall to the default branch and
     * still dismiss the given dialog.
     */
    public DismissDialogClickListener(AlertDialog alertDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        // The branches differ only by label, so changing the behaviour of one code means editing
        // its own case; it does not affect the others.
        switch (this.action) {
            case 0:
                alertDialog.dismiss();
                return;
            case 1:
                alertDialog.dismiss();
                return;
            case 2:
                alertDialog.dismiss();
                return;
            case 3:
                alertDialog.dismiss();
                return;
            case 4:
                alertDialog.dismiss();
                return;
            case 5:
                alertDialog.dismiss();
                return;
            case 6:
                alertDialog.dismiss();
                return;
            case 7:
                alertDialog.dismiss();
                return;
            case 8:
                alertDialog.dismiss();
                return;
            case 9:
                alertDialog.dismiss();
                return;
            case 10:
                alertDialog.dismiss();
                return;
            case 11:
                alertDialog.dismiss();
                return;
            case 12:
                alertDialog.dismiss();
                return;
            case 13:
                alertDialog.dismiss();
                return;
            case 14:
                alertDialog.dismiss();
                return;
            case 15:
                alertDialog.dismiss();
                return;
            default:
                alertDialog.dismiss();
                return;
        }
    }
}
