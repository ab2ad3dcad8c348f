package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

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
import app.callbacks2.GameJodiClickListener;
import app.callbacks2.GameJodiCountdownTimer;
import app.callbacks2.GameJodiResponseHandler;
import app.databinding.PlayGameCardBindingBase;
import app.databinding.PlayMainGameBindingBase;
import app.dialog.LoadingDialogHolder;
import app.model.BidEntry;
import app.model.GameChartItem;
import display.EdgeToEdgeHelper;
import prefs.PreferenceHelper;

/**
 * Digit Based Jodi (clickType "15"): a left and a right digit at one points value bid every jodi
 * that starts with the left digit or ends with the right one. Jodi bids carry no session, so
 * bidding ends at the market's open time. Started by MainGameClickListener 5 with the extras
 * clickType, gameStatus and gameObj.
 */
public final class ScreenGameDigitJodiPlay extends AppCompatActivity implements ResultCallback {
    // Read by the listeners; the value is not used.
    public static int gameId;
    public static int screenCode;

    public PlayMainGameBindingBase binding;
    public ApiService apiService;
    public String appKey = "";
    public String uniqueToken = "";
    public GameChartItem game;
    // clickType extra; also the gameType of every bid
    public String gameType = "";
    // Game name sent as "pana" with the bids: the bid history lists these bids as jodis
    public String pana = "Jodi Digit";
    // gameStatus extra: "2" once the open session is over (both names are read)
    public String marketStatus = "";
    public String sessionStatus = "";
    // new_date of api-get-current-date, sent as bid_date
    public String marketDate = "";
    public String minAmount = "0";
    public String maxAmount = "0";
    public int walletBalance;
    public String bidSession = "";
    // Set together when bidding time is over (the timer and the add listener read one each)
    public boolean biddingClosed;
    public boolean sessionClosed;
    public final ArrayList<BidEntry> bidList = new ArrayList<>();
    public final ArrayList<BidEntry> betList = bidList;
    public GameAdapter bidAdapter;
    public GameJodiCountdownTimer countdownTimer;

    public final PlayMainGameBindingBase getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_game_digit_jodi_play);
        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        apiService = ServiceLocator.getInstance().create();
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");
        gameType = String.valueOf(getIntent().getStringExtra("clickType"));
        marketStatus = String.valueOf(getIntent().getStringExtra("gameStatus"));
        sessionStatus = marketStatus;

        binding.bidsCountText.setText(game.gameName);
        binding.bidsRecycler.setLayoutManager(new LinearLayoutManager(this));
        ArrayAdapter<String> digits = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, PlayScreenSupport.digits());
        binding.bidDigitInput.setAdapter(digits);
        binding.bidCountInput.setAdapter(digits);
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
            binding.closeSessionRadio.setEnabled(false);
            binding.openSessionRadio.setChecked(true);
        }

        binding.proceedButton.setOnClickListener(new GameJodiClickListener(this, 0));
        binding.backImage.setOnClickListener(new GameJodiClickListener(this, 1));
        binding.resetButton.setOnClickListener(new GameJodiClickListener(this, 2));

        LoadingDialogHolder.show(this);
        apiService.getCurrentDate(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new GameJodiResponseHandler(this, 0));
        apiService.userWalletBalance(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new GameJodiResponseHandler(this, 1));

        // Jodi bids are open-session bids; the other types run until the close time.
        long remaining = PlayScreenSupport.millisUntil(jodi ? game.openTime : game.closeTime);
        if (remaining <= 0) {
            closeBidding();
        } else {
            countdownTimer = new GameJodiCountdownTimer(this, remaining, jodi ? 1 : 0);
            countdownTimer.start();
        }
    }

    /** Bid count and points total; the submit button shows while bids are listed. */
    public final void refreshBidList() {
        binding.bidsTotalText.setText(String.valueOf(bidList.size()));
        binding.pointCountText.setText(String.valueOf(PlayScreenSupport.totalPoints(bidList)));
        binding.resetButton.setVisibility(bidList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void refreshViews() {
        refreshBidList();
    }

    public final void refreshBidSummary() {
        refreshBidList();
    }

    /** The bid date sent with the bids (ClickActionHandler reads it as bidDate). */
    public final String getBidDate() {
        return marketDate;
    }

    /** The session sent with the bids (ClickActionHandler reads it as session). */
    public final String getSession() {
        return bidSession;
    }

    /** Bidding time is over: no more bids, and OK on the notice leaves the screen. */
    public final void closeBidding() {
        biddingClosed = true;
        sessionClosed = true;
        PlayScreenSupport.showClosed(this, 0);
    }

    public final void showResult(String message, boolean status) {
        PlayScreenSupport.showResult(this, message, status);
    }

    @Override
    public final void onResult(int position, ArrayList items, PlayGameCardBindingBase card) {
        card.deleteButton.setOnClickListener(new BidItemRemoveListener(items, position, this, (BidEntry) items.get(position), 0));
    }

    @Override
    public final void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
