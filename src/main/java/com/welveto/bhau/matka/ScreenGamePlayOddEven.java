package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welveto.bhau.R;

import app.adapter.GameAdapter;
import app.callbacks2.GamePlayCallback;
import app.callbacks2.GamePlayClickListener;
import app.callbacks2.ScreenCountdownTimer;
import app.chicken.road.ScreenRadioListener;
import app.databinding.PlayMainGameOddEvenBaseBinding;
import app.model.GameChartItem;

/**
 * Odd Even (clickType "16"): one points value bids every odd or every even digit of the chosen
 * session. Started by MainGameClickListener 6 with the extras clickType, gameStatus and gameObj.
 */
public final class ScreenGamePlayOddEven extends PlayScreenSupport {
    // Read by the listeners; the value is not used.
    public static int gameId;
    public static int screenCode;
    public static int EMPTY_FLAG;

    public PlayMainGameOddEvenBaseBinding binding;
    public GameChartItem game;
    public String minBid = "0";
    public String maxBid = "0";
    public String sessionType = "";
    // True while Odd or Even is picked
    public boolean selectionConfirmed;
    public GameAdapter adapter;

    public ScreenGamePlayOddEven() {
        super(1);
    }

    public final PlayMainGameOddEvenBaseBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = open(R.layout.activity_screen_game_play_odd_even);
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");
        // The bid history lists odd/even bids as single digits.
        pana = "Single Digit";

        binding.mGameName.setText(game.gameName);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Other game types keep the digit input; only "16" hides it.
        if ("16".equals(gameType)) {
            // Odd or Even picks the digits; there is no digit to type.
            binding.mDigitInput.setVisibility(View.GONE);
        }
        // Market status "2": the open session is over, so Open is locked and bids go to Close.
        if ("2".equals(marketStatus)) {
            binding.mRbOpenSession.setEnabled(false);
            binding.mRbCloseSession.setChecked(true);
        }
        RadioGroup oddEvenGroup = findViewById(R.id.radioGroupOddEven);
        // ScreenRadioListener 1 watches the Odd/Even group.
        oddEvenGroup.setOnCheckedChangeListener(new ScreenRadioListener(this, 1));

        binding.mProceedButton.setOnClickListener(new GamePlayClickListener(this, 0));
        binding.mBackIcon.setOnClickListener(new GamePlayClickListener(this, 1));
        binding.mSubmitButton.setOnClickListener(new GamePlayClickListener(this, 2));

        loadLimitsAndWallet(new GamePlayCallback(this, 0), new GamePlayCallback(this, 1));
        // The timer starts without checking the remaining time first, unlike the digit jodi
        // screen.
        countdownTimer = new ScreenCountdownTimer(this, 0).start();
    }

    public final void refreshList() {
        showBids(binding.mBidsCount, binding.mPointCountText, binding.mSubmitButton);
    }

    public final void refreshViews() {
        refreshList();
    }

    public final void refreshBidSummary() {
        refreshList();
    }

    /** The session sent with the bids (ClickActionHandler reads it as session). */
    public final String getSession() {
        return sessionType;
    }

    /** Odd or Even changed: the label names the digits the next add bids. */
    public final void refreshSelection() {
        // This stays false while neither radio is checked, so the flag always matches the radios.
        selectionConfirmed = binding.mRbOdd.isChecked() || binding.mRbEven.isChecked();
        if (binding.mRbOdd.isChecked()) {
            binding.mDigitLabel.setText("Odd Digits: 1, 3, 5, 7, 9");
        } else if (binding.mRbEven.isChecked()) {
            binding.mDigitLabel.setText("Even Digits: 0, 2, 4, 6, 8");
        } else {
            // Nothing is picked, so the label falls back to the plain "Digit".
            binding.mDigitLabel.setText("Digit");
        }
    }

    public final void refresh() {
        // false: odd/even bids carry a session, so the Open radio locks at the open time and
        // bidding runs to the close time.
        tick(game, false, 1, binding.mRbOpenSession, binding.mRbCloseSession);
    }
}
