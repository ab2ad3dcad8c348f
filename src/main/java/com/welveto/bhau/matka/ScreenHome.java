package com.welveto.bhau.matka;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.GameAdapter;
import app.callbacks.ApiService;
import app.callbacks.FcmTokenListener;
import app.callbacks2.HomeClickListener;
import app.callbacks2.HomeDelayedTask;
import app.callbacks2.HomeUpdateHandler;
import app.callbacks2.HomeViewFinder;
import app.callbacks2.HomeViewLookup;
import app.callbacks2.ScreenHomeCallback;
import app.ui.util.ViewHelper;

import b.b0_2;

import com.bumptech.glide.e_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welveto.bhau.R;

import ui.BackPressHandler;
import ui.LoadingDialogHolder;

import g.m_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import helpers.ArrayUtils;

import n9.j_2;

import s5.i_2;
import s5.l_2;
import s5.n_2;

import setup.ActivitySetup;

/**
 * This is the home screen. It shows the stored user details, loads the wallet balance and
 * dashboard data, links each card to a HomeClickListener action by index, and acts on status flags
 * returned by the server.
 */
public final class ScreenHome extends m_2 {
    public ApiService walletApi;
    public final ArrayList items = new ArrayList<>();
    public static final int CHECK_NUMBER_LENGTH = 0;
    public GameAdapter adapter;
    public String appKey = "";
    public String uniqueToken = "";
    public String pendingTitle;
    public String noticeText = "";
    public int balance;
    public String contactText = "";
    public String paymentStatus = "";
    public String maintenanceStatus = "";
    public String maintenanceMessage = "";
    public String linkText = "";
    public String userStatus = "";
    public String messageText = "";
    public boolean showMaintenance = true;
    public boolean canLogout = true;

    public final j_2 userNameView = new j_2(new HomeViewFinder(this, 16));
    public final j_2 userMobileView = new j_2(new HomeViewFinder(this, 15));
    public final j_2 appTitleView = new j_2(new HomeViewFinder(this, 14));
    public final j_2 menuButton = new j_2(new HomeViewFinder(this, 5));
    public final j_2 playGameCard = new j_2(new HomeViewLookup(this, 22));
    public final j_2 passbookCard = new j_2(new HomeViewLookup(this, 13));
    public final j_2 depositCard = new j_2(new HomeViewLookup(this, 14));
    public final j_2 bannerFrameOne = new j_2(new HomeViewLookup(this, 12));
    public final j_2 bannerFrameTwo = new j_2(new HomeViewLookup(this, 28));
    public final j_2 cardPlayHistory = new j_2(new HomeViewLookup(this, 25));
    public final j_2 cardHelp = new j_2(new HomeViewLookup(this, 3));
    public final j_2 cardRules = new j_2(new HomeViewLookup(this, 16));
    public final j_2 cardSupport = new j_2(new HomeViewLookup(this, 17));
    public final j_2 cardShare = new j_2(new HomeViewLookup(this, 26));
    public final j_2 cardReferral = new j_2(new HomeViewLookup(this, 5));
    public final j_2 cardWithdrawHistory = new j_2(new HomeViewLookup(this, 29));
    public final j_2 recyclerMarkets = new j_2(new HomeViewFinder(this, 8));
    public final j_2 walletCard = new j_2(new HomeViewLookup(this, 11));
    public final j_2 cardProfile = new j_2(new HomeViewFinder(this, 0));
    public final j_2 cardNotifications = new j_2(new HomeViewFinder(this, 2));
    public final j_2 cardGames = new j_2(new HomeViewFinder(this, 1));
    public final j_2 cardAccount = new j_2(new HomeViewFinder(this, 4));
    public final j_2 cardTransfer = new j_2(new HomeViewFinder(this, 3));
    public final j_2 cardBank = new j_2(new HomeViewLookup(this, 21));
    public final j_2 cardOffers = new j_2(new HomeViewLookup(this, 27));
    public final j_2 blinkButton = new j_2(new HomeViewLookup(this, 1));
    public final j_2 balanceView = new j_2(new HomeViewFinder(this, 7));
    public final j_2 imageClose = new j_2(new HomeViewLookup(this, 4));
    public final j_2 cardSettings = new j_2(new HomeViewLookup(this, 8));
    public final j_2 cardHome = new j_2(new HomeViewLookup(this, 2));
    public final j_2 cardAddPoints = new j_2(new HomeViewLookup(this, 20));
    public final j_2 cardStarline = new j_2(new HomeViewFinder(this, 6));
    public final j_2 cardDesawar = new j_2(new HomeViewFinder(this, 17));
    public final j_2 cardResults = new j_2(new HomeViewLookup(this, 18));
    public final j_2 frameAddPoints = new j_2(new HomeViewLookup(this, 23));
    public final j_2 frameWithdraw = new j_2(new HomeViewLookup(this, 15));
    public final j_2 swipeRefresh = new j_2(new HomeViewFinder(this, 13));
    public final j_2 shineOne = new j_2(new HomeViewFinder(this, 9));
    public final j_2 shineTwo = new j_2(new HomeViewFinder(this, 10));
    public final j_2 shineThree = new j_2(new HomeViewFinder(this, 11));
    public final j_2 shineFour = new j_2(new HomeViewFinder(this, 12));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySetup.apply(this);
        setContentView(R.layout.activity_screen_home);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. The result arrives with request code 1.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        View withdrawView = findViewById(R.id.llWithdraw);
        View addPointsView = findViewById(R.id.llAddPoints);
        View startlineView = findViewById(R.id.llStarline);
        View desawarView = findViewById(R.id.llDesawar);
        View homeView = findViewById(R.id.btnHome);

