package com.welveto.bhau.matka;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.ServiceLocator;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.adapter.GameAdapter;
import app.callbacks.ApiService;
import app.callbacks.ResponseHandler;
import app.callbacks.ResultCallback;
import app.callbacks2.BidItemRemoveListener;
import app.callbacks2.DialogFinishClickListener;
import app.databinding.PlayGameBindingBase;
import app.databinding.PlayGameCardBindingBase;
import app.dialog.LoadingDialogHolder;
import app.model.BidEntry;
import app.model.GameChartItem;
import app.ui.util.ViewHelper;
import display.EdgeToEdgeHelper;
import prefs.PreferenceHelper;
import retrofit2.Callback;

/**
 * What the play screens share: the user's keys and client, the extras, one bid list under the names
 * the listeners and callbacks use, the wallet balance left after the listed bids, the digit and pana
 * lists, the market clock (IST, as ScreenMainGame.isBiddingOpen reads it), the points checks with
 * the listeners' messages, and the result and closing dialogs. OneSession holds what Starline and
 * Gali Desawar share.
 */
public abstract class PlayScreenSupport extends AppCompatActivity implements ResultCallback {
    public ApiService apiService;
    /**
     * Empty until open() reads the preferences.
     */
    public String appKey = "";
    public String uniqueToken = "";
    // clickType extra; also the gameType of every main-market bid
    public String gameType = "";
    // Game name sent as "pana" with the bids
    public String pana = "";
    // gameStatus extra: "2" once the open session is over
    public String marketStatus = "";
    // new_date of api-get-current-date, sent as bid_date
    public String newDate = "";
    /**
     * In OneSession this is derived from walletAmount and overwritten on every refresh.
     */
    public int walletBalance;
    // Set once bidding time is over
    public boolean sessionClosed;
    public final ArrayList<BidEntry> bidList = new ArrayList<>();
    /**
     * All three names are the same list object, so a change through one shows through all.
     */
    public final ArrayList<BidEntry> bids = bidList;
    public final ArrayList<BidEntry> betList = bidList;
    public CountDownTimer countdownTimer;
    // BidItemRemoveListener kind of this screen's rows
    private final int removeKind;

    PlayScreenSupport(int removeKind) {
        this.removeKind = removeKind;
    }

