/*
 * Routes clicks on a bid dashboard's buttons either to closing the dashboard or to opening a
 * bid-history or win-history screen. Each button gets its own listener instance, and the integer
 * action code fixed at construction picks the behavior. onClick switches on that code, and each
 * launching branch builds an explicit Intent with a "location" extra naming the game section
 * before starting it from the dashboard. Neither field changes after construction.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.welveto.bhau.matka.BidDashboard;
import com.welveto.bhau.matka.ScreenBidHistory;
import com.welveto.bhau.matka.ScreenWinHistory;

import kotlin.jvm.internal.Intrinsics;

public final class BidDashboardClickListener implements View.OnClickListener {
    /**
     * Codes map as follows: 0 finishes the dashboard, 1 and 2 both open ScreenBidHistory for
     * "mainGame", 3 and 4 open bid and win history for "starlineGame", and 5 and 6 do the same for
     * "galidesawar". Any other value falls to the default branch.
     */
    public final int action;
    public final BidDashboard dashboard;

    public BidDashboardClickListener(BidDashboard dashboard, int action) {
        this.action = action;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        BidDashboard dashboard = this.dashboard;
        switch (action) {
            case 0:
                // Throws before any use if the dashboard reference is null, so a listener built
                // with null fails on the first click rather than at construction.
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                dashboard.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intent intent = new Intent(dashboard, ScreenBidHistory.class);
                intent.putExtra("location", "mainGame");
                dashboard.startActivity(intent);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intent intent2 = new Intent(dashboard, ScreenBidHistory.class);
                intent2.putExtra("location", "mainGame");
                dashboard.startActivity(intent2);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intent intent3 = new Intent(dashboard, ScreenBidHistory.class);
                intent3.putExtra("location", "starlineGame");
                dashboard.startActivity(intent3);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intent intent4 = new Intent(dashboard, ScreenWinHistory.class);
                intent4.putExtra("location", "starlineGame");
                dashboard.startActivity(intent4);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intent intent5 = new Intent(dashboard, ScreenBidHistory.class);
                intent5.putExtra("location", "galidesawar");
                dashboard.startActivity(intent5);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intent intent6 = new Intent(dashboard, ScreenWinHistory.class);
                intent6.putExtra("location", "galidesawar");
                dashboard.startActivity(intent6);
                break;
            // Catches every value outside 0 to 6, negatives included; for example, action 7 opens
            // ScreenWinHistory with location "mainGame".
            default:
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intent intent7 = new Intent(dashboard, ScreenWinHistory.class);
                intent7.putExtra("location", "mainGame");
                dashboard.startActivity(intent7);
                break;
        }
    }
}
