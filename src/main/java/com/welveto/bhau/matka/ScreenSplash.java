/*
 * Launch screen: it plays a blink-scale animation on the logo, posts a SplashRunnable to the main
 * looper after 100 ms, asks the API for the app key when a network is available, and brings four
 * Firebase Messaging topic subscriptions in line with stored switches. openNextScreen is the exit:
 * it sends a user with a stored "userMobile" to ScreenHome and anyone else to CheckUser, then
 * finishes this activity. Being static and taking the activity as an argument, it can be called
 * from the runnable or the response handler, both of which receive this activity.
 */
package com.welveto.bhau.matka;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.welveto.bhau.R;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

import app.ui.util.ViewHelper;

import app.callbacks.ApiService;

import app.databinding.SplashBaseBinding;

import app.callbacks2.SplashRunnable;

import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ScreenSplash extends AppCompatActivity {

    public static final int flag = 0;
    public int retryCount;
    public ImageView logoView;
    public TextView appNameView;
    public ApiService apiService;

    public final String version = "1";
    public final String appTitle = "Demo Play";
    public final long splashDelay = 120L;

    /**
     * Any non-empty "userMobile" value counts as signed in; null or "" routes to CheckUser.
     */
    public static final void openNextScreen(ScreenSplash screenSplash) {
        Intent intent;
        String stringExtra = PreferenceHelper.getString(screenSplash, "userMobile");
        if (stringExtra!=null && stringExtra.length()!=0) {
            intent = new Intent(screenSplash, ScreenHome.class);
        } else {
            intent = new Intent(screenSplash, CheckUser.class);
        }
        screenSplash.startActivity(intent);
        // finish removes the splash from the back stack, so pressing Back on the next screen does
        // not return here.
        screenSplash.finish();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_splash);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(...)");
        SplashBaseBinding  splashBaseBinding = (SplashBaseBinding) dataBinding;
        // The views are looked up directly even though the layout came from data binding; each
        // check throws if the id is absent from the inflated layout.
        View findViewById = findViewById(R.id.splashLogo);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.logoView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.appName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.appNameView = (TextView) findViewById2;
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_scale);
        ImageView imageView = this.logoView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logo");
            throw null;
        }
        imageView.startAnimation(loadAnimation);
        // Posting through a main-looper Handler runs the runnable on the UI thread about 100 ms
        // later, whether or not the network reply below has arrived.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this, 0), 100L);
        this.apiService = (ApiService) com.bumptech.glide.ServiceLocator.getInstance().create();
        String str =   PreferenceHelper.getString(this, "UniqueToken");


        // Offline, only a toast is shown and no app-key request is made; the topic sync below
        // still runs either way.
        if ( ViewHelper.isNetworkConnected(this)) {

            JsonObject jSONObjectMost = new JsonObject();
            // The app-key request carries only env_type, unlike the other screens' requests, which
            // also send app_key and unique_token.
            jSONObjectMost.addProperty("env_type", "Prod");
            ApiService apiService = this.apiService;
            if (apiService != null) {
                Call<JsonObject> callAppKey = apiService.getAppKey(jSONObjectMost);
                if (callAppKey != null) {
                    // The reply is handled by ResponseHandler with index 12, which receives this
                    // activity.
                    callAppKey.enqueue(new app.callbacks.ResponseHandler(this,12));
                }
            }
         } else {

             ViewHelper.showToast(this, "Please check your internet connection");
        }


        // Each switch defaults to true, so on a fresh install all four topics are subscribed;
        // storing false makes the next launch unsubscribe instead.
        if (getSharedPreferences("app_pref", 0).getBoolean("notify_enabled", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("all");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        }

        if (getSharedPreferences("app_pref", 0).getBoolean("starline_notify", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("starline");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("starline");
        }

        if (getSharedPreferences("app_pref", 0).getBoolean("gali_notify", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("gali");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("gali");
        }

        // This switch is read from the "notify_pref" file, while the three above are read from
        // "app_pref".
        if (getSharedPreferences("notify_pref", 0).getBoolean("notice_notify", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("notice");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("notice");
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
