/*
 * Shows one game from the chart and asks the server for its current status. onCreate needs a
 * GameChartItem in the launching intent under the key gameObject. It reads the stored app key and
 * token, builds the API service and shows the game name. loadGameData sends the key, token, a
 * fixed Prod environment and the game id through checkGameStatus, and hands the reply to a
 * ResponseHandler. isBiddingOpen checks the close time of a given activity's game.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import app.callbacks.ApiService;
import app.callbacks.ResponseHandler;
import app.callbacks2.MainGameClickListener;
import app.databinding.MainGameBinding;

import com.bumptech.glide.ServiceLocator;
import com.welveto.bhau.R;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.ViewHelper;

import display.EdgeToEdgeHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.model.GameChartItem;

import prefs.PreferenceHelper;

import com.google.gson.JsonObject;

import game.BidValidator;

import androidx.databinding.DataBindingUtil;

public final class ScreenMainGame extends AppCompatActivity {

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
            // Parsing only a clock time gives that time on 1 January 1970 in IST. The next line
            // moves it to today's IST date and keeps hour and minute. So "03:30 PM" becomes 15:30
            // IST today: a check at 14:00 IST returns true, and one at 15:30:00 or later returns
            // false.
            targetTime.setTime(timeFormat.parse(game.gameObject.closeTime));
            targetTime.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH), currentTime.get(Calendar.DAY_OF_MONTH));
            return System.currentTimeMillis() < targetTime.getTimeInMillis();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);

        MainGameBinding mainBinding = (MainGameBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_main_game);
        binding = mainBinding;
        Bundle extras = getIntent().getExtras();
        // getExtras is null when the intent carries no extras, which fails here. A missing
        // gameObject key instead leaves the field null and fails when gameName is read below.
        gameObject = (GameChartItem) extras.get("gameObject");
        appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        api = (ApiService) ServiceLocator.getInstance().create();
        GameChartItem bundleData = gameObject;
        displayText = String.valueOf(bundleData.gameName);
        // Offline, only a toast is shown here. onResume still calls loadGameData without this
        // check.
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
        // The loading dialog goes up before the request is queued. The reply arrives later through
        // the ResponseHandler built with this activity and code 6.
        LoadingDialogHolder.show(this);
        JsonObject payloadData = new JsonObject();
        payloadData.addProperty("app_key", appKey);
        payloadData.addProperty("env_type", "Prod");
        payloadData.addProperty("unique_token", uniqueToken);
        GameChartItem chartData = gameObject;
        payloadData.addProperty("game_id", chartData.gameId);

        ApiService apiService = api;
        Call<JsonObject> sendRequest = apiService.checkGameStatus(payloadData);
        sendRequest.enqueue(new ResponseHandler(this, 6));
    }

    @Override
    public void onResume() {
        // Android calls onResume right after onCreate. On a fresh launch with network the status
        // request is therefore sent twice, and afterwards it is sent again each time the screen
        // returns to the foreground.
        super.onResume();
        loadGameData();
    }

}
