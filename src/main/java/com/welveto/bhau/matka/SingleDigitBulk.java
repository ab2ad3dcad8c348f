package com.welveto.bhau.matka;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.ServiceLocator;
import com.welveto.bhau.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.adapter.GameAdapter;
import app.callbacks.ApiService;
import app.callbacks.ResultCallback;
import app.callbacks2.BidItemRemoveListener;
import app.callbacks2.BidLimitCallback;
import app.callbacks2.BulkModeListener;
import app.callbacks2.DigitClickListener;
import app.callbacks2.JodiAddRunnable;
import app.callbacks2.SingleDigitBulkClickListener;
import app.callbacks2.SingleDigitBulkClickListener2;
import app.databinding.MultiPlayGameBindingBase;
import app.databinding.PlayGameCardBindingBase;
import app.dialog.LoadingDialogHolder;
import app.model.BidEntry;
import app.model.GameChartItem;
import app.ui.util.ViewHelper;
import display.EdgeToEdgeHelper;
import kotlin.jvm.internal.Ref;
import prefs.PreferenceHelper;

/**
 * The bulk games (clickType "8" Single Digit, "9" Single Pana, "10" Jodi Digit, "11" Double Pana):
 * the points are entered once, then each number is tapped on the 0-9 keypad, or typed and added.
 * Digits tapped within TAP_WINDOW_MS of each other build one number (a jodi takes two, a pana
 * three); a complete number is added at the entered points. Started by MainGameClickListener 8 to
 * 11 with the extras clickType, gameStatus and gameObj. Binding names cross the views:
 * pointsInput is the number field, amountInput the points, closeSessionRadio the Open radio,
 * titleText the wallet, totalText the bid count, pointsText the points total, countText the title.
 */
public final class SingleDigitBulk extends AppCompatActivity implements ResultCallback {
    // Read by the listeners; the value is not used.
    public static int INITIAL_STATE;
    public static int classInit;
    public static int DEFAULT_VALUE;
    public static int screenCode;

    // Longest pause between two taps of one number
    public static final long TAP_WINDOW_MS = 2000L;

    public MultiPlayGameBindingBase binding;
    public ApiService apiService;
    public String appKey = "";
    public String uniqueToken = "";
    public GameChartItem game;
    // clickType extra; also the gameType of every bid
    public String gameType = "";
    // Game name sent as "pana" with the bids
    public String pana = "";
    // gameStatus extra: "2" once the open session is over (the callers read all three names)
    public String marketStatus = "";
    public String sessionStatus = "";
    public String sessionType = "";
    // new_date of api-get-current-date, sent as bid_date
    public String newDate = "";
    public String minBidAmount = "0";
    public String maxBidAmount = "0";
    public int walletBalance;
    public String session = "";
    public RadioButton selectedRadio;
    public final ArrayList<BidEntry> bidList = new ArrayList<>();
    public final ArrayList<BidEntry> bids = bidList;
    public final ArrayList<BidEntry> betList = bidList;
    public GameAdapter adapter;
    // Numbers on the bid list (one set under three names), their count and points total, and the
    // last number added; the count, total and last number are kept under both names the callers use
    public final Set<String> selectedJodis = new LinkedHashSet<>();
    public final Set<String> selectedNumbers = selectedJodis;
    public final Set<String> selectedBids = selectedJodis;
    public int totalBets;
    public int bidCount;
    public int totalPoints;
    public int pointsTotal;
    public String lastSelection;
    public String lastBid;

    public ArrayList<String> digits = PlayScreenSupport.digits();
    public ArrayList<String> pana1 = PlayScreenSupport.panas(3);
    public ArrayList<String> pana2 = PlayScreenSupport.panas(2);
    public ArrayList<String> pana3 = PlayScreenSupport.panas(1);
    public ArrayList<String> closePanas = PlayScreenSupport.panas(0);
    public ArrayList<String> openPanas = PlayScreenSupport.panas(0);

    public final MultiPlayGameBindingBase getBinding() {
        return binding;
    }

    public final RadioButton getSelectedRadio() {
        return selectedRadio;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_digit_bulk);
        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        apiService = ServiceLocator.getInstance().create();
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");
        gameType = String.valueOf(getIntent().getStringExtra("clickType"));
        marketStatus = String.valueOf(getIntent().getStringExtra("gameStatus"));
        sessionStatus = marketStatus;
        sessionType = marketStatus;

