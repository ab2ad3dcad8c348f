/*
 * Drives Starline and Gali Desawar play through real screens: gameMenu goes from a home card to a
 * market list row to that market's game menu, and click returns its activity so AppHost.next can
 * be handed the screen a tap should leave. addBid only adds a bid to the play screen's pending
 * list. submit sends the list through the confirmation dialog and returns the text of the result
 * AlertDialog, which is found by its "Bid " title. Balances are read with wallet, which waits
 * until the shown balance is no longer "0". Charts are checked through the URL their WebView last
 * loaded, and refusals through the snackbar dialog's text.
 */
package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.matka.ScreenBidHistory;
import com.welveto.bhau.matka.ScreenGameChart;
import com.welveto.bhau.matka.ScreenPlayGaliDesawarGame;
import com.welveto.bhau.matka.ScreenPlayStarlineGame;
import com.welveto.bhau.matka.ScreenSideChart;
import com.welveto.bhau.matka.ScreenWinHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.List;

/**
 * Starline and Gali Desawar markets from the home screen to a placed bid, the chart screens, and the
 * bid and win histories. Seed: Starline "01:00 PM" (pana 356) and Gali FARIDABAD (jodi 27) are open
 * at 10:00, Starline "10:00 AM" has closed.
 */
@RunWith(RobolectricTestRunner.class)
public class StarlineGaliTest {
    /**
     * Adapter positions passed to row() for the seeded markets: 0 and 1 in the Starline list, 0 in
     * the Gali list.
     */
    private static final int STARLINE_10_AM = 0;
    private static final int STARLINE_1_PM = 1;
    private static final int FARIDABAD = 0;

    @Before
    public void prepare() {
        AppHost.prepare();
    }

    @Test
    public void starlineTwoBidsLowerTheBalanceByTheirSum() {
        Activity menu = gameMenu(R.id.llStarline, R.id.rvStarlineGame, STARLINE_1_PM);
        Activity play = AppHost.next(click(menu, R.id.singleDigit));
        assertEquals(ScreenPlayStarlineGame.class, play.getClass());
        int before = wallet(play);
        addBid(play, "5", "10");
        addBid(play, "7", "20");
        assertEquals("2", text(play, R.id.tvBidsCount));
        // The points total is the sum of both bids: 10 + 20 = 30.
        assertEquals("30", text(play, R.id.tvPointCount));
        assertTitleAndTotalShown(play);
        assertEquals("Bid placed successfully", submit(play));
        // Finishing the play screen and opening it again from the same menu makes it load the
        // balance afresh. That new balance must be before − 30.
        play.finish();
        assertEquals(before - 30, wallet(AppHost.next(click(menu, R.id.singleDigit))));
    }

    @Test
    public void galiTwoBidsLowerTheBalanceByTheirSum() {
        Activity menu = gameMenu(R.id.llDesawar, R.id.rvDesawarGame, FARIDABAD);
        Activity play = AppHost.next(click(menu, R.id.jodiDigit));
        assertEquals(ScreenPlayGaliDesawarGame.class, play.getClass());
        int before = wallet(play);
        // Jodi bids take two digits, so 27 and 64 are accepted where the single "7" in
        // galiJodiTakesTwoDigits is not.
        addBid(play, "27", "10");
        addBid(play, "64", "20");
        assertEquals("2", text(play, R.id.tvBidsCount));
        assertTitleAndTotalShown(play);
        assertEquals("Bid placed successfully", submit(play));
        play.finish();
        assertEquals(before - 30, wallet(AppHost.next(click(menu, R.id.jodiDigit))));
    }

    @Test
    public void sideChartListsTheMarketsAndOpensOnesChart() {
        Activity charts = AppHost.next(click(AppHost.signInDemo(), R.id.llCharts));
        Activity side = AppHost.next(click(charts, R.id.rowMainMarketChart));
        assertEquals(ScreenSideChart.class, side.getClass());
        // Adapter position 3 of the main chart list is MAIN BAZAR.
        assertEquals("MAIN BAZAR", text(row(side, R.id.rvMainGameChart, 3), R.id.gameName));
        row(side, R.id.rvMainGameChart, 2).performClick();
        Activity chart = AppHost.next(side);
        assertEquals(ScreenGameChart.class, chart.getClass());
        assertEquals("KALYAN", text(chart, R.id.game_name));
        // Position 2 is KALYAN, and its chart URL ends in 3.
        assertEquals("https://api.example/chart/main/3", loadedUrl(chart));
    }

