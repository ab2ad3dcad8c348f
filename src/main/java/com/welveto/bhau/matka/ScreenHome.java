/*
 * Runs the home dashboard screen. onCreate inflates the layout, starts decorative animations,
 * registers back handling and many click listeners, and launches a version check, the wallet and
 * dashboard requests and a messaging token fetch. Views are held in lazily resolved fields. The
 * string, number and flag fields, together with the static helpers that take the activity as an
 * argument, are what the listener and callback classes read and write. Network answers arrive
 * asynchronously, so onCreate only shows a placeholder balance; showBalance and onHomeDataLoaded
 * are the entry points for applying results, and onResume asks for the wallet balance again
 * whenever the screen comes back.
 */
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

import ui.BackPressCallback;

import com.bumptech.glide.ServiceLocator;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welveto.bhau.R;

import ui.BackPressHandler;
import app.dialog.LoadingDialogHolder;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import prefs.PreferenceHelper;

import kotlin.UnsafeLazyImpl;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import retrofit2.Call;

import display.EdgeToEdgeHelper;

public final class ScreenHome extends AppCompatActivity {
    public ApiService walletApi;
    /**
     * Declared without a type argument, so the list accepts any element. gameList below refers to
     * this very object, and since both fields are final the two names can never point at different
     * lists.
     */
    public final ArrayList items = new ArrayList<>();
    // The same list under the name ScreenHomeCallback fills
    public final ArrayList gameList = items;
    public static final int CHECK_NUMBER_LENGTH = 0;
    // The name the listeners and callbacks read
    public static final int INITIAL_FLAG = CHECK_NUMBER_LENGTH;
    public GameAdapter gameAdapter;
    /**
     * Filled from preferences in onCreate and sent as app_key and unique_token in both request
     * bodies, so they must be read before fetchWalletBalance or fetchUserBalance runs.
     */
    public String appKey = "";
    public String uniqueToken = "";
    public String pendingTitle;
    public String statusText = "";
    public String lastMessage = "";
    public String pendingAction = "";
    public String statusMessage = "";
    public String noticeText = "";
    /**
     * Stays 0 until something outside onCreate assigns it, so the first balance text built from it
     * in onCreate is a rupee sign followed by 0.
     */
    public int walletAmount;
    public String contactText = "";
    /**
     * These status strings start empty, and applyAppStatus compares them only with "0" and "1", so
     * its checks change nothing until a response sets them.
     */
    public String paymentStatus = "";
    public String maintenanceStatus = "";
    public String maintenanceMessage = "";
    public String linkText = "";
    public String userStatus = "";
    public String messageText = "";
    /**
     * One-shot guards: applyAppStatus clears each one before redirecting, so calling it again on
     * this instance cannot open the maintenance or login screen a second time.
     */
    public boolean showMaintenance = true;
    public boolean canLogout = true;

