/*
 * Retrofit callback that copies chart URLs from a server reply onto a Chart activity. Index 0
 * handles the gali reply and writes Chart.message; any other index handles the starline reply and
 * writes Chart.status; ChartClickListener then reads both. Failures, null bodies and parse errors
 * are only logged under the CHART_API tag and leave the field unchanged, so the click listener
 * keeps treating that chart as not loaded.
 */
package app.callbacks;

import android.util.Log;

import com.welveto.bhau.Chart;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChartUrlCallback implements Callback<JsonObject> {
    public final Chart chart;
    public final int index;

    public ChartUrlCallback(Chart chart, int i) {
        this.index = i;
        this.chart = chart;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable th) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                Log.e("CHART_API", "Gali API Failed = " + th.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                Log.e("CHART_API", "Starline API Failed = " + th.getMessage());
                return;
        }
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    JsonObject jsonObject = response.body();
                    // Retrofit also calls onResponse for non-2xx HTTP codes, and body() is then
                    // null, so server errors end up in this log branch rather than in onFailure.
                    if (jsonObject == null) {
                        Log.e("CHART_API", "Gali API body is NULL");
                    } else {
                        // A missing key or an explicit JSON null yields an empty string, which the
                        // click listener treats as not loaded; a non-primitive value such as an
                        // object makes getAsString throw, and the catch below handles that.
                        String e = (jsonObject.has("web_galidessar_chart_url") && !(jsonObject.get("web_galidessar_chart_url") instanceof JsonNull)) ? jsonObject.get("web_galidessar_chart_url").getAsString() : "";
                        Intrinsics.checkNotNull(e);
                        this.chart.message = e;
                        Log.d("CHART_API", "Gali URL = " + this.chart.message);
                    }
                    return;
                } catch (Exception e2) {
                    Log.e("CHART_API", "Gali Error = " + e2.getMessage());
                    e2.printStackTrace();
                    return;
                }
            // Any index other than 0 is read as the starline reply.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    JsonObject jsonObject2 = response.body();
                    if (jsonObject2 == null) {
                        Log.e("CHART_API", "Starline API body is NULL");
                    } else {
                        String e3 = (jsonObject2.has("web_starline_chart_url") && !(jsonObject2.get("web_starline_chart_url") instanceof JsonNull)) ? jsonObject2.get("web_starline_chart_url").getAsString() : "";
                        Intrinsics.checkNotNull(e3);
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
