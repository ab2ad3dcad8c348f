package com.welveto.bhau.matka;

import android.os.Bundle;

import app.callbacks.ApiService;
import app.callbacks.ResponseHandler;
import app.callbacks2.MainGameClickListener;
import app.databinding.MainGameBinding;

import com.bumptech.glide.e_2;
import com.welveto.bhau.R;

import dialogs.LoadingDialogHolder;

import eb.i_2;

import g.m_2;

import app.ui.util.ViewHelper;

import j5.a_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import models.GameChartItem;

import storage.ArrayUtils;

import t7.r_2;

import validation.BidValidator;

import w0.b_2;

/**
 * Game screen for the single GameChartItem passed in the launching intent's extras under
 * "gameObject".
 */
public final class ScreenMainGame extends m_2 {

    public MainGameBinding binding;

    public static final int defaultFlag = 0;

    public String appKey = "";

    public String uniqueToken = "";

    public GameChartItem gameObject;

    public String displayText = "";

    public String statusText = "";

    public ApiService api;

    // True while the current time (IST) is still before today's closing time of the game.
    public static final boolean isBiddingOpen(ScreenMainGame game) {
        try {
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            timeFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            Calendar targetTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            // "hh:mm a" is 12-hour time with an AM/PM marker, parsed in English so the marker
            // matches on any device locale. "09:30 PM" gives 21:30 on 1 Jan 1970, so the next line
            // moves it onto today's IST date.
            targetTime.setTime(timeFormat.parse(game.gameObject.closeTime));
            targetTime.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DAY_OF_MONTH));
            return System.currentTimeMillis() < targetTime.getTimeInMillis();
        } catch (Exception e) {
            // A null or unparseable close time counts as bidding closed.
            return false;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a_2.b(this);

        MainGameBinding mainBinding = (MainGameBinding) b_2.c(this, R.layout.activity_screen_main_game);
        binding = mainBinding;
        Bundle extras = getIntent().getExtras();
        gameObject = (GameChartItem) extras.get("gameObject");
        appKey = String.valueOf(ArrayUtils.readValue(this, "AppKey"));
        uniqueToken = String.valueOf(ArrayUtils.readStoredValue(this, "UniqueToken"));
        api = (ApiService) e_2.s().b();
        GameChartItem bundleData = gameObject;
        displayText = String.valueOf(bundleData.gameName);
        // When offline, only this first request is skipped. onResume still calls loadGameData.
        if (ViewHelper.isNetworkConnected(getApplicationContext())) {
            loadGameData();
        } else {
            ViewHelper.showToast(getApplicationContext(), "something went wrong");
        }
        MainGameBinding binding2 = binding;
        binding2.tvGameName.setText(displayText);
        MainGameClickListener click = BidValidator.clickListener(binding, this, 0);
        binding.actionButton.setOnClickListener(click);
    }

    public final void loadGameData() {
        LoadingDialogHolder.show(this);
        r_2 payloadData = new r_2();
        payloadData.h("app_key", appKey);
        payloadData.h("env_type", "Prod");
        payloadData.h("unique_token", uniqueToken);
        GameChartItem chartData = gameObject;
        payloadData.h("game_id", chartData.gameId);

        ApiService apiService = api;
        i_2<r_2> sendRequest = apiService.checkGameStatus(payloadData);
        sendRequest.e(new ResponseHandler(this, 6));
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate and on every return to the screen. Each of these
        // sends another status request and shows another loading dialog.
        super.onResume();
        loadGameData();
    }

}
