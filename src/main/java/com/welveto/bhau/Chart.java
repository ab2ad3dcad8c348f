/*
 * Shows a chart screen that starts three pulsing background views, reads the stored app key and
 * token, and sends two asynchronous Retrofit requests: one to the gali disawar game endpoint,
 * answered by ChartUrlCallback 0, and one to the starline game endpoint, answered by
 * ChartUrlCallback 1. The callbacks and the four ChartClickListener instances work on the public
 * fields of this activity, so onCreate must set binding, the keys and apiService before the
 * requests go out and the listeners are attached.
 */
package com.welveto.bhau;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ApiService;
import app.callbacks.ChartClickListener;
import app.callbacks.ChartUrlCallback;

import com.bumptech.glide.ServiceLocator;

import app.databinding.ChartsBindingBase;

import retrofit2.Call;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

public final class Chart extends AppCompatActivity {
    public static final int initialIndex = 0;
    /**
     * Set in onCreate from the data-binding layout; every later read checks it for null and throws
     * an UninitializedPropertyAccessException naming binding if onCreate has not run.
     */
    public ChartsBindingBase binding;
    public String chartUrl = "";
    public String resultChartUrl = "";
    // Gali and Starline chart URLs (ChartUrlCallback 0 / 1), read by ChartClickListener 3 / 2.
    public String message = "";
    public String status = "";
    /**
     * Sent as app_key in both request bodies, next to uniqueToken as unique_token; both start
     * empty and are filled in onCreate before either load runs.
     */
    public String appKey = "";
    public String uniqueToken = "";
    /**
     * Created once in onCreate; while it is null, both load methods build their body and then send
     * nothing.
     */
    public ApiService apiService;
    /**
     * Looked up in onCreate, and each is given its own copy of the pulse animation.
     */
    public View vPulseBg1;
    public View vPulseBg2;
    public View vPulseBg3;

    /**
     * Posts env_type Prod, app_key and unique_token to galidisswarGame and hands the reply to
     * ChartUrlCallback 0; enqueue returns at once, so any field the callback fills is set later,
     * not when this method returns.
     */
    public final void loadMarketRates() {
        JsonObject body = new JsonObject();
        body.addProperty("env_type", "Prod");
        body.addProperty("app_key", this.appKey);
        body.addProperty("unique_token", this.uniqueToken);
        ApiService apiService = this.apiService;
        Call<JsonObject> response = apiService != null ? apiService.galidisswarGame(body) : null;
        if (response != null) {
            response.enqueue(new ChartUrlCallback(this, 0));
        }
    }

    /**
     * Same body as loadMarketRates, but posted to starlineGame with ChartUrlCallback 1 handling
     * the reply.
     */
    public final void loadGameResults() {
        JsonObject body = new JsonObject();
        body.addProperty("env_type", "Prod");
        body.addProperty("app_key", this.appKey);
        body.addProperty("unique_token", this.uniqueToken);
        ApiService apiService = this.apiService;
        Call<JsonObject> response = apiService != null ? apiService.starlineGame(body) : null;
        if (response != null) {
            response.enqueue(new ChartUrlCallback(this, 1));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned binding is cast to ChartsBindingBase, whose back, marketChart,
        // starlineChart and galiDisawarChart views get click listeners at the end of onCreate.
        ViewDataBinding b = DataBindingUtil.setContentView(this, R.layout.activity_chart);
        Intrinsics.checkNotNullExpressionValue(b, "setContentView(...)");
        this.binding = (ChartsBindingBase) b;
        View pulse1 = findViewById(R.id.vPulseBg1);
        Intrinsics.checkNotNullExpressionValue(pulse1, "findViewById(...)");
        this.vPulseBg1 = pulse1;
        View pulse2 = findViewById(R.id.vPulseBg2);
        Intrinsics.checkNotNullExpressionValue(pulse2, "findViewById(...)");
        this.vPulseBg2 = pulse2;
        View pulse3 = findViewById(R.id.vPulseBg3);
        Intrinsics.checkNotNullExpressionValue(pulse3, "findViewById(...)");
        this.vPulseBg3 = pulse3;
        View view = this.vPulseBg1;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vPulseBg1");
            throw null;
        }
        // Each loadAnimation call returns a separate Animation instance from pulse_anim, so the
        // three views run independent copies rather than sharing one animation's state.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.pulse_anim);
        View view2 = this.vPulseBg2;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vPulseBg2");
            throw null;
        }
        Animation animation2 = AnimationUtils.loadAnimation(view2.getContext(), R.anim.pulse_anim);
        View view3 = this.vPulseBg3;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vPulseBg3");
            throw null;
        }
        Animation animation3 = AnimationUtils.loadAnimation(view3.getContext(), R.anim.pulse_anim);
        View view4 = this.vPulseBg1;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vPulseBg1");
            throw null;
        }
        view4.startAnimation(animation);
        View view5 = this.vPulseBg2;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vPulseBg2");
            throw null;
        }
        view5.startAnimation(animation2);
        View view6 = this.vPulseBg3;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vPulseBg3");
            throw null;
        }
        view6.startAnimation(animation3);
        // String.valueOf turns a missing preference (null) into the text "null", so appKey and
        // uniqueToken are never null when they are sent.
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        this.uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        // Must run before the two loads; otherwise apiService is still null and both return
        // without sending a request.
        this.apiService = (ApiService) ServiceLocator.getInstance().create();
        // Both requests run concurrently, so the starline reply can arrive before or after the
        // gali disawar one.
        loadGameResults();
        loadMarketRates();
        ChartsBindingBase chartsBindingBase = this.binding;
        if (chartsBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The integer tells the four ChartClickListener instances apart: 0 is back, 1 is the
        // market chart list, 2 is the starline chart and 3 is the gali disawar chart.
        chartsBindingBase.back.setOnClickListener(new ChartClickListener(this, 0));
        ChartsBindingBase chartsBindingBase2 = this.binding;
        if (chartsBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        chartsBindingBase2.marketChart.setOnClickListener(new ChartClickListener(this, 1));
        ChartsBindingBase chartsBindingBase3 = this.binding;
        if (chartsBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        chartsBindingBase3.starlineChart.setOnClickListener(new ChartClickListener(this, 2));
        ChartsBindingBase chartsBindingBase4 = this.binding;
        if (chartsBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        chartsBindingBase4.galiDisawarChart.setOnClickListener(new ChartClickListener(this, 3));
    }
}