    /**
     * Each view field is a Kotlin lazy without locking: the finder or lookup object built with
     * this activity runs on the first getValue(), its result is cached for later calls, and reads
     * belong on one thread. The number passed in selects which view the helper produces.
     */
    public final UnsafeLazyImpl userNameView = new UnsafeLazyImpl(new HomeViewFinder(this, 16));
    public final UnsafeLazyImpl userMobileView = new UnsafeLazyImpl(new HomeViewFinder(this, 15));
    public final UnsafeLazyImpl noticeTextView = new UnsafeLazyImpl(new HomeViewFinder(this, 14));
    public final UnsafeLazyImpl menuButton = new UnsafeLazyImpl(new HomeViewFinder(this, 5));
    public final UnsafeLazyImpl playGameCard = new UnsafeLazyImpl(new HomeViewLookup(this, 22));
    public final UnsafeLazyImpl passbookCard = new UnsafeLazyImpl(new HomeViewLookup(this, 13));
    public final UnsafeLazyImpl depositCard = new UnsafeLazyImpl(new HomeViewLookup(this, 14));
    public final UnsafeLazyImpl bannerFrameOne = new UnsafeLazyImpl(new HomeViewLookup(this, 12));
    public final UnsafeLazyImpl bannerFrameTwo = new UnsafeLazyImpl(new HomeViewLookup(this, 28));
    public final UnsafeLazyImpl cardPlayHistory = new UnsafeLazyImpl(new HomeViewLookup(this, 25));
    public final UnsafeLazyImpl cardHelp = new UnsafeLazyImpl(new HomeViewLookup(this, 3));
    public final UnsafeLazyImpl cardRules = new UnsafeLazyImpl(new HomeViewLookup(this, 16));
    public final UnsafeLazyImpl cardSupport = new UnsafeLazyImpl(new HomeViewLookup(this, 17));
    public final UnsafeLazyImpl cardShare = new UnsafeLazyImpl(new HomeViewLookup(this, 26));
    public final UnsafeLazyImpl cardReferral = new UnsafeLazyImpl(new HomeViewLookup(this, 5));
    public final UnsafeLazyImpl cardWithdrawHistory = new UnsafeLazyImpl(new HomeViewLookup(this, 29));
    public final UnsafeLazyImpl recyclerMarkets = new UnsafeLazyImpl(new HomeViewFinder(this, 8));
    public final UnsafeLazyImpl walletCard = new UnsafeLazyImpl(new HomeViewLookup(this, 11));
    public final UnsafeLazyImpl cardProfile = new UnsafeLazyImpl(new HomeViewFinder(this, 0));
    public final UnsafeLazyImpl cardNotifications = new UnsafeLazyImpl(new HomeViewFinder(this, 2));
    public final UnsafeLazyImpl cardGames = new UnsafeLazyImpl(new HomeViewFinder(this, 1));
    public final UnsafeLazyImpl cardAccount = new UnsafeLazyImpl(new HomeViewFinder(this, 4));
    public final UnsafeLazyImpl cardTransfer = new UnsafeLazyImpl(new HomeViewFinder(this, 3));
    public final UnsafeLazyImpl cardBank = new UnsafeLazyImpl(new HomeViewLookup(this, 21));
    public final UnsafeLazyImpl cardOffers = new UnsafeLazyImpl(new HomeViewLookup(this, 27));
    public final UnsafeLazyImpl blinkButton = new UnsafeLazyImpl(new HomeViewLookup(this, 1));
    public final UnsafeLazyImpl balanceView = new UnsafeLazyImpl(new HomeViewFinder(this, 7));
    public final UnsafeLazyImpl imageClose = new UnsafeLazyImpl(new HomeViewLookup(this, 4));
    public final UnsafeLazyImpl cardSettings = new UnsafeLazyImpl(new HomeViewLookup(this, 8));
    public final UnsafeLazyImpl cardHome = new UnsafeLazyImpl(new HomeViewLookup(this, 2));
    public final UnsafeLazyImpl cardAddPoints = new UnsafeLazyImpl(new HomeViewLookup(this, 20));
    public final UnsafeLazyImpl cardStarline = new UnsafeLazyImpl(new HomeViewFinder(this, 6));
    public final UnsafeLazyImpl cardDesawar = new UnsafeLazyImpl(new HomeViewFinder(this, 17));
    public final UnsafeLazyImpl cardResults = new UnsafeLazyImpl(new HomeViewLookup(this, 18));
    public final UnsafeLazyImpl frameAddPoints = new UnsafeLazyImpl(new HomeViewLookup(this, 23));
    public final UnsafeLazyImpl frameWithdraw = new UnsafeLazyImpl(new HomeViewLookup(this, 15));
    public final UnsafeLazyImpl swipeRefresh = new UnsafeLazyImpl(new HomeViewFinder(this, 13));
    public final UnsafeLazyImpl shineOne = new UnsafeLazyImpl(new HomeViewFinder(this, 9));
    public final UnsafeLazyImpl shineTwo = new UnsafeLazyImpl(new HomeViewFinder(this, 10));
    public final UnsafeLazyImpl shineThree = new UnsafeLazyImpl(new HomeViewFinder(this, 11));
    public final UnsafeLazyImpl shineFour = new UnsafeLazyImpl(new HomeViewFinder(this, 12));
    // Names ScreenHomeCallback uses for the mobile text and the market list
    public final UnsafeLazyImpl mobileTextView = userMobileView;
    public final UnsafeLazyImpl gameRecyclerView = recyclerMarkets;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        setContentView(R.layout.activity_screen_home);
        // Notification posting is a runtime permission only from API 33, so older devices skip the
        // request; 1 is the request code.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        // These five views are looked up directly by id rather than through the lazy fields, and
        // each gets its own endless bounce from bounceView.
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