    /** The chart menu's Starline row waits for the chart URL, then opens it. */
    @Test
    public void chartMenuOpensTheStarlineChartOnceItsUrlHasCome() {
        Activity charts = AppHost.next(click(AppHost.signInDemo(), R.id.llCharts));
        click(charts, R.id.rowStarlineChart);
        // The toast is read right after the first tap, while the chart URL has not arrived yet.
        // The null check below then confirms that this tap opened nothing.
        assertEquals("Starline chart loading, please wait...", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.screenStarted(1000));
        // A second tap on the same row, once the URL has come, opens the chart screen.
        Activity chart = AppHost.next(click(charts, R.id.rowStarlineChart));
        assertEquals("Starline Game Chart", text(chart, R.id.game_name));
        assertEquals("https://api.example/chart/starline", loadedUrl(chart));
    }

    /** Each market list's chart icon opens that family's chart. */
    @Test
    public void marketListsChartIconsOpenTheirCharts() {
        Activity home = AppHost.signInDemo();
        Activity starline = AppHost.next(click(home, R.id.llStarline));
        // The returned row is unused. The call only waits until the list shows its first market,
        // meaning the list's data has loaded before the chart icon is tapped.
        row(starline, R.id.rvStarlineGame, 0);
        // On the Starline list, the view with id ivBidHistory opens the Starline chart, as the
        // asserted URL shows.
        assertEquals("https://api.example/chart/starline", loadedUrl(AppHost.next(click(starline, R.id.ivBidHistory))));
        Activity gali = AppHost.next(click(home, R.id.llDesawar));
        row(gali, R.id.rvDesawarGame, 0);
        Activity chart = AppHost.next(click(gali, R.id.chartIcon));
        assertEquals("Gali Game Chart", text(chart, R.id.game_name));
        assertEquals("https://api.example/chart/gali", loadedUrl(chart));
    }

