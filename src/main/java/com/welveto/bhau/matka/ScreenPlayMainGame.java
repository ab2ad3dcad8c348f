package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welveto.bhau.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.adapter.GameAdapter;
import app.callbacks2.BidClickListener;
import app.callbacks2.PlayMainGameCallback;
import app.callbacks2.RadioSelectionListener;
import app.callbacks2.ScreenCountdownTimer;
import app.databinding.PlayGameCardBindingBase;
import app.databinding.PlayMainGameBaseBinding;
import app.model.BidEntry;
import app.model.GameChartItem;
import app.ui.util.ViewHelper;

/**
 * The main-market games played from one form, chosen by the clickType extra: "1" Single Digit,
 * "2" Jodi Digit, "3" Single Pana, "4" Double Pana, "5" Triple Pana, "6" Half Sangam, "7" Full
 * Sangam, "8" SP Motor, "9" DP Motor, "10" Group Jodi, "11" Panel Group, "12" Two Digit Panel,
 * "14" SP DP TP. Started by MainGameClickListener with the extras clickType, gameStatus and
 * gameObj. BidClickListener checks the inputs, addBid adds the bids, and the submit dialog sends
 * them (ClickActionHandler 6).
 */
public final class ScreenPlayMainGame extends PlayScreenSupport {
    // Read by the listeners; the value is not used.
    public static int screenCode;
    public static int screenId;

    public PlayMainGameBaseBinding binding;
    public GameChartItem game;
    public String minBidAmount = "0";
    public String maxBidAmount = "0";
    // "Open" or "Close" for the games with a session, else ""
    public String session = "";
    // True once a bid was added from the current inputs; a session change clears it
    public boolean inputValidated;
    public RadioButton selectedSession;
    public GameAdapter bidAdapter;

    public ArrayList<String> digitList = digits();
    /**
     * secondDigitList is digitList itself, just as sangamPanaList and secondPanaList are
     * closePanaList; none of them are copies.
     */
    public ArrayList<String> secondDigitList = digitList;
    public ArrayList<String> panaList = panas(3);
    public ArrayList<String> doublePattiList = panas(2);
    public ArrayList<String> thirdPanaList = panas(1);
    public ArrayList<String> closePanaList = panas(0);
    public ArrayList<String> sangamPanaList = closePanaList;
    public ArrayList<String> secondPanaList = closePanaList;

    public ScreenPlayMainGame() {
        super(5);
    }

    public final PlayMainGameBaseBinding getBinding() {
        return binding;
    }

