/*
 * Handles the buttons of the maintenance screen by kind. Kind 0 closes the app's activities, and
 * any other value sends a VIEW intent for a fixed web address to whatever app handles it.
 */
package app.callbacks2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welveto.bhau.matka.ScreenAppMaintance;

public final class MaintenanceClickListener implements View.OnClickListener {
    public final ScreenAppMaintance screen;
    // Selects the action: 0 closes the app, other opens the website.
    public final int kind;

    public MaintenanceClickListener(ScreenAppMaintance screenAppMaintance, int i) {
        this.kind = i;
        this.screen = screenAppMaintance;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = ScreenAppMaintance.ZERO;
                // finishAffinity finishes this activity and every activity below it in the current
                // task that shares its affinity.
                this.screen.finishAffinity();
                return;
            }
            default: {
                int i = ScreenAppMaintance.ZERO;
                this.screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://games-site.example/")));
                return;
            }
        }
    }
}
