/*
 * One click handler shared by the Chart screen's buttons, with the index given at construction
 * selecting the action: 0 goes back, 1 opens the side chart screen, 2 opens the starline chart and
 * any other value the gali chart. The two chart actions read the URL strings that ChartUrlCallback
 * stores on Chart, status for starline and message for gali. While a string is still blank, the
 * handler shows a toast and calls the Chart's load method instead of opening the screen, so
 * another tap is needed after the reply arrives.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welveto.bhau.Chart;
import com.welveto.bhau.matka.ScreenGameChart;
import com.welveto.bhau.matka.ScreenSideChart;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChartClickListener implements View.OnClickListener {
    public final Chart chart;
    public final int index;

    public ChartClickListener(Chart chart, int i) {
        this.index = i;
        this.chart = chart;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Chart chart = this.chart;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(chart, "this$0");
                chart.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(chart, "this$0");
                chart.startActivity(new Intent(chart, (Class<?>) ScreenSideChart.class));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(chart, "this$0");
                // isBlank treats both empty and whitespace-only as not loaded; ChartUrlCallback
                // writes "" when the key is absent or null, so a missing URL keeps this branch
                // taken on every tap.
                if (StringsKt.isBlank(chart.status)) {
                    Toast.makeText(chart, "Starline chart loading, please wait...", Toast.LENGTH_SHORT).show();
                    chart.loadGameResults();
                    return;
                }
                Intent intent = new Intent(chart, (Class<?>) ScreenGameChart.class);
                intent.putExtra("gameChart", chart.status);
                intent.putExtra("gameName", "Starline Game Chart");
                chart.startActivity(intent);
                return;
            // default covers every index other than 0 to 2, not only 3.
            default:
                Intrinsics.checkNotNullParameter(chart, "this$0");
                if (StringsKt.isBlank(chart.message)) {
                    Toast.makeText(chart, "Gali chart loading, please wait...", Toast.LENGTH_SHORT).show();
                    chart.loadMarketRates();
                    return;
                }
                Intent intent2 = new Intent(chart, (Class<?>) ScreenGameChart.class);
                intent2.putExtra("gameChart", chart.message);
                intent2.putExtra("gameName", "Gali Game Chart");
                chart.startActivity(intent2);
                return;
        }
    }
}
