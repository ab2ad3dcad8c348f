/*
 * Routes taps on a starline screen by the buttonIndex fixed at construction. 0 opens the chart
 * screen with the owner's message as chart data, 1 reloads starline data when online, 2 goes back,
 * 3 opens bid history and any other index opens win history.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welveto.bhau.matka.ScreenBidHistory;
import com.welveto.bhau.matka.ScreenGameChart;
import com.welveto.bhau.matka.ScreenStarlineManage;
import com.welveto.bhau.matka.ScreenWinHistory;

import app.ui.util.ViewHelper;

public final class StarlineClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final ScreenStarlineManage screen;

    public StarlineClickListener(ScreenStarlineManage screen, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int buttonIndex = this.buttonIndex;
        ScreenStarlineManage owner = this.screen;

        switch (buttonIndex) {
            case 0:
                Intent intent1 = new Intent(owner, ScreenGameChart.class);
                // The chart data is read from the owner's message field at tap time, not at
                // construction, so it reflects the latest value.
                intent1.putExtra("gameChart", owner.message);
                intent1.putExtra("gameName", "Starline Game Chart");
                owner.startActivity(intent1);
                break;

            case 1:
                // Reload when online, otherwise show an error toast
                Context context = owner.getApplicationContext();

                if (ViewHelper.isNetworkConnected(context)) {
                    owner.fetchStarlineData();
                } else {
                    // There is no retry; the user has to tap again once connected.
                    ViewHelper.showToast(owner.getApplicationContext(), "something went wrong");
                }
                break;

            case 2:
                owner.onBackPressed();
                break;

            case 3:
                Intent intent1x = new Intent(owner, ScreenBidHistory.class);
                // Both history screens receive the same location extra; only the target class
                // differs between index 3 and the default branch.
                intent1x.putExtra("location", "starlineGame");
                owner.startActivity(intent1x);
                break;

            default:
                Intent intent1s = new Intent(owner, ScreenWinHistory.class);
                intent1s.putExtra("location", "starlineGame");
                owner.startActivity(intent1s);
                break;
        }
    }
}
