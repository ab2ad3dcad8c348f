package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welveto.bhau.R;

import app.adapter.GameAdapter;
import app.callbacks2.GameJodiClickListener;
import app.callbacks2.GameJodiCountdownTimer;
import app.callbacks2.GameJodiResponseHandler;
import app.databinding.PlayMainGameBindingBase;
import app.model.GameChartItem;

/**
 * Digit Based Jodi (clickType "15"): a left and a right digit at one points value bid every jodi
 * that starts with the left digit or ends with the right one. Jodi bids carry no session, so
 * bidding ends at the market's open time. Started by MainGameClickListener 5 with the extras
 * clickType, gameStatus and gameObj.
 */
public final class ScreenGameDigitJodiPlay extends PlayScreenSupport {
    // Read by the listeners; the value is not used.
    public static int gameId;
    public static int screenCode;

    public PlayMainGameBindingBase binding;
    public GameChartItem game;
    public String minAmount = "0";
    public String maxAmount = "0";
    public String bidSession = "";
    public GameAdapter bidAdapter;

    public ScreenGameDigitJodiPlay() {
        super(0);
    }

    public final PlayMainGameBindingBase getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = open(R.layout.activity_screen_game_digit_jodi_play);
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");
        // The bid history lists these bids as jodis.
        pana = "Jodi Digit";

        binding.bidsCountText.setText(game.gameName);
        binding.bidsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // One list of digits feeds both pickers, so the left and the right digit take the same
        // values.
        ArrayAdapter<String> digits = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, digits());
        binding.bidDigitInput.setAdapter(digits);
        binding.bidCountInput.setAdapter(digits);
        // The layout serves other game types too; only type "15" keeps the two pickers and hides
        // the rest.
        boolean jodi = "15".equals(gameType);
        if (jodi) {
            // Only the two digit pickers and the points are asked for.
            binding.closeDigitLayout.setVisibility(View.GONE);
            binding.digitInput.setVisibility(View.GONE);
            TextView digitLabel = findViewById(R.id.tvMainGameDigit);
            digitLabel.setVisibility(View.GONE);
        } else {
            ((View) binding.bidDigitInput.getParent()).setVisibility(View.GONE);
        }
        // The open-session radio is the closeSessionRadio field.
        if ("2".equals(marketStatus)) {
            // Market status "2": the open-session radio is locked and the other one is checked.
            binding.closeSessionRadio.setEnabled(false);
            binding.openSessionRadio.setChecked(true);
        }

        // The second argument picks the action: 0 proceed, 1 back, 2 reset.
        binding.proceedButton.setOnClickListener(new GameJodiClickListener(this, 0));
        binding.backImage.setOnClickListener(new GameJodiClickListener(this, 1));
        binding.resetButton.setOnClickListener(new GameJodiClickListener(this, 2));

        loadLimitsAndWallet(new GameJodiResponseHandler(this, 0), new GameJodiResponseHandler(this, 1));
        // Jodi bids are open-session bids; the other types run until the close time.
        long remaining = millisUntil(jodi ? game.openTime : game.closeTime);
        // Already past the deadline: the screen opens closed and no timer is started.
        if (remaining <= 0) {
            closeBidding();
        } else {
            // Timer mode 1 for jodi bids, 0 for the other types.
            countdownTimer = new GameJodiCountdownTimer(this, remaining, jodi ? 1 : 0).start();
        }
    }

    public final void refreshBidList() {
        showBids(binding.bidsTotalText, binding.pointCountText, binding.resetButton);
    }

    /**
     * Both refresh paths redraw the same bid count, points total and reset button.
     */
    public final void refreshViews() {
        refreshBidList();
    }

    public final void refreshBidSummary() {
        refreshBidList();
    }

    /** The session sent with the bids (ClickActionHandler reads it as session). */
    public final String getSession() {
        return bidSession;
    }

    /** Bidding time is over: no more bids, and OK on the notice leaves the screen. */
    public final void closeBidding() {
        sessionClosed = true;
        showClosed(0);
    }
}
