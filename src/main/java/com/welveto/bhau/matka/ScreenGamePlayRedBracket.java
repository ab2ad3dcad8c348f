package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;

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
import app.callbacks2.RedBracketClickListener;
import app.callbacks2.ScreenCountdownTimer;
import app.callbacks2.ScreenGamePlayCallback;
import app.databinding.PlayGameCardBindingBase;
import app.databinding.PlaySessionBaseBinding;
import app.dialog.LoadingDialogHolder;
import app.model.BidEntry;
import app.model.GameChartItem;
import display.EdgeToEdgeHelper;
import prefs.PreferenceHelper;

/**
 * Red Bracket (clickType "17"): one points value bids the ten half-bracket jodis (05, 16, ...) or
 * the ten full-bracket jodis (00, 11, ...). Jodi bids carry no session, so bidding ends at the
 * market's open time. Started by MainGameClickListener 7 with the extras clickType, gameStatus and
 * gameObj. Binding names cross the views: mBidsCount is the title, mBidsLabel the bid count,
 * mDigitLabel the points total, mGameName the date.
 */
public final class ScreenGamePlayRedBracket extends AppCompatActivity implements ResultCallback {
    // Read by the listeners; the value is not used.
    public static int screenCode;

    public PlaySessionBaseBinding binding;
    public ApiService apiService;
    public String appKey = "";
    public String uniqueToken = "";
    public GameChartItem game;
    // clickType extra; also the gameType of every bid
    public String gameType = "";
    // Game name sent as "pana" with the bids: the bid history lists bracket bids as jodis
    public String pana = "Jodi Digit";
    // gameStatus extra: "2" once the open session is over (both names are read)
    public String marketStatus = "";
    public String sessionStatus = "";
    // new_date of api-get-current-date, sent as bid_date
    public String newDate = "";
    public String minBidAmount = "0";
    public String maxBidAmount = "0";
    public int walletBalance;
    public String session = "";
    public boolean sessionClosed;
    public final ArrayList<BidEntry> bidList = new ArrayList<>();
    public final ArrayList<BidEntry> betList = bidList;
    public GameAdapter bidAdapter;
    public ScreenCountdownTimer countdownTimer;

    public final PlaySessionBaseBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_game_play_red_bracket);
        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        apiService = ServiceLocator.getInstance().create();
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");
        gameType = String.valueOf(getIntent().getStringExtra("clickType"));
        marketStatus = String.valueOf(getIntent().getStringExtra("gameStatus"));
        sessionStatus = marketStatus;

        binding.mBidsCount.setText(game.gameName);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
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
        binding.mSubmitButton.setOnClickListener(new RedBracketClickListener(this, 2));

        LoadingDialogHolder.show(this);
        apiService.getCurrentDate(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new ScreenGamePlayCallback(this, 0));
        apiService.userWalletBalance(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new ScreenGamePlayCallback(this, 1));

        countdownTimer = new ScreenCountdownTimer(this, 1);
        countdownTimer.start();
    }

    /** Bid count and points total; the submit button shows while bids are listed. */
    public final void onBidsChanged() {
        binding.mBidsLabel.setText(String.valueOf(bidList.size()));
        binding.mDigitLabel.setText(String.valueOf(PlayScreenSupport.totalPoints(bidList)));
        binding.mSubmitButton.setVisibility(bidList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void refreshViews() {
        onBidsChanged();
    }

    public final void refreshBidSummary() {
        onBidsChanged();
    }

    /** The bid date sent with the bids (ClickActionHandler reads it as bidDate). */
    public final String getBidDate() {
        return newDate;
    }

    /**
     * The one-second tick: jodi bids end at the open time; other types lock the Open session at
     * the open time and end at the close time.
     */
    public final void refresh() {
        if (sessionClosed) {
            return;
        }
        boolean jodi = "17".equals(gameType);
        if (PlayScreenSupport.millisUntil(jodi ? game.openTime : game.closeTime) <= 0) {
            sessionClosed = true;
            PlayScreenSupport.showClosed(this, 2);
            return;
        }
        if (!"2".equals(marketStatus) && PlayScreenSupport.millisUntil(game.openTime) <= 0) {
            marketStatus = "2";
            sessionStatus = "2";
            binding.mRbThird.setEnabled(false);
            binding.mRbSecond.setChecked(true);
        }
    }

    public final void showResult(String message, boolean status) {
        PlayScreenSupport.showResult(this, message, status);
    }

    @Override
    public final void onResult(int position, ArrayList items, PlayGameCardBindingBase card) {
        card.deleteButton.setOnClickListener(new BidItemRemoveListener(items, position, this, (BidEntry) items.get(position), 2));
    }

    @Override
    public final void onDestroy() {
        countdownTimer.cancel();
        super.onDestroy();
    }
}
