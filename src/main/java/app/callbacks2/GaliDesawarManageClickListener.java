/*
 * Turns taps on the Gali Desawar management screen into one action each, chosen by the integer
 * fixed when the listener is built, so one listener class serves several buttons. Index 0 opens
 * the bid history screen, 1 the win history screen, 2 goes back, and any other value opens the
 * game chart.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.welveto.bhau.matka.ScreenBidHistory;
import com.welveto.bhau.matka.ScreenGaliDesawarManage;
import com.welveto.bhau.matka.ScreenGameChart;
import com.welveto.bhau.matka.ScreenWinHistory;
import kotlin.jvm.internal.Intrinsics;

public final class GaliDesawarManageClickListener implements View.OnClickListener {

    /**
     * Branch selector set once per button. Any value other than 0, 1 or 2, including negatives,
     * falls through to the chart branch rather than failing.
     */
    public final int i;
    public final ScreenGaliDesawarManage screen;


    public GaliDesawarManageClickListener(ScreenGaliDesawarManage screen, int i) {
        this.i = i;
        this.screen = screen;
    }

    public final void onClick(View view) {

        int i = this.i;

        ScreenGaliDesawarManage screen = this.screen;

        switch (i) {

            case 0:


                // checkNotNullParameter throws if the screen reference is null, so a listener
                // built with null fails on the first tap.
                Intrinsics.checkNotNullParameter(screen, "this$0");

                Intent intent = new Intent(screen, ScreenBidHistory.class);

                // Cases 0 and 1 send the same "location" value, so the two history screens differ
                // here only by their target class.
                intent.putExtra("location", "galidesawar");

                screen.startActivity(intent);

                return;

            case 1:


                Intrinsics.checkNotNullParameter(screen, "this$0");

                Intent intent2 = new Intent(screen, ScreenWinHistory.class);

                intent2.putExtra("location", "galidesawar");

                screen.startActivity(intent2);

                return;

            case 2:


                Intrinsics.checkNotNullParameter(screen, "this$0");

                screen.onBackPressed();

                return;

            default:


                Intrinsics.checkNotNullParameter(screen, "this$0");

                Intent intent3 = new Intent(screen, ScreenGameChart.class);

                // filterText is read when the tap happens, not when the listener is built, so the
                // chart gets whatever value the field holds at that moment.
                intent3.putExtra("gameChart", screen.filterText);

                intent3.putExtra("gameName", "Gali Game Chart");

                screen.startActivity(intent3);

                return;
        }
    }
}
