/*
 * Starline lobby: it requests the game-rate table and the starline game list through ApiService,
 * sets up a vertical RecyclerView for them, and wires the bid-history, refresh, back, win-history
 * and swipe-to-refresh controls. Both requests send env_type plus the stored AppKey and
 * UniqueToken and reply to GameDataCallback, with index 0 for rates and 1 for the list. The
 * adapter, items, message and refreshRunnable fields are public, so the callbacks and listeners
 * that hold this activity can read and fill them. onDestroy removes any stored refreshRunnable
 * from the shared main-thread handler.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welveto.bhau.R;

import actions.ActionRunnable;

import tasks.FrameRunnable;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

import java.util.ArrayList;

import prefs.PreferenceHelper;

import app.ui.util.ViewHelper;

import app.callbacks.ApiService;

import app.databinding.StarlineBaseBinding;

import app.callbacks2.GameDataCallback;
import app.callbacks2.StarlineClickListener;

import com.google.gson.JsonObject;

import app.adapter.MultiViewAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ScreenStarlineManage extends AppCompatActivity {

    public static final int flag = 0;
    public StarlineBaseBinding binding;
    public MultiViewAdapter adapter;
    /**
     * Created in the constructor so it is non-null even before onCreate runs.
     */
    public final ArrayList items;
    public String appKey = "";
    public String uniqueToken = "";
    public String message = "";
    public ApiService apiService;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread; onDestroy removes
     * refreshRunnable from this same handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public FrameRunnable refreshRunnable;




    public ScreenStarlineManage() {


        this.items =  new ArrayList<>();



    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        EdgeToEdgeHelper.enable(this);
        ViewDataBinding dataBinding =  DataBindingUtil.setContentView(this, R.layout.activity_screen_starline_manage);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(...)");

binding  = (StarlineBaseBinding) dataBinding;
        // String.valueOf turns a missing preference into the text "null", so appKey and
        // uniqueToken are never null references.
        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));


        this.apiService = (ApiService) com.bumptech.glide.ServiceLocator.getInstance().create();
        StarlineBaseBinding binding = getBinding();
        getApplicationContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.starlineList.setLayoutManager(linearLayoutManager);

        // Online, the loading dialog is shown, the rates request is enqueued, and
        // fetchStarlineData shows the dialog again and enqueues the list request, so both calls
        // are in flight together. Offline, only a toast appears and the list stays empty, but
        // every listener below is still attached.
        if (ViewHelper.isNetworkConnected(this)) {
            LoadingDialogHolder.show(this);
            JsonObject jSONObject = new JsonObject();
            jSONObject.addProperty("env_type", "Prod");
            jSONObject.addProperty("app_key", appKey);
            jSONObject.addProperty("unique_token", uniqueToken);

            ApiService apiService = this.apiService;
            Call<JsonObject> starlineGameRates = apiService.starlineGameRates(jSONObject);
            // Throws if ApiService returns no Call instead of skipping the request.
            Intrinsics.checkNotNull(starlineGameRates);
            starlineGameRates.enqueue(new GameDataCallback(this, 0));

            fetchStarlineData();
        } else {
            ViewHelper.showToast(this, "something went wrong");
        }


        StarlineBaseBinding binding2 = getBinding();
        StarlineClickListener clickInterface2 = new StarlineClickListener(this,0);
        binding2.bidHistoryIcon.setOnClickListener(clickInterface2);

        StarlineBaseBinding binding3 = getBinding();
        StarlineClickListener clickInterface3 = new StarlineClickListener(this,1);
        binding3.refreshIcon.setOnClickListener(clickInterface3);

        StarlineBaseBinding binding4 = getBinding();
        StarlineClickListener clickInterface4 = new StarlineClickListener(this,2);
        binding4.backButton.setOnClickListener(clickInterface4);


        StarlineBaseBinding binding5 = getBinding();
        // The swipe-to-refresh gesture is handled by ActionRunnable with code 21 and this
        // activity.
        ActionRunnable callbackOnRefresh = new ActionRunnable(21,this);
        binding5.swipeRefresh.setOnRefreshListener(callbackOnRefresh);

        StarlineBaseBinding binding6 = getBinding();
        // Indices 0 to 4 match bid-history icon, refresh icon, back button, bid-history button and
        // win-history button.
        StarlineClickListener clickInterface6= new StarlineClickListener(this,3);
        binding6.bidHistoryButton.setOnClickListener(clickInterface6);

        StarlineBaseBinding binding7 = getBinding();
        StarlineClickListener clickInterface7 = new StarlineClickListener(this,4);
        binding7.winHistoryButton.setOnClickListener(clickInterface7);



    }


    public final StarlineBaseBinding getBinding() {
        StarlineBaseBinding starlineBaseBinding = this.binding;
        if (starlineBaseBinding != null) {
            return starlineBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    // Requests the starline game list
    public final void fetchStarlineData() {
        LoadingDialogHolder.show(this); // Show loading
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("env_type", "Prod");
        requestBody.addProperty("app_key", appKey);
        requestBody.addProperty("unique_token", uniqueToken);



        Call<JsonObject> userStarline = this.apiService.starlineGame(requestBody);
        Intrinsics.checkNotNull(userStarline);
        userStarline.enqueue(new GameDataCallback(this, 1));

    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Remove pending refresh callbacks when the activity is destroyed
        FrameRunnable runnable = this.refreshRunnable;
        // The null check covers the case where no refresh runnable was ever stored.
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
    }
}
