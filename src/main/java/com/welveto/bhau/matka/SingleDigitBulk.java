package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welveto.bhau.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.adapter.GameAdapter;
import app.callbacks2.BidLimitCallback;
import app.callbacks2.BulkModeListener;
import app.callbacks2.DigitClickListener;
import app.callbacks2.JodiAddRunnable;
import app.callbacks2.SingleDigitBulkClickListener;
import app.callbacks2.SingleDigitBulkFormClickListener;
import app.databinding.MultiPlayGameBindingBase;
import app.model.BidEntry;
import app.model.GameChartItem;
import app.ui.util.ViewHelper;
import kotlin.jvm.internal.Ref;

/**
 * The bulk games (clickType "8" Single Digit, "9" Single Pana, "10" Jodi Digit, "11" Double Pana):
 * the points are entered once, then each number is tapped on the 0-9 keypad, or typed and added.
 * Taps build one number until it has the game's length (a jodi two digits, a pana three). Started
 * by MainGameClickListener 8 to 11 with the extras clickType, gameStatus and gameObj. Binding names
 * cross the views: pointsInput is the number field, amountInput the points, closeSessionRadio the
 * Open radio, titleText the wallet, totalText the bid count, pointsText the points total, countText
 * the title.
 */
public final class SingleDigitBulk extends PlayScreenSupport {
    // Read by the listeners; the value is not used.
    public static int INITIAL_STATE;
    public static int classInit;
    public static int DEFAULT_VALUE;
    public static int screenCode;

    public MultiPlayGameBindingBase binding;
    public GameChartItem game;
    /**
     * Both limits start as "0" and are passed as text to checkPoints.
     */
    public String minBidAmount = "0";
    public String maxBidAmount = "0";
    public String session = "";
    public RadioButton selectedRadio;
    public GameAdapter adapter;
    // Keypad numbers (one set under three names), their count and points total as JodiAddRunnable
    // counts them, and the last number, which the reset and the row delete clear
    public final Set<String> selectedJodis = new LinkedHashSet<>();
    public final Set<String> selectedNumbers = selectedJodis;
    public final Set<String> selectedBids = selectedJodis;
    public int totalBets;
    public int totalPoints;
    public String lastSelection;

    public ArrayList<String> digits = digits();
    public ArrayList<String> pana1 = panas(3);
    public ArrayList<String> pana2 = panas(2);
    public ArrayList<String> pana3 = panas(1);
    public ArrayList<String> closePanas = panas(0);
    public ArrayList<String> openPanas = closePanas;

    public SingleDigitBulk() {
        super(7);
    }

    public final MultiPlayGameBindingBase getBinding() {
        return binding;
    }

