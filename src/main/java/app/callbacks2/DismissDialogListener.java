/*
 * Closes the Dialog it was built with when its view is clicked. Every kind, including values
 * outside 0 to 5, runs the same null check followed by dismiss, so kind only tells instances
 * apart.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.adapter.GameBoxViewHolder;
import com.welveto.bhau.matka.ScreenHome;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final int kind;
    /**
     * Dialog to close; it must be non-null when the click arrives, or the parameter check throws.
     */
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        // All seven branches are identical, so adding a new kind needs no new case.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
