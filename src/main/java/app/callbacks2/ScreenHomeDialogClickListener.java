/*
 * Handles the two buttons of a dialog shown over the home screen, with the action code chosen at
 * construction. Action 0 dismisses the dialog, clears every key in the "UserPref" preferences,
 * starts CheckUser and finishes the home task's activities; any other value dismisses and finishes
 * the activities without touching preferences.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.welveto.bhau.matka.CheckUser;
import com.welveto.bhau.matka.ScreenHome;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenHomeDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final ScreenHome home;

    public ScreenHomeDialogClickListener(Dialog dialog, ScreenHome home, int action) {
        this.action = action;
        this.dialog = dialog;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        ScreenHome home = this.home;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(home, "this$0");
                dialog.dismiss();
                // Mode 0 is Context.MODE_PRIVATE; clear() removes all keys in this file, and
                // apply() writes them asynchronously without blocking the click.
                SharedPreferences.Editor edit = home.getSharedPreferences("UserPref", 0).edit();
                edit.clear();
                edit.apply();
                // The new activity is started before finishAffinity so that something is left
                // running once the current affinity's activities are closed.
                home.startActivity(new Intent(home, CheckUser.class));
                home.finishAffinity();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(home, "this$0");
                dialog.dismiss();
                home.finishAffinity();
                break;
        }
    }
}
