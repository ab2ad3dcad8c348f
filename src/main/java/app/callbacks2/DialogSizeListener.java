/*
 * Widens a dialog to its parent's full width each time it is shown, while its height wraps its
 * content.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import com.welveto.bhau.matka.ScreenHome;

import kotlin.jvm.internal.Intrinsics;

public final class DialogSizeListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public DialogSizeListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT values. When the dialog
            // has no window, getWindow returns null and the resize is skipped.
            window.setLayout(-1, -2);
        }
    }
}