    public final RadioButton getSessionButton() {
        return selectedSession;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = open(R.layout.activity_screen_play_main_game);
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");

        binding.gameNameText.setText(game.gameName);
        binding.digitList.setLayoutManager(new LinearLayoutManager(this));
        // Per game: the name sent with the bids (one the bid history reads: group jodi bids are
        // jodis, panel group and two digit panel bids panas of mixed families), the
        // BidClickListener check on proceed, the RadioSelectionListener labels (-1: no session)
        // and the suggestions of the inputs.
        int check;
        // -1 means the game has no session, and its session row is hidden below.
        int labelMode = -1;
        List<String> firstSuggestions = null;
        List<String> secondSuggestions = null;
        // Any clickType not listed, "14" among them, takes the default SP DP TP form.
        switch (gameType) {
            case "1":
                pana = "Single Digit";
                check = 0;
                labelMode = 3;
                firstSuggestions = digitList;
                break;
            case "2":
                pana = "Jodi Digit";
                check = 7;
                break;
            case "3":
                pana = "Single Pana";
                check = 1;
                labelMode = 0;
                firstSuggestions = panaList;
                break;
            case "4":
                pana = "Double Pana";
                check = 5;
                labelMode = 2;
                firstSuggestions = doublePattiList;
                break;
            case "5":
                pana = "Triple Pana";
                check = 20;
                labelMode = 7;
                firstSuggestions = thirdPanaList;
                break;
            case "6":
                pana = "Half Sangam";
                check = 3;
                labelMode = 1;
                firstSuggestions = digitList;
                secondSuggestions = closePanaList;
                break;
            case "7":
                pana = "Full Sangam";
                check = 4;
                firstSuggestions = sangamPanaList;
                secondSuggestions = sangamPanaList;
                break;
            case "8":
                pana = "SP Motor";
                check = 8;
                labelMode = 5;
                break;
            case "9":
                pana = "DP Motor";
                check = 9;
                labelMode = 6;
                break;
            case "10":
                pana = "Jodi Digit";
                check = 10;
                break;
            case "11":
                pana = "SP DP TP";
                check = 11;
                labelMode = 8;
                firstSuggestions = sangamPanaList;
                break;
            case "12":
                pana = "SP DP TP";
                check = 6;
                labelMode = 4;
                break;
            default:
                pana = "SP DP TP";
                check = 13;
                labelMode = 3;
                binding.panelLayout.setVisibility(View.VISIBLE);
                break;
        }
        if (firstSuggestions != null) {
            binding.firstInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, firstSuggestions));
        }
        if (secondSuggestions != null) {
            binding.secondInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, secondSuggestions));
        }
        // Only the sangams show the second input, and addBid reads it only for them.
        if ("6".equals(gameType) || "7".equals(gameType)) {
            binding.closeDigitLayout.setVisibility(View.VISIBLE);
        }
        if (labelMode < 0) {
            // Jodi and full sangam bids carry no session.
            binding.sessionLayout.setVisibility(View.GONE);
            if ("7".equals(gameType)) {
                binding.firstLabel.setText("Open Pana");
                binding.secondLabel.setText("Close Pana");
                binding.firstInput.setHint("Enter Pana");
                binding.secondInput.setHint("Enter Pana");
            } else {
                binding.firstLabel.setText("Jodi");
                binding.firstInput.setHint("Enter Jodi");
            }
        } else {
            // The listener takes the checked radio and sets the labels: Open is checked in the
            // layout, so it runs once by hand; forcing Close runs it through the group.
            RadioSelectionListener sessionListener = new RadioSelectionListener(this, labelMode);
            binding.sessionGroup.setOnCheckedChangeListener(sessionListener);
            sessionListener.onCheckedChanged(binding.sessionGroup, binding.openSessionRadio.getId());
            if ("2".equals(marketStatus)) {
                binding.openSessionRadio.setEnabled(false);
                binding.closeSessionRadio.setChecked(true);
            }
        }

        binding.backButton.setOnClickListener(new BidClickListener(this, 14));
        // check picks the proceed validation. Back and submit use 14 and 16, so no game may use
        // those values.
        binding.proceedButton.setOnClickListener(new BidClickListener(this, check));
        binding.submitButton.setOnClickListener(new BidClickListener(this, 16));

        loadLimitsAndWallet(new PlayMainGameCallback(this, 0), new PlayMainGameCallback(this, 1));
        countdownTimer = new ScreenCountdownTimer(this, 3).start();
    }

    /**
     * Adds the bids of the inputs (checked by BidClickListener) at the entered points. The motor,
     * panel and SP DP TP games turn one input into several panas; a single bid on a number already
     * listed replaces it and refunds its points.
     */
    public final void addBid() {
        // This is checked first, so a closed session refuses the bid even when offline.
        if (sessionClosed) {
            ViewHelper.showSnackbar("Session Closed", this);
            return;
        }
        if (!ViewHelper.isNetworkConnected(getApplicationContext())) {
            ViewHelper.showToast(getApplicationContext(), "something went wrong");
            return;
        }
        String first = binding.firstInput.getText().toString().trim();
        // Other games send an empty second number, and the repeat check below relies on that.
        String second = "6".equals(gameType) || "7".equals(gameType) ? binding.secondInput.getText().toString().trim() : "";
        // The whole input must be a single digit.
        if ("14".equals(gameType) && !first.matches("\\d")) {
            ViewHelper.showSnackbar("Enter valid Ank (0-9)", this);
            return;
        }
        // Only the multi-number games can come back empty; the default adds the input as is. Cases
        // "10" and "11" index the input's characters, so they rely on handleAction's check having
        // run.
        ArrayList<String> numbers = bidNumbers(first);
        if (numbers.isEmpty()) {
            ViewHelper.showSnackbar("No Pana found for these digits", this);
            return;
        }
        // Empty for games without a session row, so all their bids share "".
        String newSession = binding.sessionLayout.getVisibility() == View.VISIBLE ? selectedSession.getText().toString() : "";
        BidEntry existing = null;
        // Only a single-number bid replaces a listed one; bids of several numbers are always
        // appended.
        if (numbers.size() == 1) {
            for (BidEntry bid : bidList) {
                // The same number in the other session counts as a separate bid.
                if (bid.digits.equals(first) && bid.closeDigits.equals(second) && bid.session.equals(newSession)) {
                    existing = bid;
                    break;
                }
            }
        }
        // Stored points are plain integers (see below), so this parse holds.
        int refund = existing == null ? 0 : Integer.parseInt(existing.points);
        // The points of a replaced bid count as spendable, and the limit applies to points ×
        // numbers.
        String error = checkPoints(String.valueOf(binding.pointsInput.getText()), minBidAmount, maxBidAmount,
                walletBalance + refund, numbers.size());
        if (error != null) {
            ViewHelper.showSnackbar(error, this);
            return;
        }
        // Runs only once checkPoints has passed. Trimming and parsing drop spaces and leading
        // zeros, so " 050" becomes "50".
        String points = String.valueOf(Integer.parseInt(String.valueOf(binding.pointsInput.getText()).trim()));
        session = newSession;
        if (session.length() != 0) {
            // The first bid fixes the session until the list is empty again.
            if ("Open".equals(session)) {
                binding.closeSessionRadio.setEnabled(false);
            } else {
                binding.openSessionRadio.setEnabled(false);
            }
        }
        // The old bid is removed before the new bids go in, so its points are not counted twice.
        if (existing != null) {
            bidList.remove(existing);
        }
        for (String number : numbers) {
            bidList.add(new BidEntry(number, second, points, gameType, session));
        }
        // For example, a balance of 100, a replaced bid of 30 and new points of 50 on one number
        // give 100 + 30 - 50 = 80. Six numbers at 10 points take 60.
        walletBalance = walletBalance + refund - Integer.parseInt(points) * numbers.size();
        binding.walletBalanceText.setText("₹" + walletBalance);
        inputValidated = true;
        clearInputs();
        // A fresh adapter on every add shows the whole list again.
        bidAdapter = new GameAdapter(this, bidList, this);
        binding.digitList.setAdapter(bidAdapter);
        updateBidViews();
    }

    /** The numbers one input bids in this game. */
    private ArrayList<String> bidNumbers(String input) {
        ArrayList<String> numbers = new ArrayList<>();
        switch (gameType) {
            case "8":
            case "9":
                // Motor: every pana of the family made only of the entered digits.
                for (String pana : "8".equals(gameType) ? panaList : doublePattiList) {
                    // A pana qualifies when each of its digits is in the input, and a repeated
                    // digit is needed only once: "12" takes 112 if it is listed.
                    if (input.indexOf(pana.charAt(0)) >= 0 && input.indexOf(pana.charAt(1)) >= 0 && input.indexOf(pana.charAt(2)) >= 0) {
                        numbers.add(pana);
                    }
                }
                return numbers;
            case "10": {
                // Group Jodi: the jodi with each digit or its cut (digit + 5), both ways round.
                Set<String> group = new LinkedHashSet<>();
                // Each digit and its cut, both ways round: "12" gives 12, 21, 17, 71, 62, 26, 67
                // and 76. "27" gives only 27, 72, 22 and 77, because the set drops repeats and
                // keeps first-seen order.
                for (int a : new int[]{input.charAt(0) - '0', (input.charAt(0) - '0' + 5) % 10}) {
                    for (int b : new int[]{input.charAt(1) - '0', (input.charAt(1) - '0' + 5) % 10}) {
                        group.add("" + a + b);
                        group.add("" + b + a);
                    }
                }
                numbers.addAll(group);
                return numbers;
            }
            case "11": {
                // Panel Group: the pana with each digit or its cut (digit + 5), as listed panas.
                Set<String> group = new LinkedHashSet<>();
                for (int a : new int[]{input.charAt(0) - '0', (input.charAt(0) - '0' + 5) % 10}) {
                    for (int b : new int[]{input.charAt(1) - '0', (input.charAt(1) - '0' + 5) % 10}) {
                        for (int c : new int[]{input.charAt(2) - '0', (input.charAt(2) - '0' + 5) % 10}) {
                            // Up to 8 combinations: "123" tries 123, 128, 173, 178, 623, 628, 673
                            // and 678. The set drops combinations that normalise to the same pana.
                            group.add(normalise("" + a + b + c));
                        }
                    }
                }
                numbers.addAll(group);
                return numbers;
            }
            case "12":
                // Two Digit Panel: every pana holding both digits.
                for (String pana : sangamPanaList) {
                    // This removes one copy of the first digit; a length of 2 means it was there.
                    // The second digit must then be in what is left, so "11" needs two 1s: 112
                    // matches and 123 does not.
                    String rest = pana.replaceFirst(String.valueOf(input.charAt(0)), "");
                    if (rest.length() == 2 && rest.indexOf(input.charAt(1)) >= 0) {
                        numbers.add(pana);
                    }
                }
                return numbers;
            case "14":
                // SP DP TP: every pana of the checked families whose digit sum ends in the ank.
                ArrayList<String> families = new ArrayList<>();
                // Several checked families combine. With none checked the list stays empty and
                // addBid shows "No Pana found".
                if (binding.checkBoxSp.isChecked()) {
                    families.addAll(panaList);
                }
                if (binding.checkBoxDp.isChecked()) {
                    families.addAll(doublePattiList);
                }
                if (binding.checkBoxTp.isChecked()) {
                    families.addAll(thirdPanaList);
                }
                for (String pana : families) {
                    // For example, 137 sums to 11, so it goes with ank "1".
                    if (ankOf(pana).equals(input)) {
                        numbers.add(pana);
                    }
                }
                return numbers;
            default:
                // A single number: the input itself, which for the sangams is the first of the two
                // inputs.
                numbers.add(input);
                return numbers;
        }
    }

    /** Group Jodi, Panel Group and Two Digit Panel: the input check, then addBid. */
    public final void handleAction() {
        String input = binding.firstInput.getText().toString().trim();
        if ("11".equals(gameType)) {
            // Panel Group needs a listed pana; the others need exactly two digits, which the
            // charAt(1) in bidNumbers relies on.
            if (!sangamPanaList.contains(input)) {
                ViewHelper.showSnackbar("Not a Valid Pana", this);
                return;
            }
        } else if (!input.matches("\\d\\d")) {
            ViewHelper.showSnackbar("12".equals(gameType) ? "Enter valid 2 digit" : "Enter valid Jodi", this);
            return;
        }
        addBid();
    }

    public final void clearInputs() {
        binding.firstInput.setText("");
        binding.secondInput.setText("");
        binding.pointsInput.setText("");
    }

    public final void updateBidViews() {
        showBids(binding.bidsCountText, binding.pointCountText, binding.submitButton);
    }

    public final void refreshViews() {
        updateBidViews();
    }

    public final void refreshBidSummary() {
        updateBidViews();
    }

    public final void applySecondaryOption() {
        onCloseSessionSelected();
    }

    /** Close was forced (the open session is over): later bids go to the Close session. */
    public final void onCloseSessionSelected() {
        // Set even without a session row; session itself stays "" for those games.
        selectedSession = binding.closeSessionRadio;
        if (binding.sessionLayout.getVisibility() == View.VISIBLE) {
            session = "Close";
        }
    }

    /**
     * The one-second tick: games without a session end at the open time; the others lock the
     * Open session at the open time and end at the close time.
     */
    public final void refresh() {
        // A true result is read as the open time having passed, so later bids move to Close.
        if (tick(game, binding.sessionLayout.getVisibility() != View.VISIBLE, 3, binding.openSessionRadio, binding.closeSessionRadio)) {
            onCloseSessionSelected();
        }
    }

    @Override
    public final void onResult(int position, ArrayList items, PlayGameCardBindingBase card) {
        BidEntry bid = (BidEntry) items.get(position);
        // Only sangam bids have a close number; the others store "".
        if (bid.closeDigits.length() != 0) {
            // Sangam rows show both numbers.
            card.digitText.setText(bid.digits + "-" + bid.closeDigits);
        }
        super.onResult(position, items, card);
    }
}