        bounceView(withdrawView);
        bounceView(addPointsView);
        bounceView(startlineView);
        bounceView(desawarView);
        bounceView(homeView);

        BackPressHandler backPressHandler = new BackPressHandler(1, this);
        // Registering with this activity as owner ties the back callback to its lifecycle, so it
        // is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new b0_2(true, backPressHandler));

        HomeUpdateHandler versionListener = new HomeUpdateHandler(this);
        FcmTokenListener versionErrorListener = new FcmTokenListener(4);

        l3.j_2 versionRequest = new l3.j_2(
                0,
                "https://app-server.example/auth/upload/version.json",
                versionListener,
                versionErrorListener
        );
        // Queues the version check. HomeUpdateHandler gets the response, and FcmTokenListener mode
        // 4 gets any error.
        ArrayUtils.newRequestQueue(this).a(versionRequest);

        // Posting to the decor view runs the task on the UI thread after onCreate returns. The 800
        // ms delay lets the home layout appear before the popup.
        if (getIntent().getBooleanExtra("SHOW_WELCOME_POPUP", false)) {
            // Show the welcome popup after a short delay
            getWindow().getDecorView().postDelayed(
                    new HomeDelayedTask(this, 0),
                    800L
            );
        }

        // Posting to the swipe layout defers the task until after onCreate, once the view is
        // attached.
        if (getIntent().getBooleanExtra("refresh_data", false)) {
            getSwipeRefreshLayout().post(
                    new HomeDelayedTask(this, 1)
            );
        }

        getApplicationInfo().packageName.getClass();
        // String.valueOf turns a missing value into the text "null", not an empty string. That
        // text is what the request bodies then send.
        appKey = String.valueOf(ArrayUtils.getPrefValue(this, "AppKey"));
        ArrayUtils.getPrefValue(this, "UniqueToken");
        uniqueToken = String.valueOf(ArrayUtils.getPrefString(this, "UniqueToken"));

