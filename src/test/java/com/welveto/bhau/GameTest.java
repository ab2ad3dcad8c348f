/*
 * Drives the main-market screens from sign-in to bid history against the backend, with both clocks
 * fixed at 10:00 India time before each test. Tests open a market with market() and a game with
 * play(), which waits until the screen shows its date and a wallet balance. add() types a bid and
 * taps Proceed, rows() reads every listed bid by binding each adapter position, submit() confirms
 * and returns the title of the answer dialog, and history() reads bid history rows newest first.
 * What the backend charged is read from the wallet of a freshly opened play screen, not from the
 * screen that listed the bids.
 */
package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.matka.BidDashboard;
import com.welveto.bhau.matka.ScreenBidHistory;
import com.welveto.bhau.matka.ScreenGameDigitJodiPlay;
import com.welveto.bhau.matka.ScreenGamePlayOddEven;
import com.welveto.bhau.matka.ScreenGamePlayRedBracket;
import com.welveto.bhau.matka.ScreenMainGame;
import com.welveto.bhau.matka.ScreenPlayGameSpDpTp;
import com.welveto.bhau.matka.ScreenPlayMainGame;
import com.welveto.bhau.matka.ScreenWinHistory;
import com.welveto.bhau.matka.SingleDigitBulk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import app.adapter.GameAdapter;
import app.model.GameChartItem;