    /** "0" to "9". */
    static ArrayList<String> digits() {
        // A new list on each call, so a caller may change it.
        return new ArrayList<>(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
    }

    /**
     * Panas with the given number of distinct digits (3 single, 2 double, 1 triple; 0 for all 220).
     * A pana is written with its digits ascending and 0 counted as 10: 127, 190, 100, 000.
     */
    static ArrayList<String> panas(int distinctDigits) {
        ArrayList<String> list = new ArrayList<>();
        // 0 is counted as 10 and a <= b <= c, so each pana comes once in ascending order with 0
        // last: 220 in all, 120 single, 90 double, 10 triple.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // Since a <= b <= c, a != b and b != c count the distinct digits: (1, 1, 10)
                    // gives 2.
                    int distinct = 1 + (a != b ? 1 : 0) + (b != c ? 1 : 0);
                    if (distinctDigits == 0 || distinct == distinctDigits) {
                        // % 10 turns 10 back into 0: (1, 10, 10) gives "100".
                        list.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
        return list;
    }

    /** Three digits as a pana in list order (digits ascending, 0 last). */
    static String normalise(String digits) {
        // digits needs at least three characters, else charAt throws; only the first three count.
        // For example "721" gives "127" and "091" gives "190".
        int[] v = new int[3];
        for (int i = 0; i < 3; i++) {
            int d = digits.charAt(i) - '0';
            v[i] = d == 0 ? 10 : d;
        }
        Arrays.sort(v);
        return "" + v[0] % 10 + v[1] % 10 + v[2] % 10;
    }

    /** The ank of a pana: its digit sum modulo 10. */
    static String ankOf(String pana) {
        // An empty pana sums to 0; characters are not checked to be digits. For example "127" sums
        // to 10 and gives "0".
        int sum = 0;
        for (int i = 0; i < pana.length(); i++) {
            sum += pana.charAt(i) - '0';
        }
        return String.valueOf(sum % 10);
    }

    /**
     * Milliseconds from now until today's "hh:mm a" time in IST; negative once it has passed. An
     * unreadable time counts as passed, as in ScreenMainGame.isBiddingOpen.
     */
    static long millisUntil(String time) {
        try {
            // Locale.ENGLISH lets the AM/PM marker parse whatever the device language is.
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            Calendar target = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            // The parsed time falls on the epoch day; only its hour and minute are kept.
            target.setTime(format.parse(time));
            // Moves the time to today's IST date; seconds and milliseconds stay zero from the
            // parse.
            target.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            return target.getTimeInMillis() - System.currentTimeMillis();
        } catch (Exception e) {
            // Returns 0, not a negative value; callers test <= 0, so an unreadable time still
            // reads as passed.
            return 0;
        }
    }

    /**
     * The first failing check for points bid count times, worded as the bid listeners word it, or
     * null when the bids may be added.
     */
    static String checkPoints(String text, String minAmount, String maxAmount, int walletBalance, int count) {
        String points = text.trim();
        if (points.length() == 0) {
            return "please enter amount";
        }
        // A minus sign gets the integer message here; parseInt alone would accept "-5" and report
        // the minimum instead.
        if (points.contains(".") || points.contains(",") || points.contains("-")) {
            return "please enter integer points value only";
        }
        int value;
        try {
            // Text past the int range also ends up with the integer message.
            value = Integer.parseInt(points);
        } catch (NumberFormatException e) {
            return "please enter integer points value only";
        }
        // minAmount and maxAmount must be integer text, since a parseInt failure here is not
        // caught.
        if (value < Integer.parseInt(minAmount)) {
            return "Min Amount to bid is " + minAmount;
        }
        if (value > Integer.parseInt(maxAmount)) {
            return "Max Amount to bid is " + maxAmount;
        }
        // Covers all the bids at once: 10 points on 12 panas needs 120 in the wallet.
        if (value * count > walletBalance) {
            return "Insufficient wallet Balance";
        }
        return null;
    }

    /**
     * Every points value must be integer text; an empty list gives 0.
     */
    static int totalPoints(List<BidEntry> bids) {
        int total = 0;
        for (BidEntry bid : bids) {
            total += Integer.parseInt(bid.points);
        }
        return total;
    }

    /** Shows the layout; reads the user's keys, the client and the clickType and gameStatus extras. */
    final <T extends ViewDataBinding> T open(int layout) {
        EdgeToEdgeHelper.enable(this);
        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        apiService = ServiceLocator.getInstance().create();
        // String.valueOf turns a missing extra into "null", so gameType and marketStatus are never
        // null.
        gameType = String.valueOf(getIntent().getStringExtra("clickType"));
        marketStatus = String.valueOf(getIntent().getStringExtra("gameStatus"));
        return DataBindingUtil.setContentView(this, layout);
    }

    /** Body of api-get-current-date and api-user-wallet-balance. */
    final JsonObject userRequest() {
        JsonObject body = new JsonObject();
        body.addProperty("app_key", appKey);
        body.addProperty("env_type", "Prod");
        body.addProperty("unique_token", uniqueToken);
        return body;
    }

    /** The bid limits and date, then the wallet balance, behind the loading dialog. */
    final void loadLimitsAndWallet(Callback<JsonObject> limits, Callback<JsonObject> wallet) {
        LoadingDialogHolder.show(this);
        // Both requests go out together and may answer in either order, so neither callback can
        // rely on the other having run.
        apiService.getCurrentDate(userRequest()).enqueue(limits);
        apiService.userWalletBalance(userRequest()).enqueue(wallet);
    }

    /** The bid date sent with the bids (ClickActionHandler reads it as bidDate). */
    public final String getBidDate() {
        return newDate;
    }

    /** Bid count and points total; the submit button shows while bids are listed. */
    final void showBids(TextView count, TextView points, View submit) {
        count.setText(String.valueOf(bidList.size()));
        points.setText(String.valueOf(totalPoints(bidList)));
        submit.setVisibility(bidList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The one-second tick of ScreenCountdownTimer: bidding ends at the open time for bids without a
     * session, else at the close time; once the open time has passed only Close is taken. True when
     * this tick forced Close.
     */
    final boolean tick(GameChartItem game, boolean noSession, int finishKind, RadioButton open, RadioButton close) {
        // Once closed, later ticks do nothing, so the closing dialog shows once.
        if (sessionClosed) {
            return false;
        }
        // noSession bids stop at the open time; the others run on to the close time.
        if (millisUntil(noSession ? game.openTime : game.closeTime) <= 0) {
            sessionClosed = true;
            showClosed(finishKind);
            return false;
        }
        // Either Close has already been forced or the open session is still running, so there is
        // nothing to change.
        if ("2".equals(marketStatus) || millisUntil(game.openTime) > 0) {
            return false;
        }
        // Set to "2" so later ticks skip this branch and true is returned only once.
        marketStatus = "2";
        open.setEnabled(false);
        close.setChecked(true);
        return true;
    }

    /** Bidding time is over: OK leaves the screen through DialogFinishClickListener finishKind. */
    final void showClosed(int finishKind) {
        // Skipped while finishing, when the window may already be gone.
        if (isFinishing()) {
            return;
        }
        // Not cancelable, so OK is the only way out.
        new AlertDialog.Builder(this)
                .setTitle("Bidding Closed")
                .setMessage("This game is already closed for this market")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogFinishClickListener(this, finishKind))
                .show();
    }

    /** The server's answer to a bid submission. */
    public void showResult(String message, boolean status) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(status ? "Bid Placed" : "Bid Not Placed")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    public void onResult(int position, ArrayList items, PlayGameCardBindingBase card) {
        // A new listener on each bind, holding the position and item as they are at that bind.
        card.deleteButton.setOnClickListener(new BidItemRemoveListener(items, position, this, (BidEntry) items.get(position), removeKind));
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so none fires after the screen is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Starline and Gali Desawar: one session, the typed number added at the typed points while they
     * fit in what is left of the wallet, and the bids sent together from the submit dialog.
     */
    public abstract static class OneSession extends PlayScreenSupport {
        public PlayGameBindingBase binding;
        public GameAdapter betAdapter;
        /**
         * Starts as "Open"; each bid takes the value it holds when the bid is added.
         */
        public String session = "Open";
        // The balance the server reported; walletBalance is what is left after the listed bids
        public int walletAmount;
        // ResponseHandler kind of this screen's wallet answer
        private final int walletKind;

        OneSession(int removeKind, int walletKind) {
            super(removeKind);
            this.walletKind = walletKind;
        }

        public final PlayGameBindingBase getBinding() {
            return binding;
        }

        /** The title, today's date, the number field for entries, the bid list and the wallet. */
        final void show(String gameName, List<String> entries, String label) {
            // pana holds the game name here.
            binding.gameNameText.setText(gameName + " - " + pana);
            // Uses the device's date and time zone, not the IST market clock.
            binding.dateText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
            binding.digitLabelText.setText(label);
            binding.digitInput.setHint("Enter " + label);
            binding.digitInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries));
            binding.sessionLayout.setVisibility(View.GONE);
            binding.closeDigitLayout.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            // The adapter shares bidList itself, so every add needs a notify call.
            betAdapter = new GameAdapter(this, bidList, this);
            binding.betsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.betsRecyclerView.setAdapter(betAdapter);
            refreshBidSummary();
            // When offline, walletAmount stays 0 and every positive bid is refused.
            if (ViewHelper.isNetworkConnected(this)) {
                LoadingDialogHolder.show(this);
                apiService.userWalletBalance(userRequest()).enqueue(new ResponseHandler(this, walletKind));
            } else {
                ViewHelper.showToast(this, "something went wrong");
            }
        }

        /** Adds the typed number (checked by the screen's click listener) at the typed points. */
        public final void addBid() {
            String points = String.valueOf(binding.pointsInput.getText()).trim();
            if (points.isEmpty()) {
                ViewHelper.showSnackbar("please enter points", this);
                return;
            }
            int amount;
            try {
                // Unparsable or out-of-range text becomes 0 and gets the same message as zero or a
                // negative value.
                amount = Integer.parseInt(points);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (amount <= 0) {
                ViewHelper.showSnackbar("please enter integer points value only", this);
                return;
            }
            // Measured against the server balance less the listed bids: 500 with 300 listed leaves
            // room for 200.
            if (amount > walletAmount - totalPoints(bidList)) {
                ViewHelper.showSnackbar("Insufficient wallet Balance", this);
                return;
            }
            bidList.add(new BidEntry(binding.digitInput.getText().toString().trim(), "", String.valueOf(amount), pana, session));
            betAdapter.notifyItemInserted(bidList.size() - 1);
            binding.digitInput.getText().clear();
            binding.pointsInput.setText("");
            binding.submitButton.setVisibility(View.VISIBLE);
            refreshBidSummary();
        }

        /** Bid count, points total and the wallet left after the listed bids. */
        public final void refreshBidSummary() {
            int total = totalPoints(bidList);
            // Derived on every refresh: walletAmount 500 with 120 listed shows 380.
            walletBalance = walletAmount - total;
            binding.bidsCountText.setText(String.valueOf(bidList.size()));
            binding.pointCountText.setText(String.valueOf(total));
            binding.walletBalanceText.setText(String.valueOf(walletBalance));
        }

        /** After a placed submit (bids cleared): the points left are now the wallet. */
        public final void refreshViews() {
            // Relies on walletBalance from before the clear, so 500 - 120 = 380 becomes the new
            // base; a refresh between clearing and this call would leave the 120 undeducted.
            walletAmount = walletBalance;
            binding.submitButton.setVisibility(View.GONE);
            refreshBidSummary();
        }
    }
}
