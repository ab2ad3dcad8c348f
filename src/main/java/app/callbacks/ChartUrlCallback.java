package app.callbacks;

import android.util.Log;

import com.welveto.bhau.Chart;

import i5.d_2;

/**
 * Index 0 handles the Gali call and writes chart.message. Any other index handles Starline and
 * writes chart.status. These are the same fields ChartClickListener checks before opening a chart.
 */
public final class ChartUrlCallback implements eb.l_2 {
    public final Chart chart;
    public final int index;

    public ChartUrlCallback(Chart chart, int i) {
        this.index = i;
        this.chart = chart;
    }

    @Override
    public final void b(eb.i_2 call, Throwable th) {
        switch (this.index) {
            case 0:
                d_2.m(call, "call");
                d_2.m(th, "t");
                Log.e("CHART_API", "Gali API Failed = " + th.getMessage());
                return;
            default:
                d_2.m(call, "call");
                d_2.m(th, "t");
                Log.e("CHART_API", "Starline API Failed = " + th.getMessage());
                return;
        }
    }

    @Override
    public final void a(eb.i_2 call, eb.v0_2 response) {
        switch (this.index) {
            case 0:
                d_2.m(call, "call");
                d_2.m(response, "response");
                try {
                    t7.r_2 jsonObject = (t7.r_2) response.b;
                    // With a null body nothing is written, so the field keeps whatever value it
                    // already held.
                    if (jsonObject == null) {
                        Log.e("CHART_API", "Gali API body is NULL");
                    } else {
                        // A missing key, or a value of type t7.q_2, gives an empty string instead
                        // of an exception.
                        String e = (jsonObject.q.containsKey("web_galidessar_chart_url") && !(jsonObject.i("web_galidessar_chart_url") instanceof t7.q_2)) ? jsonObject.i("web_galidessar_chart_url").e() : "";
                        d_2.j(e);
                        this.chart.message = e;
                        Log.d("CHART_API", "Gali URL = " + this.chart.message);
                    }
                    return;
                } catch (Exception e2) {
                    Log.e("CHART_API", "Gali Error = " + e2.getMessage());
                    e2.printStackTrace();
                    return;
                }
            default:
                d_2.m(call, "call");
                d_2.m(response, "response");
                try {
                    t7.r_2 jsonObject2 = (t7.r_2) response.b;
                    if (jsonObject2 == null) {
                        Log.e("CHART_API", "Starline API body is NULL");
                    } else {
                        String e3 = (jsonObject2.q.containsKey("web_starline_chart_url") && !(jsonObject2.i("web_starline_chart_url") instanceof t7.q_2)) ? jsonObject2.i("web_starline_chart_url").e() : "";
                        d_2.j(e3);
                        this.chart.status = e3;
                        Log.d("CHART_API", "Starline URL = " + this.chart.status);
                    }
                    return;
                } catch (Exception e4) {
                    Log.e("CHART_API", "Starline Error = " + e4.getMessage());
                    e4.printStackTrace();
                    return;
                }
        }
    }
}