        // Registering with this activity as the lifecycle owner ties the callback to its
        // lifecycle, and true creates it enabled, so back presses reach BackPressHandler instead
        // of the default finish.
        BackPressHandler backPressHandler = new BackPressHandler(1, this);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true, backPressHandler));

        HomeUpdateHandler versionListener = new HomeUpdateHandler(this);
        FcmTokenListener versionErrorListener = new FcmTokenListener(4);

        // Method 0 is a GET in Volley. The response text goes to HomeUpdateHandler, the same class
        // later set as the pull-to-refresh listener, and failures go to FcmTokenListener built
        // with 4.
        StringRequest versionRequest = new StringRequest(
                0,
                "https://app-server.example/auth/upload/version.json",
                versionListener,
                versionErrorListener
        );
        // The request only starts once it is added to the queue, and its answer arrives
        // asynchronously, after this method has moved on.
        PreferenceHelper.getRequestQueue(this).add(versionRequest);

        if (getIntent().getBooleanExtra("SHOW_WELCOME_POPUP", false)) {
            // Show the welcome popup after a short delay
            getWindow().getDecorView().postDelayed(
                    new HomeDelayedTask(this, 0),
                    800L
            );
        }

        // post() queues the task behind the work already on the main thread, so it runs only after
        // onCreate has finished.
        if (getIntent().getBooleanExtra("refresh_data", false)) {
            getSwipeRefreshLayout().post(
                    new HomeDelayedTask(this, 1)
            );
        }

        getApplicationInfo().packageName.getClass();
        // String.valueOf turns a missing value into the text "null", not an empty string, and that
        // text is then sent in the request bodies.
        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        PreferenceHelper.getString(this, "UniqueToken");
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));

        // A missing name or mobile falls back to Guest or an empty text, so setText never receives
        // null.
        String userName = PreferenceHelper.getString(this, "userName");
        if (userName == null) {
            userName = "Guest";
        }
        String userMobile = PreferenceHelper.getString(this, "userMobile");
        if (userMobile == null) {
            userMobile = "";
        }
        ((TextView) userNameView.getValue()).setText(userName);
        ((TextView) userMobileView.getValue()).setText(userMobile);

        ((LinearLayout) walletCard.getValue()).setOnClickListener(new HomeClickListener(this, 18));

        // blink_scale goes only to blinkButton. Each shine view gets its own Animation instance
        // loaded from the same resource, so the four run independently.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_scale);
        Animation shineAnimation = AnimationUtils.loadAnimation(this, R.anim.shine);
        ((View) this.shineOne.getValue()).startAnimation(shineAnimation);
        ((View) this.shineTwo        .getValue()).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shine));
        ((View) this.shineThree      .getValue()).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shine));
        ((View) this.shineFour       .getValue()).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shine));
        ((Button) this.blinkButton.getValue()).startAnimation(loadAnimation);
        ((Button) this.blinkButton.getValue()).setOnClickListener(new HomeClickListener(this, 22));


        // One pulse instance drives all five views below, so they share its timing and pulse in
        // step.
        Animation pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse);

        ((FrameLayout) this.bannerFrameTwo  .getValue()).startAnimation(pulseAnimation);
        ((FrameLayout) this.bannerFrameOne  .getValue()).startAnimation(pulseAnimation);
        ((FrameLayout) this.frameAddPoints  .getValue()).startAnimation(pulseAnimation);
        ((FrameLayout) this.frameWithdraw   .getValue()).startAnimation(pulseAnimation);

        View navHome = this.findViewById(R.id.nav_home);
        navHome.startAnimation(pulseAnimation);
        
        this.getResources().getString(R.string.app_name);
        this.getIntent().getStringExtra("withdrawStatus");
        // walletApi has to be set here, before the fetch calls below, because both fetch methods
        // skip their request while it is null.
        this.walletApi = (ApiService) ServiceLocator.getInstance().create();
        Settings.Secure.getString(this.getContentResolver(), "android_id");


        ((RecyclerView) this.recyclerMarkets.getValue()).setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Both fetches are asynchronous. fetchWalletBalance repeats this connectivity check
        // itself, but fetchUserBalance has no check of its own, so this guard is its only one in
        // onCreate.
        if (ViewHelper.isNetworkConnected(this)) {
            fetchWalletBalance();
            fetchUserBalance();
        }
        // Runs before either response can arrive, so it shows the current walletAmount, a rupee
        // sign followed by 0 on a fresh instance, as a placeholder; unlike showBalance it leaves
        // the text size unchanged.
        this.getBalanceView().setText("\u20b9" + this.walletAmount);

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
        // getToken completes asynchronously, and FcmTokenListener built with 3 receives the
        // finished task whether it succeeded or failed.
        Task<String> task = messaging.getToken();
        FcmTokenListener tokenListener = new FcmTokenListener(3);
        task.addOnCompleteListener(tokenListener);
        if (Build.VERSION.SDK_INT >= 33) {
            this.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        // Subscribes this install to the "all" topic so that messages sent to that topic reach it.
        FirebaseMessaging.getInstance().subscribeToTopic("all");


        ((LinearLayout) this.cardOffers.getValue()).setOnClickListener(new HomeClickListener(this, 15));
        ((LinearLayout) this.cardHelp.getValue()).setOnClickListener(new HomeClickListener(this, 16));
        ((LinearLayout) this.cardPlayHistory.getValue()).setOnClickListener(new HomeClickListener(this, 17));
        ((LinearLayout) this.cardReferral.getValue()).setOnClickListener(new HomeClickListener(this, 19));
        ((LinearLayout) this.playGameCard.getValue()).setOnClickListener(new HomeClickListener(this, 20));
        ((LinearLayout) this.cardWithdrawHistory.getValue()).setOnClickListener(new HomeClickListener(this, 21));

    }

    /**
     * Posts the user's keys to the wallet-balance endpoint and hands the answer to
     * ScreenHomeCallback built with 1; onCreate and onResume both call it.
     */
    public final void fetchWalletBalance() {
        Context applicationContext = getApplicationContext();
        // Without a connection it logs and returns before the loading dialog is shown.
        if (!ViewHelper.isNetworkConnected(applicationContext)) {
            Log.w("ScreenHome", "No network connection for wallet balance fetch");
            return;
        }

        LoadingDialogHolder.show(this);

        // env_type is fixed to Prod. app_key and unique_token come from the fields filled in
        // onCreate, so calling this before they are read would send their empty defaults.
        JsonObject body = new JsonObject();
        body.addProperty("env_type", "Prod");
        body.addProperty("app_key", appKey);
        body.addProperty("unique_token", uniqueToken);

        Log.d("ScreenHome", "Fetching wallet balance: " + body);

        // Copying to a local and checking both the service and the call for null means a missing
        // one skips the request instead of throwing.
        ApiService api = this.walletApi;
        if (api != null) {
            Call<JsonObject> call = api.userWalletBalance(body);
            if (call != null) {
                call.enqueue(new ScreenHomeCallback(this, 1));
            }
        }
    }

    // Fetches the dashboard data for the home screen
    public final void fetchUserBalance() {
        // Builds the same three-field body as fetchWalletBalance but has no connectivity check, so
        // callers must check first, as onCreate does.
        JsonObject body = new JsonObject();
        body.addProperty("env_type", "Prod");
        body.addProperty("app_key", appKey);
        body.addProperty("unique_token", uniqueToken);

        LoadingDialogHolder.show(this);

        ApiService api = this.walletApi;
        if (api != null) {
            Call<JsonObject> call = api.getDashboardData(body);
            if (call != null) {
                // The dashboard answer goes to ScreenHomeCallback built with 0, while the wallet
                // answer goes to the same class built with 1.
                call.enqueue(new ScreenHomeCallback(this, 0));
            }
        }
    }

    /**
     * The first call triggers the lazy lookup, and later calls return the cached view.
     */
    public final TextView getBalanceView() {
        return (TextView) this.balanceView.getValue();
    }

    /**
     * Returns the same view as getBalanceView, so writes through either name change one TextView.
     */
    public final TextView getWalletTextView() {
        return getBalanceView();
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return (SwipeRefreshLayout) this.swipeRefresh.getValue();
    }

    /**
     * onResume also runs right after onCreate and onStart, so the wallet balance is fetched on
     * every return to this screen, including the first; with a network the first launch requests
     * it twice, once from each method.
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
        // A null str would first show as a rupee sign followed by null here and then throw at
        // length() below.
        screenHome.getBalanceView().setText("\u20b9" + str);
        // The font size steps down with the character count, and the rupee sign is not counted:
        // "12345" (5) gets 14sp, "1234567" (7) gets 12sp, "123456789" (9) gets 10sp.
        if (str.length() <= 6) {
            screenHome.getBalanceView().setTextSize(14.0f);
        } else if (str.length() <= 8) {
            screenHome.getBalanceView().setTextSize(12.0f);
        } else {
            screenHome.getBalanceView().setTextSize(10.0f);
        }
    }

    /**
     * Only delegates to showBalance, so both names give the same text and size.
     */
    public static final void updateWalletAmount(ScreenHome screenHome, String str) {
        showBalance(screenHome, str);
    }

    // Applies the status flags: hides payment entries, opens the maintenance screen or logs the user out
    public static final void applyAppStatus(ScreenHome screenHome) {
        // Intrinsics.areEqual is a null-safe equals. A payment status of "0" hides the add-points
        // banner, the add-points card and the withdraw banner. Any other value, including the
        // empty default, makes only the add-points banner visible and leaves the other two as they
        // are.
        if (Intrinsics.areEqual(screenHome.paymentStatus, "0")) {
            ((FrameLayout) screenHome.frameAddPoints.getValue()).setVisibility(View.GONE);
            ((LinearLayout) screenHome.cardAddPoints.getValue()).setVisibility(View.GONE);
            ((FrameLayout) screenHome.frameWithdraw.getValue()).setVisibility(View.GONE);
        } else {
            ((FrameLayout) screenHome.frameAddPoints.getValue()).setVisibility(View.VISIBLE);
        }
        // The redirect happens only while showMaintenance is still true, and the flag is cleared
        // first, so a second call on this instance cannot start the maintenance screen again.
        if (Intrinsics.areEqual(screenHome.maintenanceStatus, "1") && screenHome.showMaintenance) {
            screenHome.showMaintenance = false;
            Intent intent = new Intent(screenHome, ScreenAppMaintance.class);
            intent.putExtra("msg", screenHome.maintenanceMessage);
            screenHome.startActivity(intent);
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, so back navigation cannot return to the home screen.
            screenHome.finishAffinity();
        }
        // This check is independent of the maintenance check above; when both statuses match in
        // one call, both activities are started.
        if (Intrinsics.areEqual(screenHome.userStatus, "0") && screenHome.canLogout) {
            screenHome.canLogout = false;
            // Mode 0 is MODE_PRIVATE. clear() followed by apply() empties the UserPref file in
            // memory at once and writes it to disk in the background.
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

    // Runs once the dashboard answer is parsed
    public static final void onHomeDataLoaded(ScreenHome screenHome) {
        // Only delegates to applyAppStatus, so each dashboard load re-runs those checks, and the
        // one-shot flags keep the redirects from repeating.
        applyAppStatus(screenHome);
    }

    // Moves the view up and down in an endless loop
    public static void bounceView(View view) {
        // The five values become keyframes at even quarters of the animation's progress, and the
        // interpolator eases that progress over the whole cycle. With 2200 ms, the view reaches -8
        // px at about 733 ms, passes 0 at 1100 ms, reaches +8 px at about 1467 ms and is back at 0
        // at 2200 ms, so the middle swings move faster.
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -8f, 0f, 8f, 0f);
        objectAnimator.setDuration(2200L);
        // The start delay applies only to the first run; the repeats follow each other without it.
        objectAnimator.setStartDelay(100L);
        // INFINITE repeats use the default RESTART mode, so each cycle begins again at offset 0,
        // which matches the last keyframe and avoids a jump.
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }
}
