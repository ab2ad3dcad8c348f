/*
 * Runs the Gali Desawar market list screen. onCreate reads the stored app key and unique token,
 * sets up a vertical RecyclerView and, when online, fires two asynchronous requests whose replies
 * go to GaliDesawarDataCallback cases 1 and 0. That callback works on this activity through the
 * public accessors for items, adapter and filter text. Both request methods read appKey,
 * uniqueToken and apiService, so these must be set in onCreate before either runs. Buttons and
 * pull-to-refresh are routed to separate listener cases that are given this activity.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionRunnable;

import app.adapter.MultiViewAdapter;

import app.callbacks.ApiService;

import app.callbacks2.GaliDesawarManageClickListener;

import app.callbacks2.GaliDesawarDataCallback;

import app.databinding.GaliDesawarManageBinding;

import app.ui.util.ViewHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.welveto.bhau.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import com.google.gson.JsonObject;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

import prefs.PreferenceHelper;

public final class ScreenGaliDesawarManage extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public static final int defaultFlag = 0;
    public ApiService apiService;
    public MultiViewAdapter adapter;
    public GaliDesawarManageBinding binding;
    /**
     * Final, so getItems returns this same list object for the whole life of the activity.
     */
    public final ArrayList items = new ArrayList<>();
    public String appKey = "";
    public String uniqueToken = "";
    public String filterText = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_gali_desawar_manage);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (GaliDesawarManageBinding) contentView;
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        // Like appKey, a null stored token becomes the text "null" through String.valueOf, never a
        // Java null.
        this.uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        // Shared API client instance
        this.apiService = (ApiService) com.bumptech.glide.ServiceLocator.getInstance().create();
        RecyclerView recyclerView = getBinding().recyclerView;
        getApplicationContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Selected state starts the marquee scrolling
        getBinding().noticeText.setSelected(true);
        // When offline, onCreate only shows a toast; no request is sent and the list stays empty.
        if (ViewHelper.isNetworkConnected(this)) {
            // The rates request is sent first, but both calls are asynchronous, so the two replies
            // may arrive in either order.
            loadRecordsAlt();
            loadRecords();
        } else {
            ViewHelper.showToast(this, "something went wrong");
        }
        // Each button gets its own GaliDesawarManageClickListener, told apart by the case numbers
        // 0 to 3.
        getBinding().bidHistoryButton.setOnClickListener(new GaliDesawarManageClickListener(this, 0));
        getBinding().walletButton.setOnClickListener(new GaliDesawarManageClickListener(this, 1));
        getBinding().backButton.setOnClickListener(new GaliDesawarManageClickListener(this, 2));
        getBinding().historyButton.setOnClickListener(new GaliDesawarManageClickListener(this, 3));
        // Pull-to-refresh is handled by ActionRunnable case 17, which is given this activity.
        getBinding().swipeRefresh.setOnRefreshListener(new ActionRunnable(17, this));
    }

    /**
     * Throws the uninitialized-property exception if used before onCreate assigns binding.
     */
    public final GaliDesawarManageBinding getBinding() {
        GaliDesawarManageBinding galiDesawarManageBinding = this.binding;
        if (galiDesawarManageBinding != null) {
            return galiDesawarManageBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Accessors GaliDesawarDataCallback uses for the list reply.
    public final void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public final ArrayList getItems() {
        return this.items;
    }

    public final void setAdapter(MultiViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Stays null until setAdapter is called.
     */
    public final MultiViewAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Shows the loading dialog, then posts environment, key and token. GaliDesawarDataCallback case 0
     * receives the reply.
     */
    public final void loadRecords() {
        LoadingDialogHolder.show(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", this.appKey);
        jsonObject.addProperty("unique_token", this.uniqueToken);
        ApiService apiService = this.apiService;
        // Fails with a NullPointerException if this runs before onCreate has set apiService.
        Intrinsics.checkNotNull(apiService);
        Call<JsonObject> call = apiService.galidisswarGame(jsonObject);
        Intrinsics.checkNotNull(call);
        call.enqueue(new GaliDesawarDataCallback(this, 0));
    }

    /**
     * Same request body as loadRecords but a different endpoint, with no loading dialog. The reply
     * goes to GaliDesawarDataCallback case 1.
     */
    public final void loadRecordsAlt() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", this.appKey);
        jsonObject.addProperty("unique_token", this.uniqueToken);
        ApiService apiService = this.apiService;
        Intrinsics.checkNotNull(apiService);
        // Key and token are read from the fields at call time, so any later change to them affects
        // only later calls.
        Call<JsonObject> call = apiService.galidisswarGameRates(jsonObject);
        Intrinsics.checkNotNull(call);
        call.enqueue(new GaliDesawarDataCallback(this, 1));
    }
}