/**
 * Main-market games from the app's start: the demo player opens an open market from home, picks a
 * game from its menu, adds bids, submits them, and finds them in the bid history. At 10:00 India
 * time MILAN MORNING (11:15 / 12:15) takes both sessions and SUNRISE DAY (09:30 / 10:30) only Close.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Tests that move the clock rely on this market's times: 11:20 is past its Open time only,
     * 12:30 past its Close time too.
     */
    private static final String OPEN_MARKET = "MILAN MORNING";
    /**
     * ScreenHome after sign-in; market() and history() both start from it, and prepare() gives
     * each test a new one.
     */
    private Activity home;

    @Before
    public void prepare() {
        // Must come before signing in, so the backend and the phone share the fixed clock from the
        // first request on.
        AppHost.prepare();
        home = AppHost.signInDemo();
    }

    /** Home's play button of the market named: ScreenMainGame once its game status has come. */
    private ScreenMainGame market(String name) {
        RecyclerView markets = home.findViewById(R.id.recyclerview);
        AppHost.waitFor("markets", () -> markets.getAdapter() != null && markets.getAdapter().getItemCount() > 0);
        int at = 0;
        // Scans the adapter's items for the first row whose gameName equals name; the row's
        // position is needed to reach its play button.
        while (!name.equals(((GameChartItem) ((GameAdapter) markets.getAdapter()).items.get(at)).gameName)) {
            at++;
        }
        // A copy of at that the lambda below can capture, since at itself changes in the loop.
        int position = at;
        // A RecyclerView lays out rows on a later frame, so findViewHolderForAdapterPosition stays
        // null until the Looper has run after the scroll.
        markets.scrollToPosition(position);
        AppHost.waitFor("row of " + name, () -> markets.findViewHolderForAdapterPosition(position) != null);
        markets.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivPlayBtn).performClick();
        ScreenMainGame main = (ScreenMainGame) AppHost.next(home);
        // The tiles only get a click listener once the game status has come, so this is the signal
        // that the menu is usable.
        AppHost.waitFor("game status", () -> main.findViewById(R.id.singleDigit).hasOnClickListeners());
        return main;
    }

    /** The play screen of a tile of the game menu, once its limits, date and wallet have come. */
    private Activity play(Activity main, int tile) {
        main.findViewById(tile).performClick();
        // Each tile click is expected to start exactly one screen, which next() launches and
        // loaded() waits on.
        return loaded(AppHost.next(main));
    }

    private static Activity loaded(Activity play) {
        // The wallet shows "0" until the balance comes, so this relies on the demo player having a
        // nonzero balance.
        AppHost.waitFor("limits and wallet", () -> text(play, R.id.tvMainGameDate).length() > 0
                && !text(play, R.id.playMainGameWalletBalance).equals("0"));
        return play;
    }

    /** The wallet balance a play screen shows ("₹4990", "4990" or "4990.0"). */
    private static int wallet(Activity play) {
        // Going through a double accepts all three forms: "₹4990" becomes "4990", then 4990.0,
        // then 4990; the cast drops any fraction, so "4990.5" gives 4990.
        return (int) Double.parseDouble(text(play, R.id.playMainGameWalletBalance).replace("₹", ""));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The digits of the bid rows a play screen lists, in order. */
    private static List<String> rows(Activity play) {
        RecyclerView list = play.findViewById(R.id.rvPlayMainGame);
        List<String> digits = new ArrayList<>();
        // The adapter is checked on each pass, so a list that has none yet reads as empty.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Rows are bound afresh instead of taken from the screen, so rows scrolled out of view
            // are read too.
            digits.add(bound(list, i).<TextView>findViewById(R.id.tvDigits).getText().toString());
        }
        return digits;
    }

    /** Row i of a list as its adapter binds it. */
    @SuppressWarnings("unchecked")
    private static View bound(RecyclerView list, int i) {
        // The raw Adapter type is needed to call createViewHolder and bindViewHolder on an adapter
        // of unknown holder type, hence the unchecked warning.
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is new and never attached to the list, so reading it leaves the list's own
        // rows and scroll position as they are.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Types the number and the points of a bid, then Proceed. */
    private static void add(Activity play, String number, String points) {
        type(play, R.id.etMainGameDigit, number);
        type(play, R.id.etMainGamePoints, points);
        play.findViewById(R.id.mainGameProceedBtn).performClick();
    }

    private static String title(AlertDialog dialog) {
        // A missing dialog gives null instead of a NullPointerException, so callers can compare
        // with "Bidding Closed".equals(...) while they wait.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getTitle());
    }

    /** Submit, then Submit on the confirmation: the title of the server's answer. */
    private static String submit(Activity play) {
        play.findViewById(R.id.mainGameSubmitBtn).performClick();
        // Submit opens the confirmation, which is then the latest AlertDialog.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.btnBidPlaceSubmit).performClick();
        // The backend's answer arrives as a new AlertDialog; until then the confirmation is still
        // the latest one.
        AppHost.waitFor("bid answer", () -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        // For example "Bid Placed", or "Bid Not Placed" when the backend refuses.
        return title(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Today's main-market bid history from home's Bids tab: each row's visible texts, newest first. */
    private List<List<String>> history(int count) {
        // Home's Bids tab opens BidDashboard, and its bid history card opens ScreenBidHistory.
        home.findViewById(R.id.nav_bids).performClick();
        Activity dashboard = AppHost.next(home);
        dashboard.findViewById(R.id.llBidHistory).performClick();
        ScreenBidHistory history = (ScreenBidHistory) AppHost.next(dashboard);
        // Waits for at least count rows; any older rows past count are not read.
        AppHost.waitFor("bid rows", () -> history.bidList.size() >= count);
        RecyclerView list = history.findViewById(R.id.rvBidHistory);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            List<String> texts = new ArrayList<>();
            // Unlike AppHost's version, this collect trims each text, so rows compare with bare
            // values through containsAll.
            collect(bound(list, i), texts);
            rows.add(texts);
        }
        return rows;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void gameMenuOpensEachGameWithTheMarket() {
        ScreenMainGame main = market(OPEN_MARKET);
        assertEquals(OPEN_MARKET, text(main, R.id.tvGameName));
        // Each tile with the class it should start and its clickType extra. The bulk tiles reuse
        // clickTypes 8 to 11 but start SingleDigitBulk, so only the class tells them apart from
        // the motor and group games.
        Object[][] tiles = {
                {R.id.singleDigit, ScreenPlayMainGame.class, "1"}, {R.id.jodiDigit, ScreenPlayMainGame.class, "2"},
                {R.id.singlePana, ScreenPlayMainGame.class, "3"}, {R.id.doublePana, ScreenPlayMainGame.class, "4"},
                {R.id.tripplePana, ScreenPlayMainGame.class, "5"}, {R.id.halfSangam, ScreenPlayMainGame.class, "6"},
                {R.id.fullSangam, ScreenPlayMainGame.class, "7"}, {R.id.sp_motor, ScreenPlayMainGame.class, "8"},
                {R.id.dp_motor, ScreenPlayMainGame.class, "9"}, {R.id.groupJodi, ScreenPlayMainGame.class, "10"},
                {R.id.panelGroup, ScreenPlayMainGame.class, "11"}, {R.id.twoDigitPanel, ScreenPlayMainGame.class, "12"},
                {R.id.spdptp, ScreenPlayMainGame.class, "14"}, {R.id.digitJodi, ScreenGameDigitJodiPlay.class, "15"},
                {R.id.odd_even, ScreenGamePlayOddEven.class, "16"}, {R.id.red_jodi, ScreenGamePlayRedBracket.class, "17"},
                {R.id.singledigitbulk, SingleDigitBulk.class, "8"}, {R.id.singlePanabulk, SingleDigitBulk.class, "9"},
                {R.id.jodiDigitbulk, SingleDigitBulk.class, "10"}, {R.id.doublePanabulk, SingleDigitBulk.class, "11"},
        };
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            // Only the Intent is taken and no screen is launched, so main stays on top for the
            // next tile's click.
            Intent intent = AppHost.screenStarted(1000);
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            assertEquals(tile[2], intent.getStringExtra("clickType"));
            // Status "1" is the status expected for a market taking both sessions, as MILAN
            // MORNING does at 10:00.
            assertEquals("1", intent.getStringExtra("gameStatus"));
            assertEquals(OPEN_MARKET, ((GameChartItem) intent.getSerializableExtra("gameObj")).gameName);
        }
        main.findViewById(R.id.ivMainGameBack).performClick();
        assertTrue(main.isFinishing());
    }

    /** Past the close time the gated games are refused on the menu, and an open play screen closes. */
    @Test
    public void afterTheCloseTimeTheMenuAndPlayScreensRefuseBids() {
        ScreenMainGame main = market(OPEN_MARKET);
        Activity play = play(main, R.id.singleDigit);
        // 12:30 is past MILAN MORNING's close time of 12:15, while the play screen opened at 10:00
        // is still showing.
        AppHost.setClock(LocalTime.of(12, 30));
        main.findViewById(R.id.jodiDigit).performClick();
        assertEquals("This game is already closed for this market", ShadowToast.getTextOfLatestToast());
        // The refused tile starts no screen within 1 s.
        assertNull(AppHost.screenStarted(1000));
        // The play screen opened before the clock moved is expected to notice on its own, while
        // the Looper runs, and show the closed notice.
        AppHost.waitFor("closed notice", () -> "Bidding Closed".equals(title(ShadowAlertDialog.getLatestAlertDialog())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor("OK leaves", play::isFinishing);
    }

    @Test
    public void bidDashboardOpensEachHistory() {
        home.findViewById(R.id.nav_bids).performClick();
        BidDashboard dashboard = (BidDashboard) AppHost.next(home);
        ViewGroup winners = dashboard.findViewById(R.id.winnersContainer);
        // The winners list holds five rows; when a new winner comes the oldest row leaves, so the
        // count stays at five.
        assertEquals(5, winners.getChildCount());
        View oldest = winners.getChildAt(0);
        AppHost.waitFor("a new winner", () -> winners.indexOfChild(oldest) < 0);
        assertEquals(5, winners.getChildCount());
        Object[][] cards = {
                {R.id.llBidHistory, ScreenBidHistory.class, "mainGame"}, {R.id.llGameResult, ScreenBidHistory.class, "mainGame"},
                {R.id.llGameWin, ScreenWinHistory.class, "mainGame"},
                {R.id.llStarlineBidHistory, ScreenBidHistory.class, "starlineGame"},
                {R.id.llStarlineResultHistory, ScreenWinHistory.class, "starlineGame"},
                {R.id.llDesawarBidHistory, ScreenBidHistory.class, "galidesawar"},
                {R.id.llDesawarResultHistory, ScreenWinHistory.class, "galidesawar"},
        };
        // Each card is expected to start its class with the location extra that says which history
        // to show.
        for (Object[] card : cards) {
            dashboard.findViewById((Integer) card[0]).performClick();
            Intent intent = AppHost.screenStarted(1000);
            assertEquals(((Class<?>) card[1]).getName(), intent.getComponent().getClassName());
            assertEquals(card[2], intent.getStringExtra("location"));
        }
        dashboard.findViewById(R.id.back).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void twoBidsSubmittedLowerTheBalanceAndShowInBidHistory() {
        ScreenMainGame main = market(OPEN_MARKET);
        Activity play = play(main, R.id.singleDigit);
        // Read after the screen has loaded, so it is the backend's balance before any bid.
        int before = wallet(play);
        add(play, "3", "10");
        add(play, "7", "25");
        assertEquals(List.of("3", "7"), rows(play));
        // The screen takes each bid's points off the shown balance as soon as it is listed: 10 +
        // 25 = 35.
        assertEquals(before - 35, wallet(play));
        assertEquals("35", text(play, R.id.tvPointCount));

        assertEquals("Bid Placed", submit(play));
        assertEquals("Bid placed successfully", ShadowToast.getTextOfLatestToast());
        // After a placed submit the list empties.
        assertEquals(List.of(), rows(play));
        // A new play screen reads the balance from the backend, which confirms the 35 was charged
        // once.
        assertEquals(before - 35, wallet(play(main, R.id.singleDigit)));
        List<List<String>> rows = history(2);
        // Newest first: the 7 bid was added after the 3.
        assertTrue(rows.toString(), rows.get(0).containsAll(List.of("(Single Digit)", "7", "Open", "₹25")));
        assertTrue(rows.toString(), rows.get(1).containsAll(List.of("(Single Digit)", "3", "Open", "₹10")));
    }

    @Test
    public void pointsBelowTheMinimumAreRefused() {
        Activity play = play(market(OPEN_MARKET), R.id.singleDigit);
        int before = wallet(play);
        // 5 is under the minimum of 10 points.
        add(play, "3", "5");
        assertEquals("Min Amount to bid is 10", AppHost.snackbar());
        // 12345678901 is above the 10000 maximum and also above the int range of 2147483647; the
        // screen is expected to answer with the maximum message.
        add(play, "3", "12345678901");
        assertEquals("Max Amount to bid is 10000", AppHost.snackbar());
        assertEquals(List.of(), rows(play));
        // Neither refused bid changes the balance.
        assertEquals(before, wallet(play));
    }

    /** A number outside the game's list is refused, each game with its own list and message. */
    @Test
    public void numbersOutsideTheGameAreRefused() {
        ScreenMainGame main = market(OPEN_MARKET);
        // Each case: the game's tile, a number that game refuses, and the snackbar message
        // expected. The points are a valid 10, so only the number can fail.
        Object[][] cases = {
                {R.id.singleDigit, "12", "Not a Valid Digit"}, {R.id.jodiDigit, "5", "Enter valid Jodi"},
                {R.id.singlePana, "321", "Not a Valid Pana"}, {R.id.doublePana, "123", "Invalid Double Patti"},
                {R.id.tripplePana, "112", "Not a Valid Pana"}, {R.id.sp_motor, "123", "Enter minimum 4 digits"},
                {R.id.panelGroup, "12", "Not a Valid Pana"}, {R.id.twoDigitPanel, "1", "Enter valid 2 digit"},
                {R.id.spdptp, "5", "Please select SP / DP / TP"},
        };
        for (Object[] c : cases) {
            Activity play = play(main, (Integer) c[0]);
            add(play, (String) c[1], "10");
            // The number is the assertion message, so a failure names its case.
            assertEquals(c[1].toString(), c[2], AppHost.snackbar());
            assertEquals(List.of(), rows(play));
        }
    }

    /**
     * The motor, group, panel and SP DP TP games bid every number one entry stands for; the bid
     * history lists group jodi bids as jodis and panel bids as panas.
     */
    @Test
    public void oneEntryBidsEveryNumberOfItsGroup() {
        ScreenMainGame main = market(OPEN_MARKET);
        // Each case: a tile, the one entry typed, and every bid it should list, in order. For
        // example SP motor 1234 gives every choice of three of its four digits.
        Object[][] cases = {
                {R.id.sp_motor, "1234", List.of("123", "124", "134", "234")},
                {R.id.dp_motor, "1290", List.of("112", "119", "110", "122", "199", "100", "229", "220", "299", "200", "990", "900")},
                {R.id.groupJodi, "12", List.of("12", "21", "17", "71", "62", "26", "67", "76")},
                {R.id.panelGroup, "123", List.of("123", "128", "137", "178", "236", "268", "367", "678")},
                {R.id.twoDigitPanel, "12", List.of("112", "122", "123", "124", "125", "126", "127", "128", "129", "120")},
        };
        for (Object[] c : cases) {
            Activity play = play(main, (Integer) c[0]);
            int before = wallet(play);
            add(play, (String) c[1], "10");
            assertEquals(c[2], rows(play));
            // Each listed number costs the full 10 points, so DP motor's 12 rows cost 120.
            assertEquals(before - 10 * rows(play).size(), wallet(play));
            assertEquals("Bid Placed", submit(play));
        }
        // The bid history, newest first, shows the last number of each of the last three games.
        List<List<String>> rows = history(19);
        // Row 0 is two digit panel's last pana, 120, listed under SP DP TP like panel group's
        // panas.
        assertTrue(rows.get(0).toString(), rows.get(0).containsAll(List.of("(SP DP TP)", "120", "Open")));
        // Rows 0 to 9 are two digit panel's ten panas, so row 10 is panel group's last, 678.
        assertTrue(rows.get(10).toString(), rows.get(10).containsAll(List.of("(SP DP TP)", "678", "Open")));
        // Rows 10 to 17 are panel group's eight, so row 18 is group jodi's last, 76.
        assertTrue(rows.get(18).toString(), rows.get(18).containsAll(List.of("(Jodi Digit)", "76")));
        Activity play = play(main, R.id.spdptp);
        ((CheckBox) play.findViewById(R.id.cb_sp)).setChecked(true);
        ((CheckBox) play.findViewById(R.id.cb_tp)).setChecked(true);
        // Ank 0 with SP and TP checked: every listed pana's digits sum to a number ending in 0,
        // such as 1+2+7 = 10 or 0+0+0 = 0.
        add(play, "0", "10");
        // Twelve SP panas, then the one TP pana, 000.
        assertEquals(List.of("127", "136", "145", "190", "235", "280", "370", "389", "460", "479", "569", "578", "000"), rows(play));
    }

    /** Sangam bids carry a second number: the list and the bid history show both. */
    @Test
    public void sangamBidsCarryTheirPana() {
        ScreenMainGame main = market(OPEN_MARKET);
        Activity half = play(main, R.id.halfSangam);
        // The second number is typed before Proceed, so add() only fills the first number and the
        // points.
        type(half, R.id.etMainGameCloseDigit, "123");
        add(half, "4", "10");
        // Half sangam lists the open digit and the close pana together: 4 and 123 become "4-123".
        assertEquals(List.of("4-123"), rows(half));
        assertEquals("Bid Placed", submit(half));
        Activity full = play(main, R.id.fullSangam);
        type(full, R.id.etMainGameCloseDigit, "578");
        add(full, "137", "10");
        assertEquals(List.of("137-578"), rows(full));
        assertEquals("Bid Placed", submit(full));
        List<List<String>> rows = history(2);
        // Newest first: full sangam was submitted second.
        assertTrue(rows.toString(), rows.get(0).containsAll(List.of("(Full Sangam)", "137", "578")));
        assertTrue(rows.toString(), rows.get(1).containsAll(List.of("(Half Sangam)", "4", "123", "Open")));
    }

    /** A second bid on a listed number replaces it, and deleting a row gives its points back. */
    @Test
    public void replacedAndDeletedBidsGiveTheirPointsBack() {
        Activity play = play(market(OPEN_MARKET), R.id.singleDigit);
        int before = wallet(play);
        add(play, "3", "10");
        // A second bid on 3 replaces the first instead of adding a row.
        add(play, "3", "40");
        add(play, "4", "20");
        assertEquals(List.of("3", "4"), rows(play));
        // The replaced 10 points come back: 40 + 20 = 60 are held.
        assertEquals(before - 60, wallet(play));
        RecyclerView list = play.findViewById(R.id.rvPlayMainGame);
        // The delete click has to land on the list's own row, laid out by the Looper, not on a
        // copy from bound().
        AppHost.waitFor("bid rows", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deletItemBtn).performClick();
        assertEquals(List.of("4"), rows(play));
        // Deleting the 3 bid gives back its 40, leaving only the 20.
        assertEquals(before - 20, wallet(play));
    }

    /** Once the open result is out (status "2") only Close bids are taken, and jodis are over. */
    @Test
    public void afterTheOpenTimeOnlyCloseBidsAreTaken() {
        // At 10:00 SUNRISE DAY's Open time of 09:30 has passed and its Close time of 10:30 has
        // not.
        ScreenMainGame main = market("SUNRISE DAY");
        Activity play = play(main, R.id.singleDigit);
        // Open can't be picked and Close is chosen already, so the bid goes to Close.
        assertFalse(play.findViewById(R.id.rbMainGameOpenSession).isEnabled());
        assertTrue(((RadioButton) play.findViewById(R.id.rbMainGameCloseSession)).isChecked());
        add(play, "4", "10");
        assertEquals("Bid Placed", submit(play));
        assertTrue(history(1).get(0).containsAll(List.of("SUNRISE DAY", "4", "Close")));

        // Unlike a market past its close time, the jodi tile here still starts its screen, which
        // then shows the closed notice.
        main.findViewById(R.id.jodiDigit).performClick();
        Activity jodi = AppHost.next(main);
        AppHost.waitFor("closed notice", () -> "Bidding Closed".equals(title(ShadowAlertDialog.getLatestAlertDialog())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor("OK leaves", jodi::isFinishing);
    }

    /** Bids the server refuses (the session closed before Submit) stay listed and cost nothing. */
    @Test
    public void refusedSubmitKeepsTheBids() {
        ScreenMainGame main = market(OPEN_MARKET);
        Activity play = play(main, R.id.singleDigit);
        int before = wallet(play);
        add(play, "5", "10");
        // 11:20 is past MILAN MORNING's Open time of 11:15, after the bid was listed but before
        // Submit.
        AppHost.setClock(LocalTime.of(11, 20));
        assertEquals("Bid Not Placed", submit(play));
        // The toast carries the backend's reason for the refusal.
        assertEquals("Betting is closed for MILAN MORNING Open", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("5"), rows(play));
        // The screen took 10 off the shown balance when the bid was listed; a new play screen
        // shows the backend charged nothing.
        assertEquals(before, wallet(play(main, R.id.singleDigit)));
    }

    @Test
    public void singleDigitBulkBidsEachTappedDigit() {
        ScreenMainGame main = market(OPEN_MARKET);
        Activity bulk = play(main, R.id.singledigitbulk);
        int before = wallet(bulk);
        // Points come first, since a tapped digit is listed with the points already typed.
        type(bulk, R.id.etMainGamePoints, "10");
        bulk.findViewById(R.id.number2).performClick();
        bulk.findViewById(R.id.number5).performClick();
        AppHost.waitFor("two bids", () -> rows(bulk).size() == 2);
        // A typed digit with Proceed is listed after the tapped ones.
        type(bulk, R.id.etMainGameDigit, "7");
        bulk.findViewById(R.id.mainGameProceedBtn).performClick();
        assertEquals(List.of("2", "5", "7"), rows(bulk));
        // Three bids of 10 points each: 30.
        assertEquals("3", text(bulk, R.id.tvBidsCount));
        assertEquals("30", text(bulk, R.id.tvPointCount));
        assertEquals("Bid Placed", submit(bulk));
        assertEquals(before - 30, wallet(play(main, R.id.singledigitbulk)));
        // Newest first, so row 0 is the typed 7.
        assertTrue(history(1).get(0).containsAll(List.of("(Single Digit)", "7", "Open")));
    }

    @Test
    public void bulkResetEmptiesTheList() {
        Activity bulk = play(market(OPEN_MARKET), R.id.singledigitbulk);
        type(bulk, R.id.etMainGamePoints, "10");
        bulk.findViewById(R.id.number4).performClick();
        AppHost.waitFor("a bid", () -> rows(bulk).size() == 1);
        bulk.findViewById(R.id.mainGameResetBtn).performClick();
        assertEquals(List.of(), rows(bulk));
        assertEquals("0", text(bulk, R.id.tvBidsCount));
        assertEquals("0", text(bulk, R.id.tvPointCount));
        // With no bids left the Submit button is hidden.
        assertEquals(View.GONE, bulk.findViewById(R.id.mainGameSubmitBtn).getVisibility());
    }

    @Test
    public void digitBasedJodiBidsEveryJodiOfEitherDigit() {
        ScreenMainGame main = market(OPEN_MARKET);
        Activity play = play(main, R.id.digitJodi);
        int before = wallet(play);
        type(play, R.id.leftNumber, "3");
        type(play, R.id.rightNumber, "7");
        // One bid's points fit the wallet, the nineteen bids' points don't.
        type(play, R.id.etMainGamePoints, String.valueOf(before / 19 + 10));
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        assertEquals("Insufficient wallet Balance", AppHost.snackbar());
        assertEquals(List.of(), rows(play));
        // The trailing space is kept on purpose: the points are expected to be read as 10 all the
        // same.
        type(play, R.id.etMainGamePoints, "10 ");
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        // The two digits give nineteen jodis, each listed as its own bid.
        assertEquals(19, rows(play).size());
        assertEquals("Bid Placed", submit(play));
        // 19 bids × 10 points = 190.
        assertEquals(before - 190, wallet(play(main, R.id.digitJodi)));
        // The newest of the nineteen, 97, is the last one listed.
        assertTrue(history(1).get(0).containsAll(List.of("(Jodi Digit)", "97")));
    }

    @Test
    public void oddEvenBidsTheFiveDigits() {
        ScreenMainGame main = market(OPEN_MARKET);
        Activity play = play(main, R.id.odd_even);
        int before = wallet(play);
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        assertEquals("Select Odd or Even", AppHost.snackbar());
        ((RadioButton) play.findViewById(R.id.rbEven)).setChecked(true);
        // With 4990 this is 998 + 10 = 1008 points, and 5 × 1008 = 5040 is more than the wallet.
        type(play, R.id.etMainGamePoints, String.valueOf(before / 5 + 10));
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        assertEquals("Insufficient wallet Balance", AppHost.snackbar());
        assertEquals(List.of(), rows(play));
        type(play, R.id.etMainGamePoints, "10");
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        // Even lists the five even digits, each a single digit bid.
        assertEquals(List.of("0", "2", "4", "6", "8"), rows(play));
        assertEquals("Bid Placed", submit(play));
        assertEquals(before - 50, wallet(play(main, R.id.odd_even)));
        assertTrue(history(1).get(0).containsAll(List.of("(Single Digit)", "8", "Open")));
    }

    @Test
    public void redBracketBidsTheTenBracketJodis() {
        ScreenMainGame main = market(OPEN_MARKET);
        Activity play = play(main, R.id.red_jodi);
        int before = wallet(play);
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        assertEquals("Select Half or Full Red Bracket", AppHost.snackbar());
        ((RadioButton) play.findViewById(R.id.rbHalfRedBracket)).setChecked(true);
        // With 4990 this is 499 + 10 = 509 points, and 10 × 509 = 5090 is more than the wallet.
        type(play, R.id.etMainGamePoints, String.valueOf(before / 10 + 10));
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        assertEquals("Insufficient wallet Balance", AppHost.snackbar());
        assertEquals(List.of(), rows(play));
        type(play, R.id.etMainGamePoints, "10");
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        // Half red bracket lists ten jodis, each listed as its own bid.
        assertEquals(List.of("05", "16", "27", "38", "49", "50", "61", "72", "83", "94"), rows(play));
        assertEquals("Bid Placed", submit(play));
        assertEquals(before - 100, wallet(play(main, R.id.red_jodi)));
        assertTrue(history(1).get(0).containsAll(List.of("(Jodi Digit)", "94")));
    }

    /** Nothing in the menu starts this screen: an Intent naming it with the menu's extras does. */
    @Test
    public void spDpTpBidsEveryPanaOfTheAnkInTheCheckedFamily() {
        ScreenMainGame main = market(OPEN_MARKET);
        // The same three extras the menu sends, taken from the open ScreenMainGame.
        Intent intent = new Intent(main, ScreenPlayGameSpDpTp.class)
                .putExtra("clickType", "1").putExtra("gameStatus", main.statusText).putExtra("gameObj", main.gameObject);
        Activity play = loaded(AppHost.launch(intent));
        int before = wallet(play);
        ((CheckBox) play.findViewById(R.id.cb_sp)).setChecked(true);
        ((CheckBox) play.findViewById(R.id.cb_dp)).setChecked(true);
        // The family boxes are exclusive: checking DP unchecks SP.
        assertFalse(((CheckBox) play.findViewById(R.id.cb_sp)).isChecked());
        // On this screen this field holds the ank, a single digit.
        type(play, R.id.etMainGameCloseDigit, "2");
        // With 4990 this is 554 + 10 = 564 points, and 9 × 564 = 5076 is more than the wallet.
        type(play, R.id.etMainGamePoints, String.valueOf(before / 9 + 10));
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        assertEquals("Insufficient wallet Balance", AppHost.snackbar());
        assertEquals(List.of(), rows(play));
        // Both fields are set again so the second Proceed doesn't depend on what the refused one
        // left in them.
        type(play, R.id.etMainGameCloseDigit, "2");
        type(play, R.id.etMainGamePoints, "10");
        play.findViewById(R.id.mainGameProceedBtn).performClick();
        // The DP panas of ank 2: each digit sum ends in 2, such as 1+1+0 = 2 or 4+9+9 = 22.
        assertEquals(List.of("110", "228", "255", "200", "336", "499", "660", "688", "778"), rows(play));
        View panel = play.findViewById(R.id.spdptp_panel);
        // A layout check: the title, the points total and the TP box have been laid out with a
        // width, and the TP box ends inside the panel.
        AppHost.waitFor("title, points total and TP box on screen", () -> play.findViewById(R.id.tvGameName).getWidth() > 0
                && play.findViewById(R.id.tvPointCount).getWidth() > 0
                && play.findViewById(R.id.cb_tp).getWidth() > 0 && play.findViewById(R.id.cb_tp).getRight() <= panel.getWidth());
        assertEquals("Bid Placed", submit(play));
        // A second launch of the same Intent reads the backend's balance after the nine bids of 10
        // points.
        assertEquals(before - 10 * 9, wallet(loaded(AppHost.launch(intent))));
        assertTrue(history(1).get(0).containsAll(List.of("(SP DP TP)", "Open")));
    }
}
