package com.welveto.bhau.matka;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.GameAdapter;
import app.callbacks.ApiService;
import app.callbacks.ResponseHandler;
import app.callbacks.ResultCallback;
import app.callbacks2.BidItemRemoveListener;
import app.callbacks2.BidPlayClickListener;
import app.databinding.PlayGameBindingBase;
import app.databinding.PlayGameCardBindingBase;
import app.dialog.LoadingDialogHolder;
import app.model.BidEntry;
import app.model.StarlineGame;
import app.ui.util.ViewHelper;

import com.bumptech.glide.ServiceLocator;
import com.google.gson.JsonObject;
import com.welveto.bhau.R;

import display.EdgeToEdgeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

/**
 * Bid entry for one Starline game. The "clickType" extra picks the game type: "1" single digit,
 * "2" single pana, "3" double pana, "4" triple pana. Bids are collected in a list and sent
 * together from the submit dialog.
 */
public final class ScreenPlayStarlineGame extends AppCompatActivity implements ResultCallback {
    public static final int staticMarker = 0;
    public static final int screenCode = 0;
    public PlayGameBindingBase binding;
    public ApiService apiService;
    public StarlineGame game;
    public String appKey = "";
    public String uniqueToken = "";
    public String clickType = "";
    // Game type sent as "pana" with the bids, and the one session a Starline game has.
    public String pana = "";
    public String session = "Open";
    public ArrayList validDigits;
    public ArrayList singlePanaList;
    public ArrayList doublePanaList;
    public ArrayList triplePanaList;
    // One bid list; the listeners and callbacks name it bids, bidList or betList.
    public final ArrayList<BidEntry> bidList = new ArrayList<>();
    public final ArrayList<BidEntry> bids = bidList;
    public final ArrayList<BidEntry> betList = bidList;
    public GameAdapter bidAdapter;
    public GameAdapter betAdapter;
    // walletAmount: the balance the server reported; walletBalance: what is left after the listed bids.
    public int walletAmount;
    public int walletBalance;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_play_starline_game);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (PlayGameBindingBase) contentView;
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        this.uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        this.apiService = ServiceLocator.getInstance().create();
        Bundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        this.clickType = String.valueOf(extras.getString("clickType"));
        this.game = (StarlineGame) extras.get("gameObj");
        Intrinsics.checkNotNull(this.game);

        this.validDigits = new ArrayList();
        this.singlePanaList = new ArrayList();
        this.doublePanaList = new ArrayList();
        this.triplePanaList = new ArrayList();
        fillLists(this.validDigits, this.singlePanaList, this.doublePanaList, this.triplePanaList);

        ArrayList entries;
        int kind;
        switch (this.clickType) {
            case "2":
                this.pana = "Single Pana";
                entries = this.singlePanaList;
                kind = 1;
                break;
            case "3":
                this.pana = "Double Pana";
                entries = this.doublePanaList;
                kind = 2;
                break;
            case "4":
                this.pana = "Triple Pana";
                entries = this.triplePanaList;
                kind = 3;
                break;
            default:
                this.pana = "Single Digit";
                entries = this.validDigits;
                kind = 0;
                break;
        }
        PlayGameBindingBase binding = getBinding();
        binding.gameNameText.setText(this.game.gameName + " - " + this.pana);
        binding.dateText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
        binding.digitLabelText.setText(kind == 0 ? "Digit" : "Pana");
        binding.digitInput.setHint(kind == 0 ? "Enter Digit" : "Enter Pana");
        binding.digitInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries));
        // Starline has one session, so the open/close choice is not shown.
        binding.sessionLayout.setVisibility(View.GONE);
        binding.closeDigitLayout.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.GONE);

        this.bidAdapter = new GameAdapter(this, this.bidList, this);
        this.betAdapter = this.bidAdapter;
        binding.betsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.betsRecyclerView.setAdapter(this.bidAdapter);
        refreshBidSummary();

        binding.proceedButton.setOnClickListener(new BidPlayClickListener(this, kind));
        binding.backButton.setOnClickListener(new BidPlayClickListener(this, 4));
        binding.submitButton.setOnClickListener(new BidPlayClickListener(this, 5));

        if (ViewHelper.isNetworkConnected(this)) {
            loadWalletBalance();
        } else {
            ViewHelper.showToast(this, "something went wrong");
        }
    }

    public final PlayGameBindingBase getBinding() {
        PlayGameBindingBase playGameBindingBase = this.binding;
        if (playGameBindingBase != null) {
            return playGameBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Wallet balance: ResponseHandler kind 9 stores wallet_amt in walletAmount and shows it.
    public final void loadWalletBalance() {
        LoadingDialogHolder.show(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", this.appKey);
        jsonObject.addProperty("unique_token", this.uniqueToken);
        this.apiService.userWalletBalance(jsonObject).enqueue(new ResponseHandler(this, 9));
    }

    /**
     * Adds the typed number (already checked by BidPlayClickListener) with the typed points, if
     * the points fit in what is left of the wallet.
     */
    public final void addBid() {
        PlayGameBindingBase binding = getBinding();
        String digits = binding.digitInput.getText().toString().trim();
        String points = String.valueOf(binding.pointsInput.getText()).trim();
        if (points.isEmpty()) {
            ViewHelper.showSnackbar("please enter points", this);
            return;
        }
        int amount;
        try {
            amount = Integer.parseInt(points);
        } catch (NumberFormatException e) {
            ViewHelper.showSnackbar("please enter integer points value only", this);
            return;
        }
        if (amount <= 0) {
            ViewHelper.showSnackbar("please enter integer points value only", this);
            return;
        }
        if (amount > this.walletAmount - totalPoints()) {
            ViewHelper.showSnackbar("Insufficient wallet Balance", this);
            return;
        }
        this.bidList.add(new BidEntry(digits, "", String.valueOf(amount), this.pana, this.session));
        this.bidAdapter.notifyItemInserted(this.bidList.size() - 1);
        binding.digitInput.getText().clear();
        if (binding.pointsInput.getText() != null) {
            binding.pointsInput.getText().clear();
        }
        binding.submitButton.setVisibility(View.VISIBLE);
        refreshBidSummary();
    }

    // Bid count, total points and the wallet left after the listed bids.
    public final void refreshBidSummary() {
        int total = totalPoints();
        this.walletBalance = this.walletAmount - total;
        PlayGameBindingBase binding = getBinding();
        binding.bidsCountText.setText(String.valueOf(this.bidList.size()));
        binding.pointCountText.setText(String.valueOf(total));
        binding.walletBalanceText.setText(String.valueOf(this.walletBalance));
    }

    // After a placed submit (bids cleared): the points left are now the wallet.
    public final void refreshViews() {
        this.walletAmount = this.walletBalance;
        getBinding().submitButton.setVisibility(View.GONE);
        refreshBidSummary();
    }

    // The server's answer to a submit, in a dialog.
    public final void showResult(String message, boolean success) {
        new AlertDialog.Builder(this)
                .setTitle(success ? "Bid Placed" : "Bid Not Placed")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    // Each bid row's delete button removes that bid (BidItemRemoveListener kind 6).
    @Override
    public final void onResult(int i, ArrayList arrayList, PlayGameCardBindingBase playGameCardBindingBase) {
        BidEntry bidEntry = (BidEntry) arrayList.get(i);
        playGameCardBindingBase.deleteButton.setOnClickListener(new BidItemRemoveListener(arrayList, i, this, bidEntry, 6));
    }

    public final int totalPoints() {
        int total = 0;
        for (BidEntry bidEntry : this.bidList) {
            total += Integer.parseInt(bidEntry.points);
        }
        return total;
    }

    /**
     * Single digits 0-9 and the 220 panas by kind. A pana's digits run in the order 1..9, 0
     * (0 counts as 10): 120 single (three different digits), 90 double (two alike), 10 triple.
     */
    public static void fillLists(ArrayList digits, ArrayList single, ArrayList dbl, ArrayList triple) {
        for (int d = 0; d <= 9; d++) {
            digits.add(String.valueOf(d));
        }
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    String pana = "" + (a % 10) + (b % 10) + (c % 10);
                    if (a == b && b == c) {
                        triple.add(pana);
                    } else if (a == b || b == c) {
                        dbl.add(pana);
                    } else {
                        single.add(pana);
                    }
                }
            }
        }
    }
}