    public final RadioButton getSelectedRadio() {
        return selectedRadio;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = open(R.layout.activity_single_digit_bulk);
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");

        binding.countText.setText(game.gameName);
        binding.betsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Per game: the name sent with the bids, the add check of SingleDigitBulkFormClickListener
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
        // selectedRadio starts on the Open radio, which is closeSessionRadio.
        selectedRadio = binding.closeSessionRadio;
        if (labelMode < 0) {
            // Jodi bids carry no session.
            binding.bidsLayout.setVisibility(View.GONE);
            binding.amountText.setText("Jodi");
        } else {
            binding.amountText.setText(labelMode == 0 ? "Open Digit" : "Open Pana");
            binding.sessionRadioGroup.setOnCheckedChangeListener(new BulkModeListener(this, labelMode));
            // Market status "2" disables the Open radio and checks the other one, so only Close
            // bids can be placed.
            if ("2".equals(marketStatus)) {
                binding.closeSessionRadio.setEnabled(false);
                binding.openSessionRadio.setChecked(true);
            }
        }

        binding.addButton.setOnClickListener(new SingleDigitBulkFormClickListener(this, addAction));
        binding.backButton.setOnClickListener(new SingleDigitBulkFormClickListener(this, 11));
        binding.submitButton.setOnClickListener(new SingleDigitBulkFormClickListener(this, 12));

        // The number keyed so far, shared by every key (the listeners also carry a tap time).
        Ref.ObjectRef lastClickedNumber = new Ref.ObjectRef();
        Ref.LongRef lastClickTime = new Ref.LongRef();
        binding.clearButton.setOnClickListener(new SingleDigitBulkClickListener(this, lastClickedNumber, lastClickTime, 0));
        // Keys 0-2 use appendDigit (SingleDigitBulkClickListener 2-4); keys 3-9 use
        // DigitClickListener, whose index 0-4 sends "5"-"9" and 5-6 sends "3"-"4".
        CardView[] keys = {binding.cardOption1, binding.cardOption2, binding.cardOption3, binding.cardOption4, binding.cardOption5,
                binding.cardOption6, binding.cardOption7, binding.cardOption8, binding.cardOption9, binding.cardOption10};
        // Key position to DigitClickListener index. For example, key 3 gets index 5, which sends
        // "3", and key 5 gets index 0, which sends "5". A -1 uses SingleDigitBulkClickListener
        // with d + 2.
        int[] digitListenerIndex = {-1, -1, -1, 5, 6, 0, 1, 2, 3, 4};
        for (int d = 0; d < keys.length; d++) {
            if (digitListenerIndex[d] < 0) {
                keys[d].setOnClickListener(new SingleDigitBulkClickListener(this, lastClickedNumber, lastClickTime, d + 2));
            } else {
                keys[d].setOnClickListener(new DigitClickListener(this, lastClickedNumber, lastClickTime, digitListenerIndex[d]));
            }
        }

        // Until the limit replies arrive, the points check compares against the "0" limits.
        loadLimitsAndWallet(new BidLimitCallback(this, 0), new BidLimitCallback(this, 1));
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
     * One keypad tap: the digit extends the number keyed so far until it has this game's length. A
     * complete number that this game takes is added at the entered points through JodiAddRunnable,
     * which counts it and clicks the add button; the checks come first, as that listener words
     * them, so JodiAddRunnable counts only numbers that are added.
     */
    public static void appendDigit(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        // For a jodi, tapping 4 stores "4". Tapping 7 next gives "47", which is complete and goes
        // on to the checks.
        String number = lastClickedNumber.element == null ? digit : lastClickedNumber.element + digit;
        bulk.binding.pointsInput.setText(number);
        if (number.length() < bulk.numberLength()) {
            lastClickedNumber.element = number;
            return;
        }
        // The number is cleared before the checks, so a rejected number still leaves the next tap
        // starting a new one.
        lastClickedNumber.element = null;
        // Only games "9" and "11" reach length 3. Single Pana checks pana1 and Double Pana checks
        // pana2, while digits and jodis skip this check.
        if (number.length() == 3 && !("9".equals(bulk.gameType) ? bulk.pana1 : bulk.pana2).contains(number)) {
            ViewHelper.showSnackbar("Not a Valid Pana", bulk);
            return;
        }
        String points = String.valueOf(bulk.binding.amountInput.getText());
        // The check uses the balance alone. A number already listed still needs its full points
        // free here, while submitBid adds back the replaced bid's points.
        String error = checkPoints(points, bulk.minBidAmount, bulk.maxBidAmount, bulk.walletBalance, 1);
        if (error != null) {
            ViewHelper.showSnackbar(error, bulk);
            return;
        }
        // The add is posted, so it runs after this tap's handling has returned.
        bulk.binding.getRoot().post(new JodiAddRunnable(bulk, number, Integer.parseInt(points.trim()), 0));
    }

    // The other names the keypad listeners call appendDigit by.
    public static void handleDigitClick(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        appendDigit(bulk, lastClickedNumber, lastClickTime, digit);
    }

    public static void handleAltDigitClick(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        appendDigit(bulk, lastClickedNumber, lastClickTime, digit);
    }

    public static void appendPair(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        appendDigit(bulk, lastClickedNumber, lastClickTime, digit);
    }

    public static void appendTriple(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        appendDigit(bulk, lastClickedNumber, lastClickTime, digit);
    }

    public static void appendSpecial(SingleDigitBulk bulk, Ref.ObjectRef lastClickedNumber, Ref.LongRef lastClickTime, String digit) {
        appendDigit(bulk, lastClickedNumber, lastClickTime, digit);
    }

    /**
     * Adds the number in the number field (checked by SingleDigitBulkFormClickListener) at the entered
     * points; a bid on the same number is replaced and its points refunded. The points stay for the
     * next number.
     */
    public final void submitBid() {
        // With no network nothing is added, and the typed number and points stay in place.
        if (!ViewHelper.isNetworkConnected(getApplicationContext())) {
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
        // A replaced bid's points count as available again. Example: wallet 30 and a listed 50
        // allow 80, and the wallet then becomes 30 + 50 - 80 = 0.
        int refund = existing == null ? 0 : Integer.parseInt(existing.points);
        String error = checkPoints(String.valueOf(binding.amountInput.getText()), minBidAmount, maxBidAmount, walletBalance + refund, 1);
        if (error != null) {
            ViewHelper.showSnackbar(error, this);
            return;
        }
        int points = Integer.parseInt(String.valueOf(binding.amountInput.getText()).trim());
        // Only non-jodi games show the session radios, so jodi bids keep session "".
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
        // amountInput is not cleared, so the points carry over to the next number.
        binding.pointsInput.setText("");
        binding.digitInput.setText("");
        // A new adapter is made on every add, and it redraws the whole list.
        adapter = new GameAdapter(this, bidList, this);
        binding.betsRecyclerView.setAdapter(adapter);
        // Each listed number is counted once at its listed points, as JodiAddRunnable counts a keypad
        // number, so the footer agrees with the list after typed, keypad and replaced numbers.
        selectedJodis.clear();
        for (BidEntry bid : bidList) {
            selectedJodis.add(bid.digits);
        }
        totalBets = selectedJodis.size();
        totalPoints = totalPoints(bidList);
        showBids(binding.totalText, binding.pointsText, binding.submitButton);
    }

    @Override
    public final void showResult(String message, boolean status) {
        super.showResult(message, status);
        // On failure the list, the counts and the footer are left as they were.
        if (status) {
            // The submitted bids are gone from the list.
            selectedJodis.clear();
            totalBets = 0;
            totalPoints = 0;
            binding.totalText.setText("0");
            binding.pointsText.setText("0");
        }
    }
}