    @Test
    public void bidHistoryListsTodaysBidsAndNoneForYesterday() {
        Activity starline = AppHost.next(click(AppHost.signInDemo(), R.id.llStarline));
        placeStarlineBid(starline, R.id.singlePana, "128", "10");
        // placeStarlineBid leaves the market list in front, so its history button can be tapped
        // straight away.
        Activity history = AppHost.next(click(starline, R.id.bidHistoryBtn));
        assertEquals(ScreenBidHistory.class, history.getClass());
        View bid = row(history, R.id.rvBidHistory, 0);
        assertEquals("01:00 PM", text(bid, R.id.bidGameName));
        assertEquals("(Single Pana)", text(bid, R.id.bidPana));
        assertEquals("128", text(bid, R.id.bidOpenPana));
        assertEquals("\u20b910", text(bid, R.id.bidPoints));
        click(history, R.id.btnPrev);
        // btnPrev moves the history back one day. With no bids on that day, the empty view shows
        // and the list is hidden.
        AppHost.waitFor("no bids", () -> history.findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.rvBidHistory).getVisibility());
    }

    /** 01:00 PM's pana 356 makes the single digit 4; at 13:05 the stand-in has settled the bid. */
    @Test
    public void winHistoryShowsTheWinOfASettledBid() {
        Activity starline = AppHost.next(click(AppHost.signInDemo(), R.id.llStarline));
        placeStarlineBid(starline, R.id.singleDigit, "4", "10");
        // Moves the clock past the 01:00 PM market, after which the bid is settled. 10 points at
        // the Single Digit rate "10-95" shown in the rates strip win ₹95.
        AppHost.setClock(LocalTime.of(13, 5));
        Activity wins = AppHost.next(click(starline, R.id.winHistoryBtn));
        assertEquals(ScreenWinHistory.class, wins.getClass());
        View win = row(wins, R.id.rvWinHistory, 0);
        assertEquals("Win 01:00 PM Single Digit 4", text(win, R.id.winningNote));
        assertEquals("\u20b995", text(win, R.id.winningAmount));
    }

    // ---- rules and error paths ----

    @Test
    public void closedStarlineMarketCannotBePlayed() {
        Activity starline = AppHost.next(click(AppHost.signInDemo(), R.id.llStarline));
        View closed = row(starline, R.id.rvStarlineGame, STARLINE_10_AM);
        assertEquals("CLOSED", text(closed, R.id.tvPlayGame));
        closed.performClick();
        assertEquals("Market closed You Can't play", snackbar());
        // No screen may start after tapping a closed market.
        assertNull(AppHost.screenStarted(500));
    }

    @Test
    public void starlineRatesStripPairsEachLabelWithItsRates() {
        Activity starline = AppHost.next(click(AppHost.signInDemo(), R.id.llStarline));
        // Waits for the first market row, so the rates strip has been filled before its texts are
        // read.
        row(starline, R.id.rvStarlineGame, 0);
        StringBuilder strip = new StringBuilder();
        for (String t : AppHost.visibleTexts(starline)) {
            // The texts are joined with no separator, so the expected string runs each label into
            // its rates. The assertion message prints the whole strip on failure.
            strip.append(t);
        }
        assertTrue(strip.toString(), strip.toString().contains(
                "Single Digit 10-95Single Pana 10-1400Double Pana 10-2800Triple Pana 10-7000"));
    }

    /** A number outside the game's list, no number, and points beyond the wallet add no bid. */
    @Test
    public void starlinePlayRefusesBadNumbersAndPointsBeyondTheWallet() {
        Activity menu = gameMenu(R.id.llStarline, R.id.rvStarlineGame, STARLINE_1_PM);
        Activity play = AppHost.next(click(menu, R.id.singlePana));
        int balance = wallet(play);
        // Each addBid overwrites both fields, so the three refusals are independent. 112 is not in
        // the single pana list, " " counts as no number, and balance + 1 is one point more than
        // the wallet holds.
        addBid(play, "112", "10");
        assertEquals("Not a Valid Pana", snackbar());
        addBid(play, " ", "10");
        assertEquals("please enter a Pana", snackbar());
        addBid(play, "128", String.valueOf(balance + 1));
        assertEquals("Insufficient wallet Balance", snackbar());
        // None of the three attempts reached the pending list.
        assertEquals("0", text(play, R.id.tvBidsCount));
    }

    @Test
    public void galiJodiTakesTwoDigits() {
        Activity menu = gameMenu(R.id.llDesawar, R.id.rvDesawarGame, FARIDABAD);
        Activity play = AppHost.next(click(menu, R.id.jodiDigit));
        // The returned balance is unused. The call only waits until the screen has loaded the
        // wallet before the bid is tried.
        wallet(play);
        addBid(play, "7", "10");
        assertEquals("Not a Valid Pana", snackbar());
        assertEquals("0", text(play, R.id.tvBidsCount));
    }

    /** Points below the stand-in's minimum (10): the bid is refused and the balance stays. */
    @Test
    public void bidBelowTheMinimumIsRefusedAndCostsNothing() {
        Activity menu = gameMenu(R.id.llStarline, R.id.rvStarlineGame, STARLINE_1_PM);
        Activity play = AppHost.next(click(menu, R.id.singleDigit));
        int before = wallet(play);
        addBid(play, "3", "5");
        // The 5-point bid gets onto the list and is only refused when submitted, by the result
        // dialog.
        assertEquals("Points per bid must be between 10 and 10000", submit(play));
        assertEquals("Bid Not Placed", shadowOf(resultDialog()).getTitle().toString());
        play.finish();
        // The refused submit must leave the balance exactly as it was.
        assertEquals(before, wallet(AppHost.next(click(menu, R.id.singleDigit))));
    }

    // ---- helpers ----

    /** One bid on the Starline 01:00 PM market, from the market list; back on the list after. */
    private static void placeStarlineBid(Activity starline, int gameType, String digits, String points) {
        // Each call starts from the market list, so the caller needs that list to be the screen in
        // front.
        row(starline, R.id.rvStarlineGame, STARLINE_1_PM).performClick();
        Activity menu = AppHost.next(starline);
        Activity play = AppHost.next(click(menu, gameType));
        wallet(play);
        addBid(play, digits, points);
        assertEquals("Bid placed successfully", submit(play));
        // Finishing both screens brings the market list back to the front for the caller.
        play.finish();
        menu.finish();
    }

    private static String loadedUrl(Activity chart) {
        // The shadow WebView records the last URL passed to loadUrl. This is null if the screen
        // never loaded one.
        return shadowOf((WebView) chart.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The message of the latest snackbar dialog (ViewHelper.showSnackbar). */
    private static String snackbar() {
        // Throws an AssertionError through inShownDialog when no showing dialog holds a snackbar
        // title.
        return ((TextView) inShownDialog(R.id.tvSnackTitle)).getText().toString();
    }

    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return activity;
    }

    /** From the home card to the market list, then the market's game menu. */
    private static Activity gameMenu(int homeCard, int listId, int market) {
        Activity markets = AppHost.next(click(AppHost.signInDemo(), homeCard));
        row(markets, listId, market).performClick();
        return AppHost.next(markets);
    }

    /** The row's view once the list has it laid out. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // findViewHolderForAdapterPosition returns null until that position has been bound and
        // laid out. The wait polls until it is non-null, so a position that never comes on screen
        // ends the wait with a failure.
        AppHost.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The wallet balance the play screen shows once the stand-in has answered. */
    private static int wallet(Activity play) {
        TextView balance = play.findViewById(R.id.playMainGameWalletBalance);
        // "0" is treated as not yet loaded, so this relies on the player's balance being nonzero.
        AppHost.waitFor("wallet balance", () -> !balance.getText().toString().equals("0"));
        // parseInt throws if the balance text holds anything but digits.
        return Integer.parseInt(balance.getText().toString());
    }

    /** The wallet and the submit button leave the game title and the points total their room. */
    private static void assertTitleAndTotalShown(Activity play) {
        View submit = play.findViewById(R.id.mainGameSubmitBtn);
        // A width above zero shows that a layout pass has happened, which makes the two width
        // checks below meaningful.
        AppHost.waitFor("submit button laid out", () -> submit.getWidth() > 0);
        assertTrue(play.findViewById(R.id.tvGameName).getWidth() > 0);
        assertTrue(play.findViewById(R.id.tvPointCount).getWidth() > 0);
    }

    private static void addBid(Activity play, String digits, String points) {
        ((EditText) play.findViewById(R.id.etMainGameDigit)).setText(digits);
        ((EditText) play.findViewById(R.id.etMainGamePoints)).setText(points);
        // Both fields must be filled before this tap, because the tap reads them to add one bid to
        // the list.
        play.findViewById(R.id.mainGameProceedBtn).performClick();
    }

    /** Submits the listed bids through the confirmation dialog; returns the result dialog's message. */
    private static String submit(Activity play) {
        play.findViewById(R.id.mainGameSubmitBtn).performClick();
        // The submit button opens a confirmation dialog, and the bids are only sent when its own
        // submit button is tapped.
        inShownDialog(R.id.btnBidPlaceSubmit).performClick();
        AppHost.waitFor("bid result", () -> resultDialog() != null);
        // The message is read from the same dialog that the wait found, whether it reports success
        // or a refusal.
        return shadowOf(resultDialog()).getMessage().toString();
    }

    private static AlertDialog resultDialog() {
        // Dialogs that are no longer showing are skipped. Among the rest, the first AlertDialog
        // whose title starts with "Bid " is returned, in shown order.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                CharSequence title = shadowOf((AlertDialog) d).getTitle();
                if (title != null && title.toString().startsWith("Bid ")) {
                    return (AlertDialog) d;
                }
            }
        }
        return null;
    }

    /** The view of the latest showing dialog that has one with this id. */
    private static View inShownDialog(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so a newer dialog holding the same id wins over an
        // older one.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).isShowing() ? shown.get(i).findViewById(viewId) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows view " + viewId);
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window of the activity.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
