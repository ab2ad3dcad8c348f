/*
 * Each test gets a signed-in home screen from AppHost, either the demo account or a freshly
 * registered number, then calls open to click one home view and launch the screen that click
 * started. Lists and values that arrive later are awaited with AppHost.waitFor before any
 * assertion, while checks made on the spot are asserted at once. Persistence is checked in two
 * ways: by reading the application's shared preferences, and by reopening a screen from the same
 * home activity. The row and text lookups come from HomeTest, so view lookups here work the same
 * way as in the home tests.
 */
package com.welveto.bhau;

import static com.welveto.bhau.HomeTest.markets;
import static com.welveto.bhau.HomeTest.row;
import static com.welveto.bhau.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import app.callbacks2.ItemListAdapter;

import com.welveto.bhau.matka.ScreenHome;
import com.welveto.bhau.matka.ScreenSignIn;
import com.welveto.bhau.matka.Screenlanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The information screens reached from home: notices, notifications, rates, help, time table, profile, top winners. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    /**
     * Application context used only to read the shared preferences the screens write, so stored
     * values can be checked without going through any screen.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void prepare() {
        // Runs before every test, so each test starts from whatever state AppHost.prepare sets up
        // rather than from what an earlier test left behind.
        AppHost.prepare();
    }

    /** Opens the screen behind a view of the signed-in home screen. */
    private static Activity open(Activity home, int id) {
        // HomeTest.markets is run on the home screen before the click, so the click happens on a
        // home screen in the state the home tests reach.
        markets(home);
        home.findViewById(id).performClick();
        // screenStarted yields the intent of the screen the click started, and launch turns it
        // into a live activity, which is returned for the test to drive.
        return AppHost.launch(AppHost.screenStarted(5000));
    }

    private static RecyclerView rows(Activity screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        // The null check runs first so getItemCount is never called before an adapter is set; the
        // count must match exactly, so a list that grows past count keeps the wait going.
        AppHost.waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void noticeBoardListsNotices() {
        Activity board = open(AppHost.signInDemo(), R.id.noticeBoard);
        // The notice board reuses the rvNotification id; waiting for exactly 3 rows means index 2
        // is the last notice.
        RecyclerView list = rows(board, R.id.rvNotification, 3);
        assertEquals("Deposit", text(row(list, 0), R.id.tvNoticeBoardTitle));
        assertEquals("Deposits through UPI are added to the wallet at once.", text(row(list, 0), R.id.tvNoticeBoardMessage));
        assertEquals("Results", text(row(list, 2), R.id.tvNoticeBoardTitle));
        board.findViewById(R.id.notificationBackBtn).performClick();
        assertTrue(board.isFinishing());
    }

    /** The notifications are numbered and dated; the newest date is kept as the last one seen. */
    @Test
    public void notificationsListedAndNewestRemembered() {
        Activity notifications = open(AppHost.signInDemo(), R.id.llNotification);
        RecyclerView list = rows(notifications, R.id.rvNotification, 2);
        View first = row(list, 0);
        assertEquals("Welcome", text(first, R.id.noticeTitle));
        assertEquals("Starline markets run every three hours.", text(first, R.id.noticeMessage));
        assertEquals("2025-01-05 12:00:00", text(first, R.id.noticeDate));
        assertEquals("Gali Desawar", text(row(list, 1), R.id.noticeTitle));
        // Mode 0 is Context.MODE_PRIVATE; a null default means a missing key fails the comparison
        // instead of passing by accident.
        assertEquals("2025-01-05 12:00:00", app.getSharedPreferences("notice_prefs", 0).getString("last_notice_date", null));
    }

    @Test
    public void gameRatesShowPayouts() {
        Activity rates = open(AppHost.signInDemo(), R.id.game_rate);
        // Only the full sangam value is awaited; the other payouts are read without waiting, so
        // they must already be set once this one shows.
        AppHost.waitFor("rates", () -> text(rates, R.id.tvFullSangamVal2).equals("100000"));
        assertEquals("95", text(rates, R.id.tvSinggleDigitVal2));
        assertEquals("950", text(rates, R.id.tvJodiDigitVal2));
        assertEquals("1400", text(rates, R.id.tvSingglePanaVal2));
        assertEquals("2800", text(rates, R.id.tvDoublePanaVal2));
        assertEquals("7000", text(rates, R.id.tvTriplePanaVal2));
        assertEquals("10000", text(rates, R.id.tvHalfSangamVal2));
    }

    /** Hindi first; the switch shows every section in English and is kept for the next visit. */
    @Test
    public void howToPlaySwitchesToEnglishAndKeepsIt() {
        Activity home = AppHost.signInDemo();
        Activity help = open(home, R.id.how_to_play);
        // The title starts in Hindi, and a single click on tvLanguage switches it.
        assertEquals("कैसे उपयोग करें", text(help, R.id.tvTitle));
        help.findViewById(R.id.tvLanguage).performClick();
        assertEquals("HOW TO PLAY", text(help, R.id.tvTitle));
        assertTrue(text(help, R.id.tvResponsibleText).startsWith("Use this service only where"));
        help.findViewById(R.id.ivBack).performClick();
        assertTrue(help.isFinishing());

        // Reopening from the same home activity gives a new help screen, so the English title can
        // only come from a kept choice, not from the old activity's state.
        assertEquals("HOW TO PLAY", text(open(home, R.id.how_to_play), R.id.tvTitle));
    }

    @Test
    public void timeTableListsMarketTimes() {
        Activity table = open(AppHost.signInDemo(), R.id.llTimeTable);
        // Waiting for 5 rows fixes the order, and index 2 is the KALYAN row whose times follow.
        RecyclerView list = rows(table, R.id.recyclerview, 5);
        View kalyan = row(list, 2);
        assertEquals("KALYAN", text(kalyan, R.id.gameName));
        assertEquals("03:45 PM", text(kalyan, R.id.openTime));
        assertEquals("05:45 PM", text(kalyan, R.id.closeTime));
    }

    /** Name and email saved on the profile are there on the next visit. */
    @Test
    public void profileEditIsShownOnNextVisit() {
        Activity home = AppHost.register("9000200001", "first123");
        Activity profile = open(home, R.id.llUserProfile);
        // A newly registered account shows "Player " followed by its mobile number as the default
        // name, and the test waits for it before editing.
        AppHost.waitFor("profile", () -> text(profile, R.id.etUserName).equals("Player 9000200001"));
        profile.findViewById(R.id.editProfileBtn).performClick();
        ((EditText) profile.findViewById(R.id.etUserName)).setText("Asha Rao");
        ((EditText) profile.findViewById(R.id.etUserEmail)).setText("asha@bhau.example");
        profile.findViewById(R.id.profileSubmitBtn).performClick();
        AppHost.waitFor("saved", () -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful save the name field is locked again, which shows the screen has left
        // edit mode.
        assertFalse(profile.findViewById(R.id.etUserName).isEnabled());
        profile.findViewById(R.id.profileBackBtn).performClick();

        Activity again = open(home, R.id.llUserProfile);
        AppHost.waitFor("profile", () -> text(again, R.id.etUserName).equals("Asha Rao"));
        assertEquals("asha@bhau.example", text(again, R.id.etUserEmail));
        // The mobile number is shown as entered at registration and is not one of the editable
        // fields.
        assertEquals("9000200001", text(again, R.id.tvUserMobile));
    }

    @Test
    public void profileRefusesBadEmail() {
        Activity profile = open(AppHost.signInDemo(), R.id.llUserProfile);
        AppHost.waitFor("profile", () -> text(profile, R.id.etUserName).length() > 0);
        profile.findViewById(R.id.editProfileBtn).performClick();
        ((EditText) profile.findViewById(R.id.etUserEmail)).setText("asha@");
        // "asha@" has no domain, so the check rejects it before any save; the message appears in a
        // dialog's tvSnackTitle rather than a toast.
        profile.findViewById(R.id.profileSubmitBtn).performClick();
        assertEquals("Please enter valid email", text(ShadowDialog.getLatestDialog(), R.id.tvSnackTitle));
        // The email field stays editable after the refusal, so the user can correct it without
        // pressing edit again.
        assertTrue(profile.findViewById(R.id.etUserEmail).isEnabled());
    }

    @Test
    public void changedPasswordSignsIn() {
        Activity profile = open(AppHost.register("9000200002", "first123"), R.id.llUserProfile);
        Dialog popup = changePassword(profile, "first123", "second123", "second123");
        AppHost.waitFor("changed", () -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(popup.isShowing());

        profile.findViewById(R.id.llProfileLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button confirms logout, and the next started screen must be the sign-in
        // screen.
        assertEquals(ScreenSignIn.class.getName(), AppHost.screenStarted(5000).getComponent().getClassName());
        // Signing in with the new password lands on ScreenHome, which shows the change took effect
        // for this account.
        assertEquals(ScreenHome.class, AppHost.signIn("9000200002", "second123").getClass());
    }

    /** The popup's own checks, then the stand-in's answer to a wrong old password; the popup stays. */
    @Test
    public void changePasswordRefusals() {
        Activity profile = open(AppHost.signInDemo(), R.id.llUserProfile);
        // Empty old password is refused first, before the length and match checks are reached.
        Dialog popup = changePassword(profile, "", "second123", "second123");
        assertEquals("Please enter old password", ShadowToast.getTextOfLatestToast());
        fill(popup, "demo1234", "short", "short");
        // "short" has 5 characters, one below the 6 minimum, while "demo1234" fills the old
        // password so that check passes.
        assertEquals("Password minimum 6 digit", ShadowToast.getTextOfLatestToast());
        fill(popup, "demo1234", "second123", "second124");
        // Both new fields meet the length rule but differ in the last digit, so only the match
        // check can fail.
        assertEquals("Confirm password not match", ShadowToast.getTextOfLatestToast());
        fill(popup, "wrong123", "second123", "second123");
        // Unlike the three local checks, the wrong old password is only known after an
        // asynchronous answer, so its toast is awaited.
        AppHost.waitFor("refused", () -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(popup.isShowing());
    }

    /** The switch keeps its choice where the splash reads it; Language opens the language screen. */
    @Test
    public void profileNotificationSwitchAndLanguage() {
        Activity home = AppHost.signInDemo();
        Activity profile = open(home, R.id.llUserProfile);
        CompoundButton notify = profile.findViewById(R.id.switchNotification);
        // The switch starts checked for a fresh profile.
        assertTrue(notify.isChecked());
        notify.performClick();
        // The default passed here is true, so reading false proves the click actually wrote the
        // key.
        assertFalse(app.getSharedPreferences("app_pref", 0).getBoolean("notify_enabled", true));
        profile.findViewById(R.id.profileBackBtn).performClick();
        Activity again = open(home, R.id.llUserProfile);
        assertFalse(((CompoundButton) again.findViewById(R.id.switchNotification)).isChecked());

        again.findViewById(R.id.language).performClick();
        assertEquals(Screenlanguage.class.getName(), AppHost.screenStarted(5000).getComponent().getClassName());
    }

    @Test
    public void topWinnersListedOnceResultsAreOut() {
        Activity winners = open(AppHost.signInDemo(), R.id.btnTopWinner);
        RecyclerView list = rows(winners, R.id.recyclerWinner, 21);
        View first = row(list, 0);
        // Only the currency prefix and space are fixed; the amount itself is not asserted.
        assertTrue(text(first, R.id.tvWinnerAmount).startsWith("₹ "));
        assertEquals(View.GONE, winners.findViewById(R.id.cardMarketRunning).getVisibility());

        // Closing the screen stops its 15-second refresh of the rows.
        List shown = ((ItemListAdapter) list.getAdapter()).items;
        // The first item object is captured before the screen is closed; a refresh after that
        // would put a different object at index 0.
        Object top = shown.get(0);
        Instrumentation host = ShadowInstrumentation.getInstrumentation();
        // Pause, stop and destroy are driven in the normal lifecycle order, so whatever stops the
        // refresh in any of them is exercised.
        host.callActivityOnPause(winners);
        host.callActivityOnStop(winners);
        host.callActivityOnDestroy(winners);
        // Idling 16 seconds lets one full 15-second period pass, so any refresh still scheduled
        // would have run.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        assertSame(top, shown.get(0));
    }

    @Test
    public void topWinnersWaitForFirstResult() {
        // The clock is set before sign-in so the winners screen sees 09:00, a time before any
        // result is out.
        AppHost.setClock(LocalTime.of(9, 0));
        Activity winners = open(AppHost.signInDemo(), R.id.btnTopWinner);
        assertEquals(View.VISIBLE, winners.findViewById(R.id.cardMarketRunning).getVisibility());
        // With no results yet the list has no rows, and the running-market card is shown instead.
        assertEquals(0, ((RecyclerView) winners.findViewById(R.id.recyclerWinner)).getAdapter().getItemCount());
    }

    private static Dialog changePassword(Activity profile, String old, String pass, String confirm) {
        profile.findViewById(R.id.llChangePassView).performClick();
        // The popup opened by the click is taken as the latest dialog, and the same object is
        // returned so later fill calls resubmit on it.
        Dialog popup = ShadowDialog.getLatestDialog();
        fill(popup, old, pass, confirm);
        return popup;
    }

    private static void fill(Dialog popup, String old, String pass, String confirm) {
        ((EditText) popup.findViewById(R.id.cpCurrentPasswordET)).setText(old);
        ((EditText) popup.findViewById(R.id.cpNewPasswordET)).setText(pass);
        ((EditText) popup.findViewById(R.id.cpConfirmPasswordET)).setText(confirm);
        // Every call submits, so each fill in changePasswordRefusals is a separate attempt on the
        // same open popup.
        popup.findViewById(R.id.changePasswordSubmitBtn).performClick();
    }
}
