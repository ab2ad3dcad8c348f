/*
 * Robolectric tests that sign in a demo player through AppHost and check what ScreenHome shows and
 * where each tap leads. Every test starts from AppHost.prepare in the @Before method. The static
 * helpers markets, row and text read the market list and its rows only after waiting for the
 * adapter and the laid-out rows. Tests that change backend answers edit a JsonObject section from
 * BackendStandIn in place and restore it in a finally block, so later tests see the usual
 * settings. Started screens are read through AppHost.screenStarted with a timeout, and dialogs
 * through ShadowDialog.getLatestDialog.
 */
package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.welveto.bhau.matka.AppLauncher;
import com.welveto.bhau.matka.BidDashboard;
import com.welveto.bhau.matka.CheckUser;
import com.welveto.bhau.matka.Fund;
import com.welveto.bhau.matka.ScreenBidHistory;
import com.welveto.bhau.matka.ScreenGaliDesawarManage;
import com.welveto.bhau.matka.ScreenGameRates;
import com.welveto.bhau.matka.ScreenHome;
import com.welveto.bhau.matka.ScreenHowToPlay;
import com.welveto.bhau.matka.ScreenMainGame;
import com.welveto.bhau.matka.ScreenNoticeBoard;
import com.welveto.bhau.matka.ScreenNotification;
import com.welveto.bhau.matka.ScreenStarlineManage;
import com.welveto.bhau.matka.ScreenTimeTable;
import com.welveto.bhau.matka.ScreenUserProfile;
import com.welveto.bhau.matka.ScreenWalletAddFund;
import com.welveto.bhau.matka.ScreenWalletWithdrawFund;
import com.welveto.bhau.matka.ScreenWinHistory;
import com.welveto.bhau.matka.Screenlanguage;
import com.welveto.bhau.matka.TopWinner;
import com.welveto.bhau.matka.Transaction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalTime;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.ApiService;
import app.model.GameChartItem;
import backend.BackendStandIn;
import prefs.PreferenceHelper;

