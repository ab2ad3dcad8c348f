/*
 * Shows the main market charts: onCreate reads the stored key and token, sets up the list, back
 * button and pull-to-refresh, and then calls loadCharts, which queues the dashboard request.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiViewAdapter;
import app.callbacks.ApiService;
import app.callbacks.ResponseHandler;
import app.databinding.MainGameChartBindingBase;
import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;

import com.bumptech.glide.ServiceLocator;
import com.google.gson.JsonObject;
import com.welveto.bhau.R;

import display.EdgeToEdgeHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickDispatcher;

import prefs.PreferenceHelper;

/**
 * Main market charts: one card per market from the dashboard list (ResponseHandler kind 10); a
 * card opens that market's chart page.
 */
public final class ScreenSideChart extends AppCompatActivity {
    public MainGameChartBindingBase binding;
    public ApiService apiService;
    public MultiViewAdapter adapter;
    public final ArrayList chartItems = new ArrayList();
    public String appKey = "";
    public String uniqueToken = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_side_chart);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (MainGameChartBindingBase) contentView;
        // String.valueOf turns a missing preference into the text "null" instead of failing here.
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        this.uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        // apiService must be set before loadCharts runs, from the refresh listener or from the end
        // of onCreate.
        this.apiService = ServiceLocator.getInstance().create();
        getBinding().chartRecycler.setLayoutManager(new LinearLayoutManager(this));
        getBinding().backButton.setOnClickListener(new ClickDispatcher(10, this));
        // setRefreshing(false) runs as soon as loadCharts returns, before any reply, because
        // enqueue does not block.
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            loadCharts();
            getBinding().swipeRefresh.setRefreshing(false);
        });
        loadCharts();
    }

    /**
     * Returns the binding set in onCreate; before that it throws the uninitialized-property
     * exception, and the throw null after it is never reached.
     */
    public final MainGameChartBindingBase getBinding() {
        MainGameChartBindingBase mainGameChartBindingBase = this.binding;
        if (mainGameChartBindingBase != null) {
            return mainGameChartBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // The market list with each market's chart URL comes with the dashboard data.
    public final void loadCharts() {
        // Without a network the method only shows a toast and sends no request, so a
        // pull-to-refresh then just stops the spinner.
        if (!ViewHelper.isNetworkConnected(this)) {
            ViewHelper.showToast(this, "something went wrong");
            return;
        }
        LoadingDialogHolder.show(this);
        JsonObject jsonObject = new JsonObject();
        // env_type is fixed to "Prod"; the key and token are read once in onCreate, so every
        // refresh sends the same values.
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", this.appKey);
        jsonObject.addProperty("unique_token", this.uniqueToken);
        this.apiService.getDashboardData(jsonObject).enqueue(new ResponseHandler(this, 10));
    }
}