        binding.countText.setText(game.gameName);
        binding.betsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Per game: the name sent with the bids, the add check of SingleDigitBulkClickListener2
        // and the labels of BulkModeListener.
        int addAction;
        int labelMode = -1;
        switch (gameType) {
            case "9":
                pana = "Single Pana";
                addAction = 3;
                labelMode = 1;
                break;
            case "10":
                pana = "Jodi Digit";
                addAction = 2;
                break;
            case "11":
                pana = "Double Pana";
                addAction = 5;
                labelMode = 2;
                break;
            default:
                pana = "Single Digit";
                addAction = 0;
                labelMode = 0;
                break;
        }
        selectedRadio = binding.closeSessionRadio;
        if (labelMode < 0) {
            // Jodi bids carry no session.
            binding.bidsLayout.setVisibility(View.GONE);
            binding.amountText.setText("Jodi");
        } else {
            binding.amountText.setText(labelMode == 0 ? "Open Digit" : "Open Pana");
            binding.sessionRadioGroup.setOnCheckedChangeListener(new BulkModeListener(this, labelMode));
            if ("2".equals(marketStatus)) {
                binding.closeSessionRadio.setEnabled(false);
                binding.openSessionRadio.setChecked(true);
            }
        }

        binding.addButton.setOnClickListener(new SingleDigitBulkClickListener2(this, addAction));
        binding.backButton.setOnClickListener(new SingleDigitBulkClickListener2(this, 11));
        binding.submitButton.setOnClickListener(new SingleDigitBulkClickListener2(this, 12));

        // One last number and one last tap time shared by every key.
        Ref.ObjectRef lastClickedNumber = new Ref.ObjectRef();
        Ref.LongRef lastClickTime = new Ref.LongRef();
        binding.clearButton.setOnClickListener(new SingleDigitBulkClickListener(this, lastClickedNumber, lastClickTime, 0));
        // Keys 0-2 use appendDigit (SingleDigitBulkClickListener 2-4); keys 3-9 use
        // DigitClickListener, whose index 0-4 sends "5"-"9" and 5-6 sends "3"-"4".
        CardView[] keys = {binding.cardOption1, binding.cardOption2, binding.cardOption3, binding.cardOption4, binding.cardOption5,
                binding.cardOption6, binding.cardOption7, binding.cardOption8, binding.cardOption9, binding.cardOption10};
        int[] digitListenerIndex = {-1, -1, -1, 5, 6, 0, 1, 2, 3, 4};
        for (int d = 0; d < keys.length; d++) {
            if (digitListenerIndex[d] < 0) {
                keys[d].setOnClickListener(new SingleDigitBulkClickListener(this, lastClickedNumber, lastClickTime, d + 2));
            } else {
                keys[d].setOnClickListener(new DigitClickListener(this, lastClickedNumber, lastClickTime, digitListenerIndex[d]));
            }
        }

