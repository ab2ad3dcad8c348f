package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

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
import app.callbacks2.GamePlayCallback;
import app.callbacks2.GamePlayClickListener;
import app.callbacks2.ScreenCountdownTimer;
import app.chicken.road.ScreenRadioListener;
import app.databinding.PlayGameCardBindingBase;
import app.databinding.PlayMainGameOddEvenBaseBinding;
import app.dialog.LoadingDialogHolder;
import app.model.BidEntry;
import app.model.GameChartItem;
import display.EdgeToEdgeHelper;
import prefs.PreferenceHelper;

/**
 * Odd Even (clickType "16"): one points value bids every odd or every even digit of the chosen
 * session. Started by MainGameClickListener 6 with the extras clickType, gameStatus and gameObj.
 */
public final class ScreenGamePlayOddEven extends AppCompatActivity implements ResultCallback {
    // Read by the listeners; the value is not used.
    public static int gameId;
    public static int screenCode;
    public static int EMPTY_FLAG;

    public PlayMainGameOddEvenBaseBinding binding;
    public ApiService apiService;
    public String appKey = "";
    public String uniqueToken = "";
    public GameChartItem game;
    // clickType extra; also the gameType of every bid
    public String gameType = "";
    // Game name sent as "pana" with the bids: the bid history lists odd/even bids as single digits
    public String pana = "Single Digit";
    // gameStatus extra: "2" once the open session is over (both names are read)
    public String marketStatus = "";
    public String sessionStatus = "";
    // new_date of api-get-current-date, sent as bid_date
    public String newDate = "";
    public String minBid = "0";
    public String maxBid = "0";
    public int walletBalance;
    public String sessionType = "";
    public boolean sessionClosed;
    // True while Odd or Even is picked
    public boolean selectionConfirmed;
    public final ArrayList<BidEntry> bidList = new ArrayList<>();
    public final ArrayList<BidEntry> bids = bidList;
    public final ArrayList<BidEntry> betList = bidList;
    public GameAdapter adapter;
    public ScreenCountdownTimer countdownTimer;

    public final PlayMainGameOddEvenBaseBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_game_play_odd_even);
        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        apiService = ServiceLocator.getInstance().create();
        game = (GameChartItem) getIntent().getSerializableExtra("gameObj");
        gameType = String.valueOf(getIntent().getStringExtra("clickType"));
        marketStatus = String.valueOf(getIntent().getStringExtra("gameStatus"));
        sessionStatus = marketStatus;

        binding.mGameName.setText(game.gameName);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if ("16".equals(gameType)) {
            // Odd or Even picks the digits; there is no digit to type.
            binding.mDigitInput.setVisibility(View.GONE);
        }
        if ("2".equals(marketStatus)) {
            binding.mRbOpenSession.setEnabled(false);
            binding.mRbCloseSession.setChecked(true);
        }
        RadioGroup oddEvenGroup = findViewById(R.id.radioGroupOddEven);
        oddEvenGroup.setOnCheckedChangeListener(new ScreenRadioListener(this, 1));

        binding.mProceedButton.setOnClickListener(new GamePlayClickListener(this, 0));
        binding.mBackIcon.setOnClickListener(new GamePlayClickListener(this, 1));
        binding.mSubmitButton.setOnClickListener(new GamePlayClickListener(this, 2));

        LoadingDialogHolder.show(this);
        apiService.getCurrentDate(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new GamePlayCallback(this, 0));
        apiService.userWalletBalance(PlayScreenSupport.userRequest(appKey, uniqueToken)).enqueue(new GamePlayCallback(this, 1));

        countdownTimer = new ScreenCountdownTimer(this, 0);
        countdownTimer.start();
    }

    /** Bid count and points total; the submit button shows while bids are listed. */
    public final void refreshList() {
        binding.mBidsCount.setText(String.valueOf(bidList.size()));
        binding.mPointCountText.setText(String.valueOf(PlayScreenSupport.totalPoints(bidList)));
        binding.mSubmitButton.setVisibility(bidList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void refreshViews() {
        refreshList();
    }

    public final void refreshBidSummary() {
        refreshList();
    }

    /** The bid date sent with the bids (ClickActionHandler reads it as bidDate). */
    public final String getBidDate() {
        return newDate;
    }

    /** The session sent with the bids (ClickActionHandler reads it as session). */
    public final String getSession() {
        return sessionType;
    }

    /** Odd or Even changed: the label names the digits the next add bids. */
    public final void refreshSelection() {
        selectionConfirmed = binding.mRbOdd.isChecked() || binding.mRbEven.isChecked();
        if (binding.mRbOdd.isChecked()) {
            binding.mDigitLabel.setText("Odd Digits: 1, 3, 5, 7, 9");
        } else if (binding.mRbEven.isChecked()) {
            binding.mDigitLabel.setText("Even Digits: 0, 2, 4, 6, 8");
        } else {
            binding.mDigitLabel.setText("Digit");
        }
    }

    /**
     * The one-second tick: the Open session locks once the open time has passed, and bidding
     * ends at the close time.
     */
    public final void refresh() {
        if (sessionClosed) {
            return;
        }
        if (PlayScreenSupport.millisUntil(game.closeTime) <= 0) {
            sessionClosed = true;
            PlayScreenSupport.showClosed(this, 1);
            return;
        }
        if (!"2".equals(marketStatus) && PlayScreenSupport.millisUntil(game.openTime) <= 0) {
            marketStatus = "2";
            sessionStatus = "2";
            binding.mRbOpenSession.setEnabled(false);
            binding.mRbCloseSession.setChecked(true);
        }
    }

    public final void showResult(String message, boolean status) {
        PlayScreenSupport.showResult(this, message, status);
    }

    @Override
    public final void onResult(int position, ArrayList items, PlayGameCardBindingBase card) {
        card.deleteButton.setOnClickListener(new BidItemRemoveListener(items, position, this, (BidEntry) items.get(position), 1));
    }

    @Override
    public final void onDestroy() {
        countdownTimer.cancel();
        super.onDestroy();
    }
}