/** ScreenHome: header, balance, markets, navigation, share, logout and the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Application context used to build intents and to read the stored session through
     * SharedPreferences and PreferenceHelper.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void prepare() {
        // Runs before every test in this class, so each test below builds its own sign-in from the
        // starting state it leaves.
        AppHost.prepare();
    }

    /** Header, balance, notice and the five markets as the stand-in has them at 10:00. */
    @Test
    public void homeShowsPlayerBalanceNoticeAndMarkets() throws Exception {
        Activity home = AppHost.signInDemo();
        RecyclerView markets = markets(home);
        assertEquals("Demo Player", text(home, R.id.name));
        assertEquals("9000000001", text(home, R.id.mobile));
        // The expected amount is asked from the backend with the same wallet call the app makes,
        // so the check does not depend on a fixed balance. The screen fills it in after loading,
        // so the test waits for the text instead of asserting at once.
        String balance = "₹" + walletOfSignedInPlayer();
        AppHost.waitFor("balance", () -> text(home, R.id.realwbalance).equals(balance));
        assertEquals("Withdrawals are paid between 10:00 AM and 10:00 PM.", text(home, R.id.tvNotice));

        // At 10:00 SUNRISE DAY is past its 09:30 open and before its 10:30 close. Its open result
        // is known, its close result is still masked, betting runs for the close session, and the
        // pulse background shows.
        View sunrise = row(markets, 0);
        assertEquals("SUNRISE DAY", text(sunrise, R.id.gameName));
        assertEquals("09:30 AM", text(sunrise, R.id.openTime));
        assertEquals("10:30 AM", text(sunrise, R.id.closeTime));
        assertEquals("137-1", text(sunrise, R.id.openStatus));
        assertEquals("-***", text(sunrise, R.id.closeStatus));
        assertEquals("Betting is running for close", text(sunrise, R.id.status));
        assertEquals(View.VISIBLE, sunrise.findViewById(R.id.vPulseBg).getVisibility());
        // MILAN MORNING has no result yet, so both halves stay masked and betting is open for the
        // whole market.
        View milan = row(markets, 1);
        assertEquals("MILAN MORNING", text(milan, R.id.gameName));
        assertEquals("***-**", text(milan, R.id.openStatus));
        assertEquals("Betting is running now", text(milan, R.id.status));
    }

    /** A stored session the stand-in refuses: the next start reaches home, which signs out to CheckUser. */
    @Test
    public void refusedSessionSignsOut() {
        markets(AppHost.signInDemo());
        // commit writes synchronously, so the refused token is stored before the launcher starts
        // and reads it.
        app.getSharedPreferences("UserPref", 0).edit().putString("UniqueToken", "ended").commit();
        AppHost.launch(new Intent(app, AppLauncher.class));
        // The launcher's first screen is started, and the screen it leads to within 20 seconds
        // must be ScreenHome. Only from there does the refused session lead to CheckUser.
        AppHost.launch(AppHost.screenStarted(5000));
        assertEquals(ScreenHome.class, AppHost.launch(AppHost.screenStarted(20000)).getClass());
        assertEquals(CheckUser.class.getName(), AppHost.screenStarted(5000).getComponent().getClassName());
        // A null mobile number shows that the stored session was wiped, not only that a different
        // screen opened.
        assertNull(PreferenceHelper.getString(app, "userMobile"));
    }

    /** After its close time a market is closed: its card opens the results popup, not the game. */
    @Test
    public void closedMarketShowsResultsPopup() {
        // 10:45 is a quarter hour past SUNRISE DAY's 10:30 close, so its close result is published
        // and betting has ended.
        AppHost.setClock(LocalTime.of(10, 45));
        Activity home = AppHost.signInDemo();
        View sunrise = row(markets(home), 0);
        assertEquals("Betting is closed for today", text(sunrise, R.id.status));
        assertEquals(View.GONE, sunrise.findViewById(R.id.vPulseBg).getVisibility());
        assertEquals("5-258", text(sunrise, R.id.closeStatus));

        sunrise.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("SUNRISE DAY", text(popup, R.id.txtMarket));
        assertEquals("137-1", text(popup, R.id.txtOpenResult));
        assertEquals("09:30 AM", text(popup, R.id.txtOpenTime));
        assertEquals("5-258", text(popup, R.id.txtCloseResult));
        assertEquals("10:30 AM", text(popup, R.id.txtCloseTime));
        // If no screen starts within a second, the tap only opened the popup and did not start the
        // game.
        assertNull(AppHost.screenStarted(1000));
        popup.findViewById(R.id.btnOk).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void openMarketPlayButtonOpensItsGame() {
        Activity home = AppHost.signInDemo();
        // Row 1 is MILAN MORNING, which is open at the default clock, so its play button must
        // start the game screen.
        row(markets(home), 1).findViewById(R.id.ivPlayBtn).performClick();
        Intent game = AppHost.screenStarted(5000);
        assertEquals(ScreenMainGame.class.getName(), game.getComponent().getClassName());
        // The tapped market reaches ScreenMainGame as the serializable extra "gameObject", and its
        // name identifies which row was used.
        assertEquals("MILAN MORNING", ((GameChartItem) game.getSerializableExtra("gameObject")).gameName);
    }

    /** betting_status "0": no market takes a tap, and Starline, Gali Desawar and notifications are hidden. */
    @Test
    public void bettingOffClosesMarketsAndHidesEntries() {
        // The section object is edited in place, so the next answers from the backend carry
        // betting_status "0". The finally block puts back "1" even when an assertion fails.
        JsonObject settings = BackendStandIn.section("settings");
        settings.addProperty("betting_status", "0");
        try {
            Activity home = AppHost.signInDemo();
            row(markets(home), 1).findViewById(R.id.ivPlayBtn).performClick();
            // The same play tap that opens the game in the previous test must start nothing while
            // betting is off.
            assertNull(AppHost.screenStarted(1000));
            assertEquals(View.GONE, home.findViewById(R.id.llStarline).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.llDesawar).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.llNotification).getVisibility());
        } finally {
            settings.addProperty("betting_status", "1");
        }
    }

    @Test
    public void drawerBottomBarAndCardsOpenTheirScreens() {
        Activity home = AppHost.signInDemo();
        markets(home);
        home.findViewById(R.id.hamburgerIcon).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // The drawer slides in draw passes; the host draws nothing, so the test asks for each step.
        AppHost.waitFor("drawer", () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.LEFT);
        });

        // LinkedHashMap keeps insertion order, so the views are tapped in the listed order. Keys
        // are view ids and stay unique even where several views lead to the same screen, as Fund,
        // ScreenNotification and ScreenWalletAddFund do.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.llUserProfile, ScreenUserProfile.class);
        screens.put(R.id.llFunds, Fund.class);
        screens.put(R.id.llGame_history, ScreenBidHistory.class);
        screens.put(R.id.llWinHistory, ScreenWinHistory.class);
        screens.put(R.id.llPassbook, Transaction.class);
        screens.put(R.id.llCharts, Chart.class);
        screens.put(R.id.game_rate, ScreenGameRates.class);
        screens.put(R.id.llTimeTable, ScreenTimeTable.class);
        screens.put(R.id.how_to_play, ScreenHowToPlay.class);
        screens.put(R.id.notificationSidebar, ScreenNotification.class);
        screens.put(R.id.llContact, Support.class);
        screens.put(R.id.language, Screenlanguage.class);
        screens.put(R.id.nav_bids, BidDashboard.class);
        screens.put(R.id.nav_funds, Fund.class);
        screens.put(R.id.nav_passbook, Transaction.class);
        screens.put(R.id.nav_support, Chat.class);
        screens.put(R.id.noticeBoard, ScreenNoticeBoard.class);
        screens.put(R.id.llNotification, ScreenNotification.class);
        screens.put(R.id.walletLogo, ScreenWalletAddFund.class);
        screens.put(R.id.llAddPoints, ScreenWalletAddFund.class);
        screens.put(R.id.llWithdraw, ScreenWalletWithdrawFund.class);
        screens.put(R.id.llStarline, ScreenStarlineManage.class);
        screens.put(R.id.llDesawar, ScreenGaliDesawarManage.class);
        screens.put(R.id.btnTopWinner, TopWinner.class);
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet()) {
            home.findViewById(e.getKey()).performClick();
            Intent started = AppHost.screenStarted(5000);
            // The view's resource entry name is the failure message, so a wrong target names the
            // view that was tapped.
            assertEquals(home.getResources().getResourceEntryName(e.getKey()), e.getValue().getName(),
                    started.getComponent().getClassName());
        }

        SwipeRefreshLayout refresh = home.findViewById(R.id.swiperefresh);
        // The home tab does not start a screen. It starts a refresh, which must be running right
        // after the tap and must end by itself.
        home.findViewById(R.id.nav_home).performClick();
        assertTrue(refresh.isRefreshing());
        AppHost.waitFor("refresh to end", () -> !refresh.isRefreshing());
    }

    @Test
    public void shareSendsMessageAndAppLink() {
        Activity home = AppHost.signInDemo();
        markets(home);
        home.findViewById(R.id.llShare).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity hands out started intents in order, so the loop skips intents
        // started earlier, such as those from sign-in, until it reaches the chooser.
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The chooser wraps the real ACTION_SEND intent as EXTRA_INTENT, and that inner intent
        // carries the share text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Play Bhau Matka. Download the app:\n\nhttps://app.example/auth/upload/bhau.apk",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Logout asks first: No keeps the session, Yes clears it and goes to CheckUser. */
    @Test
    public void logoutAsksThenClearsSession() {
        Activity home = AppHost.signInDemo();
        markets(home);
        home.findViewById(R.id.logout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // No must only close the dialog. The stored mobile number checked next shows that the
        // session is kept.
        ask.findViewById(R.id.btnNo).performClick();
        assertFalse(ask.isShowing());
        assertEquals("9000000001", PreferenceHelper.getString(app, "userMobile"));

        // A fresh logout tap opens a new confirmation dialog, so its Yes button is reached through
        // getLatestDialog again.
        home.findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(CheckUser.class.getName(), AppHost.screenStarted(5000).getComponent().getClassName());
        assertNull(PreferenceHelper.getString(app, "userMobile"));
        // Home finishes itself, so the back button cannot return to a screen whose session is
        // gone.
        assertTrue(home.isFinishing());
    }

    /** A version above the installed one asks to update; Update downloads the stand-in's APK. */
    @Test
    public void newerVersionOffersUpdateAndDownloadsIt() {
        JsonObject version = BackendStandIn.section("version");
        // version_code 2 is above the installed version, which makes home offer the update. The
        // finally block restores 1 for later tests.
        version.addProperty("version_code", 2);
        try {
            Activity home = AppHost.signInDemo();
            // Other dialogs may be the latest one at first, so the test waits until the showing
            // dialog actually contains btnUpdate.
            AppHost.waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btnUpdate) != null);
            Dialog update = ShadowDialog.getLatestDialog();
            update.findViewById(R.id.btnUpdate).performClick();
            assertFalse(update.isShowing());
            DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
            // Exactly one download request must be queued, and it must point at the APK link the
            // backend gives.
            assertEquals(1, shadowOf(downloads).getRequestCount());
            DownloadManager.Request apk = shadowOf(downloads).getRequest(0);
            assertEquals("https://app.example/auth/upload/bhau.apk", shadowOf(apk).getUri().toString());
            // After Update closes its own dialog, the newest dialog is the download progress
            // dialog, which must stay up until the download ends.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            // Marking the shadow request successful is what lets the app see the finished download
            // and close the progress dialog.
            shadowOf(apk).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            AppHost.waitFor("download to end", () -> !progress.isShowing());
        } finally {
            version.addProperty("version_code", 1);
        }
    }

    static RecyclerView markets(Activity home) {
        RecyclerView markets = home.findViewById(R.id.recyclerview);
        // Five is the number of markets the backend serves. Waiting for that count keeps a test
        // from reading rows of a list that is still loading.
        AppHost.waitFor("markets", () -> markets.getAdapter() != null && markets.getAdapter().getItemCount() == 5);
        return markets;
    }

    /** The row at the position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        // A view holder exists only for a laid-out row. Scrolling brings the position into layout,
        // and the wait covers the layout pass that follows.
        list.scrollToPosition(position);
        AppHost.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Activity, View and Dialog share no findViewById supertype, so each gets its own overload.
     * The cast fails if the id belongs to a view that is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The signed-in player's balance as the stand-in keeps it. */
    private int walletOfSignedInPlayer() throws Exception {
        // The request body repeats what the app sends for a balance: env_type "Prod" plus the app
        // key and session token stored at sign-in.
        JsonObject body = new JsonObject();
        body.addProperty("env_type", "Prod");
        body.addProperty("app_key", PreferenceHelper.getString(app, "AppKey"));
        body.addProperty("unique_token", PreferenceHelper.getString(app, "UniqueToken"));
        ApiService api = (ApiService) com.bumptech.glide.ServiceLocator.getInstance().create();
        // The call runs synchronously on the test thread, and wallet_amt is read from the response
        // body as an int.
        return api.userWalletBalance(body).execute().body().get("wallet_amt").getAsInt();
    }
}
