/*
 * Loads and shows the game rates screen. onCreate binds the layout and reads the stored app key
 * and unique token. If the device is online, it posts them with the environment name to the rates
 * endpoint and leaves the reply to ResponseHandler case 5. When offline it only shows a toast. In
 * both cases the back button is handed to ClickDispatcher case 7.
 */
package com.welveto.bhau.matka;

import android.content.Context;
import android.os.Bundle;

import app.callbacks.ApiService;

import app.callbacks.ResponseHandler;

import app.databinding.GameRatesBinding;

import app.ui.util.ViewHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.welveto.bhau.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;

import listeners.ClickDispatcher;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

import prefs.PreferenceHelper;

public final class ScreenGameRates extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public ApiService apiService;
    public GameRatesBinding binding;
    public String appKey = "";
    public String uniqueToken = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_game_rates);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (GameRatesBinding) contentView;
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        // String.valueOf makes a null stored value into the text "null", so neither field is ever
        // a Java null.
        this.uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        // Shared API client instance
        this.apiService = (ApiService) com.bumptech.glide.ServiceLocator.getInstance().create();
        // The application context, not the activity, is used for the network check and the offline
        // toast.
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        if (ViewHelper.isNetworkConnected(applicationContext)) {
            LoadingDialogHolder.show(this);
            // The request body carries the same three fields as the list requests on the market
            // screen: environment, app key and unique token.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("env_type", "Prod");
            jsonObject.addProperty("app_key", this.appKey);
            jsonObject.addProperty("unique_token", this.uniqueToken);
            ApiService apiService = this.apiService;
            Intrinsics.checkNotNull(apiService);
            Call<JsonObject> call = apiService.gameRates(jsonObject);
            Intrinsics.checkNotNull(call);
            // enqueue runs the call asynchronously, so onCreate goes on and wires the back button
            // before any reply arrives.
            call.enqueue(new ResponseHandler(this, 5));
        } else {
            ViewHelper.showToast(getApplicationContext(), "something went wrong");
        }
        getBinding().backButton.setOnClickListener(new ClickDispatcher(7, this));
    }

    /**
     * Throws the uninitialized-property exception when called before onCreate sets binding.
     */
    public final GameRatesBinding getBinding() {
        GameRatesBinding gameRatesBinding = this.binding;
        if (gameRatesBinding != null) {
            return gameRatesBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