        LoadingDialogHolder.show(this);
        apiService.getCurrentDate(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new BidLimitCallback(this, 0));
        apiService.userWalletBalance(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new BidLimitCallback(this, 1));
    }

    /** Digits in one number of this game: a jodi two, a pana three, a digit one. */
    public final int numberLength() {
        switch (gameType) {
            case "9":
            case "11":
                return 3;
            case "10":
                return 2;
            default:
                return 1;
        }
    }

    /**
     * One keypad tap. A tap within TAP_WINDOW_MS of the last one extends a number still too short;
     * any other tap starts a new number. A complete number that this game takes is added at the
     * entered points through JodiAddRunnable, which clicks the add button.
     */
    public static void keypadTap(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        long now = SystemClock.uptimeMillis();
        String pending = (String) lastClickedNumber.element;
        int length = bulk.numberLength();
        String number = digit;
        if (pending != null && pending.length() < length && now - lastClickTime.element <= TAP_WINDOW_MS) {
            number = pending + digit;
        }
        lastClickTime.element = now;
        bulk.binding.pointsInput.setText(number);
        if (number.length() < length) {
            lastClickedNumber.element = number;
            return;
        }
        lastClickedNumber.element = null;
        if (length == 3 && !(("9".equals(bulk.gameType) ? bulk.pana1 : bulk.pana2).contains(number))) {
            ViewHelper.showSnackbar("Not a Valid Pana", bulk);
            return;
        }
        String error = PlayScreenSupport.checkPoints(String.valueOf(bulk.binding.amountInput.getText()), bulk.minBidAmount,
                bulk.maxBidAmount, bulk.walletBalance, 1);
        if (error != null) {
            ViewHelper.showSnackbar(error, bulk);
            return;
        }
        int points = Integer.parseInt(String.valueOf(bulk.binding.amountInput.getText()).trim());
        bulk.binding.getRoot().post(new JodiAddRunnable(bulk, number, points, 0));
    }

    // The keypad listeners reach keypadTap under these names.
    public static void handleDigitClick(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        keypadTap(bulk, lastClickedNumber, lastClickTime, digit);
    }

    public static void handleAltDigitClick(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        keypadTap(bulk, lastClickedNumber, lastClickTime, digit);
    }

    public static void appendDigit(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        keypadTap(bulk, lastClickedNumber, lastClickTime, digit);
    }

    public static void appendPair(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        keypadTap(bulk, lastClickedNumber, lastClickTime, digit);
    }

    public static void appendTriple(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        keypadTap(bulk, lastClickedNumber, lastClickTime, digit);
    }

    public static void appendSpecial(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        keypadTap(bulk, lastClickedNumber, lastClickTime, digit);
    }

    /**
     * Adds the number in the number field (checked by SingleDigitBulkClickListener2) at the entered
     * points; a bid on the same number is replaced and its points refunded. The points stay for the
     * next number.
     */
    public final void submitBid() {
        if (!ViewHelper.isNetworkConnected(getApplicationContext())) {
            keepListInStep();
            ViewHelper.showToast(getApplicationContext(), "something went wrong");
            return;
        }
        String number = binding.pointsInput.getText().toString().trim();
        BidEntry existing = null;
        for (BidEntry bid : bidList) {
            if (bid.digits.equals(number)) {
                existing = bid;
                break;
            }
        }
        int refund = existing == null ? 0 : Integer.parseInt(existing.points);
        String error = PlayScreenSupport.checkPoints(String.valueOf(binding.amountInput.getText()), minBidAmount, maxBidAmount,
                walletBalance + refund, 1);
        if (error != null) {
            keepListInStep();
            ViewHelper.showSnackbar(error, this);
            return;
        }
        int points = Integer.parseInt(String.valueOf(binding.amountInput.getText()).trim());
        if (binding.bidsLayout.getVisibility() == View.VISIBLE) {
            // The first bid fixes the session until the list is empty again.
            if (binding.closeSessionRadio.isChecked()) {
                session = "Open";
                binding.openSessionRadio.setEnabled(false);
            } else {
                session = "Close";
                binding.closeSessionRadio.setEnabled(false);
            }
        }
        if (existing != null) {
            bidList.remove(existing);
        }
        bidList.add(new BidEntry(number, binding.digitInput.getText().toString().trim(), String.valueOf(points), gameType, session));
        walletBalance = walletBalance + refund - points;
        binding.titleText.setText(String.valueOf(walletBalance));
        lastSelection = number;
        lastBid = number;
        binding.pointsInput.setText("");
        binding.digitInput.setText("");
        adapter = new GameAdapter(this, bidList, this);
        binding.betsRecyclerView.setAdapter(adapter);
        keepListInStep();
        binding.submitButton.setVisibility(View.VISIBLE);
    }

    /**
     * A keypad number that was not added: JodiAddRunnable already announced a new row and counted
     * it, so the list and the totals are redrawn from bidList.
     */
    private void keepListInStep() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        selectedJodis.clear();
        for (BidEntry bid : bidList) {
            selectedJodis.add(bid.digits);
        }
        totalBets = bidList.size();
        bidCount = totalBets;
        totalPoints = PlayScreenSupport.totalPoints(bidList);
        pointsTotal = totalPoints;
        binding.totalText.setText(String.valueOf(totalBets));
        binding.pointsText.setText(String.valueOf(totalPoints));
    }

    /** The bid date sent with the bids (ClickActionHandler reads it as bidDate). */
    public final String getBidDate() {
        return newDate;
    }

    public final void showResult(String message, boolean status) {
        PlayScreenSupport.showResult(this, message, status);
        if (status) {
            // The submitted bids are gone from the list.
            selectedJodis.clear();
            totalBets = 0;
            bidCount = 0;
            totalPoints = 0;
            pointsTotal = 0;
            lastSelection = null;
            lastBid = null;
            binding.totalText.setText("0");
            binding.pointsText.setText("0");
        }
    }

    @Override
    public final void onResult(int position, ArrayList items, PlayGameCardBindingBase card) {
        card.deleteButton.setOnClickListener(new BidItemRemoveListener(items, position, this, (BidEntry) items.get(position), 7));
    }
}