        // Without a stored name the header shows "Guest", and without a mobile number it shows
        // empty text.
        String userName = ArrayUtils.getPrefString(this, "userName");
        if (userName == null) {
            userName = "Guest";
        }
        String userMobile = ArrayUtils.getPrefString(this, "userMobile");
        if (userMobile == null) {
            userMobile = "";
        }
        ((TextView) userNameView.getValue()).setText(userName);
        ((TextView) userMobileView.getValue()).setText(userMobile);

        ((LinearLayout) walletCard.getValue()).setOnClickListener(new HomeClickListener(this, 18));

        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_scale);
        Animation shineAnimation = AnimationUtils.loadAnimation(this, R.anim.shine);
        ((View) this.shineOne.getValue()).startAnimation(shineAnimation);
        ((View) this.shineTwo        .getValue()).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shine));
        ((View) this.shineThree      .getValue()).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shine));
        ((View) this.shineFour       .getValue()).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shine));
        ((Button) this.blinkButton.getValue()).startAnimation(loadAnimation);
        ((Button) this.blinkButton.getValue()).setOnClickListener(new HomeClickListener(this, 22));


        // This single Animation object drives all five views, so they pulse in step. Each shine
        // view gets its own instance.
        Animation pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse);

        ((FrameLayout) this.bannerFrameTwo  .getValue()).startAnimation(pulseAnimation);
        ((FrameLayout) this.bannerFrameOne  .getValue()).startAnimation(pulseAnimation);
        ((FrameLayout) this.frameAddPoints  .getValue()).startAnimation(pulseAnimation);
        ((FrameLayout) this.frameWithdraw   .getValue()).startAnimation(pulseAnimation);

        View navHome = this.findViewById(R.id.nav_home);
        navHome.startAnimation(pulseAnimation);
        
        this.getResources().getString(R.string.app_name);
        this.getIntent().getStringExtra("withdrawStatus");
        this.walletApi = (ApiService) e_2.s().b();
        Settings.Secure.getString(this.getContentResolver(), "android_id");


        ((RecyclerView) this.recyclerMarkets.getValue()).setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Both fetches run only when a network is available. fetchWalletBalance checks again
        // itself; fetchUserBalance does not.
        if (ViewHelper.isNetworkConnected(this)) {
            fetchWalletBalance();
            fetchUserBalance();
        }
        // balance still holds its initial 0 here, so this shows "₹0". The fetches above are
        // asynchronous, so the real value arrives later through their callbacks.
        this.getBalanceView().setText("\u20b9" + this.balance);

        ((ImageView) this.imageClose.getValue()).setOnClickListener(new HomeClickListener(this, 23));
        ((LinearLayout) this.cardAddPoints.getValue()).setOnClickListener(new HomeClickListener(this, 24));
        ((LinearLayout) this.cardStarline.getValue()).setOnClickListener(new HomeClickListener(this, 25));
        ((LinearLayout) this.cardDesawar.getValue()).setOnClickListener(new HomeClickListener(this, 26));
        ((FrameLayout) this.frameAddPoints.getValue()).setOnClickListener(new HomeClickListener(this, 27));
        ((FrameLayout) this.frameWithdraw.getValue()).setOnClickListener(new HomeClickListener(this, 28));
        ((LinearLayout) this.menuButton.getValue()).setOnClickListener(new HomeClickListener(this, 0));
        ((FrameLayout) this.bannerFrameOne.getValue()).setOnClickListener(new HomeClickListener(this, 1));
        ((FrameLayout) this.bannerFrameTwo.getValue()).setOnClickListener(new HomeClickListener(this, 2));
        ((LinearLayout) this.cardNotifications.getValue()).setOnClickListener(new HomeClickListener(this, 3));
        ((LinearLayout) this.cardResults.getValue()).setOnClickListener(new HomeClickListener(this, 4));
        // Enable pull-to-refresh
        this.getSwipeRefreshLayout().setOnRefreshListener(new HomeUpdateHandler(this));
        ((LinearLayout) this.depositCard.getValue()).setOnClickListener(new HomeClickListener(this, 5));
        ((LinearLayout) this.passbookCard.getValue()).setOnClickListener(new HomeClickListener(this, 6));
        ((LinearLayout) this.cardShare.getValue()).setOnClickListener(new HomeClickListener(this, 7));
        ((LinearLayout) this.cardRules.getValue()).setOnClickListener(new HomeClickListener(this, 8));
        ((LinearLayout) this.cardSupport.getValue()).setOnClickListener(new HomeClickListener(this, 9));

        ((LinearLayout) this.cardProfile.getValue()).setOnClickListener(new HomeClickListener(this, 10));
        ((LinearLayout) this.cardTransfer.getValue()).setOnClickListener(new HomeClickListener(this, 11));
        ((LinearLayout) this.cardBank.getValue()).setOnClickListener(new HomeClickListener(this, 12));
        ((LinearLayout) this.cardGames.getValue()).setOnClickListener(new HomeClickListener(this, 13));
        ((LinearLayout) this.cardAccount.getValue()).setOnClickListener(new HomeClickListener(this, 14));

        // Run a messaging task on the messaging executor and listen for its result
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // The runnable runs on the messaging executor and completes this task source. The listener
        // below is attached to its task and receives the result when it finishes.
        i_2 taskCompletionSource = new i_2();
        g.r_2 tokenRunnable = new g.r_2(messaging, 24, taskCompletionSource);
        messaging.f.execute(tokenRunnable);
        FcmTokenListener tokenListener = new FcmTokenListener(3);
        n_2 task = taskCompletionSource.a;
        i0.e_2 executor = s5.j_2.a;
        l_2 completeListener = new l_2(executor, tokenListener);
        task.b.d(completeListener);
        task.m();
        if (Build.VERSION.SDK_INT >= 33) {
            this.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        FirebaseMessaging.getInstance().f("all");


        ((LinearLayout) this.cardOffers.getValue()).setOnClickListener(new HomeClickListener(this, 15));
        ((LinearLayout) this.cardHelp.getValue()).setOnClickListener(new HomeClickListener(this, 16));
        ((LinearLayout) this.cardPlayHistory.getValue()).setOnClickListener(new HomeClickListener(this, 17));
        ((LinearLayout) this.cardReferral.getValue()).setOnClickListener(new HomeClickListener(this, 19));
        ((LinearLayout) this.playGameCard.getValue()).setOnClickListener(new HomeClickListener(this, 20));
        ((LinearLayout) this.cardWithdrawHistory.getValue()).setOnClickListener(new HomeClickListener(this, 21));

    }

    /**
     * Asks the server for the wallet balance and hands the response to ScreenHomeCallback mode 1.
     * Offline, it only logs a warning and returns before the loading dialog is shown.
     */
    public final void fetchWalletBalance() {
        Context applicationContext = getApplicationContext();
        if (!ViewHelper.isNetworkConnected(applicationContext)) {
            Log.w("ScreenHome", "No network connection for wallet balance fetch");
            return;
        }

        LoadingDialogHolder.show(this);

        t7.r_2 body = new t7.r_2();
        // Both requests send the same three fields. env_type is always "Prod", and appKey and
        // uniqueToken are the values read in onCreate, so the fetches must come after that read.
        body.h("env_type", "Prod");
        body.h("app_key", appKey);
        body.h("unique_token", uniqueToken);

        Log.d("ScreenHome", "Fetching wallet balance: " + body);

        ApiService api = this.walletApi;
        if (api != null) {
            eb.i_2<t7.r_2> call = api.userWalletBalance(body);
            if (call != null) {
                call.e(new ScreenHomeCallback(this, 1));
            }
        }
    }

    // Fetches the dashboard data for the home screen
    public final void fetchUserBalance() {
        // Same body as the wallet request. Here the loading dialog is shown before the API is
        // called, and the result goes to ScreenHomeCallback mode 0.
        t7.r_2 body = new t7.r_2();
        body.h("env_type", "Prod");
        body.h("app_key", appKey);
        body.h("unique_token", uniqueToken);

        LoadingDialogHolder.show(this);

        ApiService api = this.walletApi;
        if (api != null) {
            eb.i_2<t7.r_2> call = api.getDashboardData(body);
            if (call != null) {
                call.e(new ScreenHomeCallback(this, 0));
            }
        }
    }

    public final TextView getBalanceView() {
        return (TextView) this.balanceView.getValue();
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) this.swipeRefresh.getValue();
    }

    /**
     * Returning to this screen refreshes only the wallet balance. The dashboard data is not
     * reloaded here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Context applicationContext = getApplicationContext();
        if (ViewHelper.isNetworkConnected(applicationContext)) {
            Context applicationContext2 = getApplicationContext();
            if (ViewHelper.isNetworkConnected(applicationContext2)) {
                fetchWalletBalance();
            }
        }
    }

    // Shows the balance, using a smaller text size for longer values
    public static final void showBalance(ScreenHome screenHome, String str) {
        screenHome.getBalanceView().setText("\u20b9" + str);
        // The size depends on the length of str alone, without the rupee sign. For example,
        // "12345" (5 chars) gets 14sp, "1234567" (7) gets 12sp and "123456789" (9) gets 10sp. str
        // must not be null, or length() throws.
        if (str.length() <= 6) {
            screenHome.getBalanceView().setTextSize(14.0f);
        } else if (str.length() <= 8) {
            screenHome.getBalanceView().setTextSize(12.0f);
        } else {
            screenHome.getBalanceView().setTextSize(10.0f);
        }
    }

    // Applies the status flags: hides payment entries, opens the maintenance screen or logs the user out
    public static final void applyAppStatus(ScreenHome screenHome) {
        // Visibility 8 is GONE and 0 is VISIBLE. A "0" payment status hides three entries, but any
        // other value restores only frameAddPoints. The status fields start as "", so no branch
        // here fires until they have been set.
        if (Intrinsics.areEqual(screenHome.paymentStatus, "0")) {
            ((FrameLayout) screenHome.frameAddPoints.getValue()).setVisibility(8);
            ((LinearLayout) screenHome.cardAddPoints.getValue()).setVisibility(8);
            ((FrameLayout) screenHome.frameWithdraw.getValue()).setVisibility(8);
        } else {
            ((FrameLayout) screenHome.frameAddPoints.getValue()).setVisibility(0);
        }
        // The showMaintenance flag lets only the first "1" status open the maintenance screen,
        // even if this method runs again. finishAffinity then closes this screen and those below
        // it in the task, so Back cannot return to the home screen.
        if (Intrinsics.areEqual(screenHome.maintenanceStatus, "1") && screenHome.showMaintenance) {
            screenHome.showMaintenance = false;
            Intent intent = new Intent(screenHome, ScreenAppMaintance.class);
            intent.putExtra("msg", screenHome.maintenanceMessage);
            screenHome.startActivity(intent);
            screenHome.finishAffinity();
        }
        // The canLogout flag lets a "0" user status log out only once. The whole UserPref file is
        // cleared, not just the login keys, and apply() writes it in the background before
        // CheckUser starts.
        if (Intrinsics.areEqual(screenHome.userStatus, "0") && screenHome.canLogout) {
            screenHome.canLogout = false;
            SharedPreferences.Editor edit = screenHome.getSharedPreferences("UserPref", 0).edit();
            edit.clear();
            edit.apply();
            screenHome.startActivity(new Intent(screenHome, CheckUser.class));
            screenHome.finishAffinity();
        }
        try {
            PackageInfo packageInfo = screenHome.getPackageManager().getPackageInfo(screenHome.getPackageName(), 0);
            packageInfo.versionName.getClass();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Moves the view up and down in an endless loop
    public static void bounceView(View view) {
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -8f, 0f, 8f, 0f);
        objectAnimator.setDuration(2200L);
        objectAnimator.setStartDelay(100L);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }
}
