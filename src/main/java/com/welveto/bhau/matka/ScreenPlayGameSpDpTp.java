package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.ServiceLocator;
import com.welveto.bhau.R;

import java.util.ArrayList;

import app.adapter.GameAdapter;
import app.callbacks.ApiService;
import app.callbacks.ResultCallback;
import app.callbacks2.BidItemRemoveListener;
import app.callbacks2.GameBidClickListener;
import app.callbacks2.PlayGameCallback;
import app.callbacks2.SpDpTpToggleListener;
import app.chicken.road.ScreenRadioListener;
import app.databinding.MainGameFormBinding;
import app.databinding.PlayGameCardBindingBase;
import app.dialog.LoadingDialogHolder;
import app.model.BidEntry;
import app.model.GameChartItem;
import display.EdgeToEdgeHelper;
import prefs.PreferenceHelper;

/**
 * SP DP TP by ank: an ank (one digit), one of SP / DP / TP and a points value bid every pana of
 * that family whose digit sum ends in the ank (GameBidClickListener, game type "1"). Takes the
 * extras clickType, gameStatus and gameObj like the other play screens; no screen starts it (the
 * SP DP TP tile opens ScreenPlayMainGame). Binding names cross the views: closeSessionButton is the
 * Open radio, dateTitle the wallet, pointsCountText the date, tvBidsCount the title, tvBids the bid
 * count, tvMiddleMain the points total, proceedButton the submit button.
 */
public final class ScreenPlayGameSpDpTp extends AppCompatActivity implements ResultCallback {
    // Read by the listeners; the value is not used.
    public static int screenCode;
    public static int EMPTY_FLAG;

    public MainGameFormBinding binding;
    public ApiService apiService;
    public String appKey = "";
    public String uniqueToken = "";
    public GameChartItem game;
    // clickType extra ("1", the ank game, when none is given); also the gameType of every bid
    public String gameType = "1";
    // Game name sent as "pana" with the bids
    public String pana = "SP DP TP";
    // gameStatus extra: "2" once the open session is over (both names are read)
    public String marketStatus = "";
    public String sessionStatus = "";
    // new_date of api-get-current-date, sent as bid_date
    public String newDate = "";
    public String minBidAmount = "0";
    public String maxBidAmount = "0";
    // The balance as PlayGameCallback reads it, and the int the bid checks lower
    public double walletAmount;
    public int walletBalance;
    public String session = "";
    // The checked session radio
    public RadioButton radioButton;
    public final ArrayList<BidEntry> bidList = new ArrayList<>();
    public final ArrayList<BidEntry> betList = bidList;
    public GameAdapter adapter;

    public final MainGameFormBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_play_game_sp_dp_tp);
        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        apiService = ServiceLocator.getInstance().create();
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");
        if (getIntent().getStringExtra("clickType") != null) {
            gameType = getIntent().getStringExtra("clickType");
        }
        marketStatus = String.valueOf(getIntent().getStringExtra("gameStatus"));
        sessionStatus = marketStatus;

        binding.tvBidsCount.setText(game.gameName);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The ank goes into closeDigitInput under the "Open Ank" / "Close Ank" label (totalText).
        binding.digitInput.setVisibility(View.GONE);
        binding.llDigitSession.setVisibility(View.VISIBLE);
        findViewById(R.id.tvMainGameCloseDigit).setVisibility(View.GONE);
        binding.closeDigitInput.setHint("Enter Ank");
        binding.totalText.setText("Open Ank");
        radioButton = binding.closeSessionButton;
        binding.rgMainGameSession.setOnCheckedChangeListener(new ScreenRadioListener(this, 2));
        if ("2".equals(marketStatus)) {
            binding.closeSessionButton.setEnabled(false);
            binding.openSessionButton.setChecked(true);
        }
        binding.chkDp.setOnCheckedChangeListener(new SpDpTpToggleListener(this, 0));
        binding.chkSp.setOnCheckedChangeListener(new SpDpTpToggleListener(this, 1));
        binding.chkTp.setOnCheckedChangeListener(new SpDpTpToggleListener(this, 2));

        binding.mainGameSubmitBtn.setOnClickListener(new GameBidClickListener(this, 0));
        binding.icon.setOnClickListener(new GameBidClickListener(this, 1));
        binding.proceedButton.setOnClickListener(new GameBidClickListener(this, 2));

        LoadingDialogHolder.show(this);
        apiService.getCurrentDate(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new PlayGameCallback(this, 0));
        apiService.userWalletBalance(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new PlayGameCallback(this, 1));
    }

    /** True once SP, DP or TP is checked. */
    public final boolean isGameTypeSelected() {
        return binding.chkSp.isChecked() || binding.chkDp.isChecked() || binding.chkTp.isChecked();
    }

    /** The panas of the checked family: SP 120 single panas, DP 90 double, TP 10 triple. */
    public final ArrayList getPattiList() {
        if (binding.chkSp.isChecked()) {
            return PlayScreenSupport.panas(3);
        }
        if (binding.chkDp.isChecked()) {
            return PlayScreenSupport.panas(2);
        }
        return PlayScreenSupport.panas(1);
    }

    /** Bid count and points total; the submit button shows while bids are listed. */
    public final void onBidsUpdated() {
        binding.tvBids.setText(String.valueOf(bidList.size()));
        binding.tvMiddleMain.setText(String.valueOf(PlayScreenSupport.totalPoints(bidList)));
        binding.proceedButton.setVisibility(bidList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void refreshViews() {
        onBidsUpdated();
    }

    public final void refreshBidSummary() {
        onBidsUpdated();
    }

    /** The bid date sent with the bids (ClickActionHandler reads it as bidDate). */
    public final String getBidDate() {
        return newDate;
    }

    public final void showResult(String message, boolean status) {
        PlayScreenSupport.showResult(this, message, status);
    }

    @Override
    public final void onResult(int position, ArrayList items, PlayGameCardBindingBase card) {
        card.deleteButton.setOnClickListener(new BidItemRemoveListener(items, position, this, (BidEntry) items.get(position), 4));
    }
}
