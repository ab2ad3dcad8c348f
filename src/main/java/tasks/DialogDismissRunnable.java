package tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.welveto.bhau.matka.ScreenHome;
import com.welveto.bhau.matka.ScreenRegister;

import kotlin.jvm.functions.Function0;

/**
 * Closes a dialog once something has finished. Kind 26: the snackbar dialog after its shrink
 * animation, then its optional dismiss action. Kind 28: the APK-download progress dialog.
 * Kind 29: the registration-success popup, then home with the welcome popup.
 */
public final class DialogDismissRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object extra;

    public DialogDismissRunnable(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Any kind other than 26 and 28 is handled as kind 29.
        switch (this.kind) {
            case 26: {
                ((AlertDialog) this.target).dismiss();
                // The action runs after the dismiss; a null extra means there is none.
                Function0 action = (Function0) this.extra;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 28: {
                ProgressDialog progressDialog = (ProgressDialog) this.target;
                // Checked so that a dialog the user already closed is not dismissed again. The
                // toast shows either way.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // extra must be an Activity for this kind.
                Toast.makeText((Activity) this.extra, "Download complete", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Kind 29: the user is registered and signed in by now.
                ScreenRegister screen = (ScreenRegister) this.target;
                Dialog popup = (Dialog) this.extra;
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                Intent intent = new Intent(screen, ScreenHome.class);
                // This flag asks ScreenHome to show the welcome popup.
                intent.putExtra("SHOW_WELCOME_POPUP", true);
                screen.startActivity(intent);
                // Closes every screen of the task below this one too, so Back from home cannot
                // return to registration.
                screen.finishAffinity();
                return;
            }
        }
    }
}
