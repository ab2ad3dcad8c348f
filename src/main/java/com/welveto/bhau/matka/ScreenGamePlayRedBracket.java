package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welveto.bhau.R;

import app.adapter.GameAdapter;
import app.callbacks2.RedBracketClickListener;
import app.callbacks2.ScreenCountdownTimer;
import app.callbacks2.ScreenGamePlayCallback;
import app.databinding.PlaySessionBaseBinding;
import app.model.GameChartItem;

/**
 * Red Bracket (clickType "17"): one points value bids the ten half-bracket jodis (05, 16, ...) or
 * the ten full-bracket jodis (00, 11, ...). Jodi bids carry no session, so bidding ends at the
 * market's open time. Started by MainGameClickListener 7 with the extras clickType, gameStatus and
 * gameObj. Binding names cross the views: mBidsCount is the title, mBidsLabel the bid count,
 * mDigitLabel the points total, mGameName the date.
 */
public final class ScreenGamePlayRedBracket extends PlayScreenSupport {
    // Read by the listeners; the value is not used.
    public static int screenCode;

    public PlaySessionBaseBinding binding;
    public GameChartItem game;
    public String minBidAmount = "0";
    public String maxBidAmount = "0";
    public String session = "";
    public GameAdapter bidAdapter;

    public ScreenGamePlayRedBracket() {
        super(2);
    }

    public final PlaySessionBaseBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = open(R.layout.activity_screen_game_play_red_bracket);
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");
        // The bid history lists bracket bids as jodis.
        pana = "Jodi Digit";

        // mBidsCount is the title view, so the game name goes there.
        binding.mBidsCount.setText(game.gameName);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Other types keep the session row, the second input and the date; only "17" hides them.
        if ("17".equals(gameType)) {
            // Half or Full picks the jodis; no session and no digit to type.
            binding.mSessionLayout.setVisibility(View.GONE);
            binding.mSecondInput.setVisibility(View.GONE);
            binding.mDateText.setVisibility(View.GONE);
        }
        // mRbThird is the Open radio, mRbSecond the Close radio.
        if ("2".equals(marketStatus)) {
            binding.mRbThird.setEnabled(false);
            binding.mRbSecond.setChecked(true);
        }

        binding.mProceedButton.setOnClickListener(new RedBracketClickListener(this, 0));
        binding.mBackIcon.setOnClickListener(new RedBracketClickListener(this, 1));
        // Listener kinds: 0 proceed, 1 back, 2 submit.
        binding.mSubmitButton.setOnClickListener(new RedBracketClickListener(this, 2));

        loadLimitsAndWallet(new ScreenGamePlayCallback(this, 0), new ScreenGamePlayCallback(this, 1));
        countdownTimer = new ScreenCountdownTimer(this, 1).start();
    }

    public final void onBidsChanged() {
        // The crossed names line up: mBidsLabel takes the bid count and mDigitLabel the points
        // total.
        showBids(binding.mBidsLabel, binding.mDigitLabel, binding.mSubmitButton);
    }

    public final void refreshViews() {
        onBidsChanged();
    }

    public final void refreshBidSummary() {
        onBidsChanged();
    }

    /** The one-second tick: jodi bids carry no session. */
    public final void refresh() {
        tick(game, "17".equals(gameType), 2, binding.mRbThird, binding.mRbSecond);
    }
}
