package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welveto.bhau.R;

import java.util.ArrayList;

import app.adapter.GameAdapter;
import app.callbacks2.GameBidClickListener;
import app.callbacks2.PlayGameCallback;
import app.callbacks2.SpDpTpToggleListener;
import app.chicken.road.ScreenRadioListener;
import app.databinding.MainGameFormBinding;
import app.model.GameChartItem;

/**
 * SP DP TP by ank: an ank (one digit), one of SP / DP / TP and a points value bid every pana of
 * that family whose digit sum ends in the ank (GameBidClickListener, game type "1"). Takes the
 * extras clickType, gameStatus and gameObj like the other play screens; no screen starts it (the
 * SP DP TP tile opens ScreenPlayMainGame). Binding names cross the views: closeSessionButton is the
 * Open radio, dateTitle the wallet, pointsCountText the date, tvBidsCount the title, tvBids the bid
 * count, tvMiddleMain the points total, proceedButton the submit button.
 */
public final class ScreenPlayGameSpDpTp extends PlayScreenSupport {
    // Read by the listeners; the value is not used.
    public static int screenCode;
    public static int EMPTY_FLAG;

    public MainGameFormBinding binding;
    public GameChartItem game;
    public String minBidAmount = "0";
    public String maxBidAmount = "0";
    // The balance as PlayGameCallback reads it; the bid checks lower the int walletBalance
    public double walletAmount;
    public String session = "";
    // The checked session radio
    public RadioButton radioButton;
    public GameAdapter adapter;

    public ScreenPlayGameSpDpTp() {
        super(4);
    }

    public final MainGameFormBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = open(R.layout.activity_screen_play_game_sp_dp_tp);
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");
        pana = "SP DP TP";

        binding.tvBidsCount.setText(game.gameName);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The ank goes into closeDigitInput under the "Open Ank" / "Close Ank" label (totalText).
        binding.digitInput.setVisibility(View.GONE);
        binding.llDigitSession.setVisibility(View.VISIBLE);
        findViewById(R.id.tvMainGameCloseDigit).setVisibility(View.GONE);
        binding.closeDigitInput.setHint("Enter Ank");
        binding.totalText.setText("Open Ank");
        // closeSessionButton is the Open radio, so Open is the session until the group changes.
        radioButton = binding.closeSessionButton;
        // Set before the status check so that the forced Close below also goes through the
        // listener.
        binding.rgMainGameSession.setOnCheckedChangeListener(new ScreenRadioListener(this, 2));
        if ("2".equals(marketStatus)) {
            // Market status "2": the Open radio is locked and the Close radio (openSessionButton)
            // is checked.
            binding.closeSessionButton.setEnabled(false);
            binding.openSessionButton.setChecked(true);
        }
        // Toggle kinds are 0 DP, 1 SP, 2 TP, not in the order of the name.
        binding.chkDp.setOnCheckedChangeListener(new SpDpTpToggleListener(this, 0));
        binding.chkSp.setOnCheckedChangeListener(new SpDpTpToggleListener(this, 1));
        binding.chkTp.setOnCheckedChangeListener(new SpDpTpToggleListener(this, 2));

        binding.mainGameSubmitBtn.setOnClickListener(new GameBidClickListener(this, 0));
        binding.icon.setOnClickListener(new GameBidClickListener(this, 1));
        // proceedButton is the submit button here, with kind 2.
        binding.proceedButton.setOnClickListener(new GameBidClickListener(this, 2));

        loadLimitsAndWallet(new PlayGameCallback(this, 0), new PlayGameCallback(this, 1));
    }

    /** True once SP, DP or TP is checked. */
    public final boolean isGameTypeSelected() {
        // Returns false when none is checked.
        return binding.chkSp.isChecked() || binding.chkDp.isChecked() || binding.chkTp.isChecked();
    }

    /** The panas of the checked family: SP 120 single panas, DP 90 double, TP 10 triple. */
    public final ArrayList getPattiList() {
        // With several checked, SP wins, then DP. With none checked, the TP list comes back.
        if (binding.chkSp.isChecked()) {
            return panas(3);
        }
        if (binding.chkDp.isChecked()) {
            return panas(2);
        }
        return panas(1);
    }

    public final void onBidsUpdated() {
        // Crossed names: tvBids gets the count, tvMiddleMain the total and proceedButton acts as
        // the submit button.
        showBids(binding.tvBids, binding.tvMiddleMain, binding.proceedButton);
    }

    public final void refreshViews() {
        onBidsUpdated();
    }

    public final void refreshBidSummary() {
        onBidsUpdated();
    }

}
