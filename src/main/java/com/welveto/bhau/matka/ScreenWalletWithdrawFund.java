package com.welveto.bhau.matka;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import a8.IllegalStateReporter;

import ba.RandomGenerator;

import eb.Call;

import g.ActivityHolder;

import i5.Intrinsics;

import j5.AppInitializer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import m5.ArrayUtils;

import app.ui.util.ViewHelper;

import app.callbacks.ApiService;

import app.databinding.WithdrawFundBinding;

import app.callbacks2.ItemListAdapter;
import app.callbacks2.LiveWithdrawalModel;
import app.callbacks2.TickerRunnable;
import app.callbacks2.WalletWithdrawClickListener;
import app.callbacks2.WithdrawFundCallback;

import t7.JsonObject;

import w0.BindingUtil;
import w0.ViewDataBinding;

public final class ScreenWalletWithdrawFund extends ActivityHolder {
    public WithdrawFundBinding binding;
    public ApiService api;
    public ItemListAdapter liveAdapter;
    public boolean bankLinked;
    public boolean upiLinked;
    public String appKey = "";
    public String uniqueToken = "";
    public String minAmount = "1000";
    public String maxAmount = "20000";
    public String balance = "0";
    public String selectedAccount = "";
    public final ArrayList allWithdrawals = new ArrayList();
    public final ArrayList visibleWithdrawals = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int nextLiveIndex = 5;
    public boolean bankEnabled = true;
    public boolean upiEnabled = true;

    public static void setLinkedStatus(TextView status, boolean isLinked) {
        int background;
        if (isLinked) {
            status.setText("Linked");
            status.setTextColor(Color.parseColor("#2E7D32"));
            background = com.welveto.bhau.R.drawable.bg_pill_time;
        } else {
            status.setText("Not Linked");
            status.setTextColor(Color.parseColor("#FFFFFF"));
            background = com.welveto.bhau.R.drawable.bg_status_pill;
        }
        status.setBackgroundResource(background);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.apply(this);
        ViewDataBinding contentView = BindingUtil.setContentView(this, com.welveto.bhau.R.layout.activity_screen_wallet_withdraw_fund);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (WithdrawFundBinding) contentView;
        this.appKey = ArrayUtils.getPref(this, "AppKey");

        this.uniqueToken = ArrayUtils.getStoredValue(this, "UniqueToken");

        this.api = (ApiService) com.bumptech.glide.e_2.s().create();

        WithdrawFundBinding withdrawFundBinding = this.binding;
        if (withdrawFundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            withdrawFundBinding = null;
        }
        WalletWithdrawClickListener walletWithdrawClickListener = new WalletWithdrawClickListener(this, 0);
        withdrawFundBinding.backButton.setOnClickListener(walletWithdrawClickListener);

        // Daily count seeded by today's date, so it stays the same all day
        int c = com.bumptech.glide.e_2.a(Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()))).nextInt(400, 1000);
        WithdrawFundBinding withdrawFundBinding2 = this.binding;
        if (withdrawFundBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            withdrawFundBinding2 = null;
        }
        String format = String.format(Locale.US, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(c)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        withdrawFundBinding2.withdrawCountText.setText(format);

        List asList = ArrayUtils.asList(new String[]{"Aqib R.", "Ajay M.", "Dinesh U.", "Rahul S.", "Vikram K.", "Amit P.", "Suresh B.", "Rohan G.", "Priya Sharma", "Sunil V.", "Manish K.", "Deepak N.", "Karan Johar", "Vijay M.", "Aman Tiwari", "Sanjay Dutt", "Pooja Hegde", "Rajesh C.", "Anil K.", "Sumit Kumar", "Gaurav T.", "Neha Verma", "Ravi Shankar", "Alok Nath", "Pankaj T.", "Sachin T.", "Ramesh B.", "Tarun S.", "Abhishek B.", "Aakash V.", "Vikas D.", "Nitin Gadkari", "Arjun K.", "Kishore K.", "Suraj P.", "Naveen Ch.", "Mahesh B.", "Pawan Kalyan", "Dharmendra", "Jitendra K.", "Varun D.", "Manoj B.", "Kuldeep Y.", "Hardik P.", "Jasprit B.", "Rinku S.", "Shubman G.", "Shreyas I.", "Yuzvendra C.", "Mohammed S."});
        for (int i = 0; i < 50; i++) {
            String name = (String) asList.get(i);
            RandomGenerator random = RandomGenerator.defaultInstance;
            int amount = random.nextInt(10, 201) * 100;
            int minutes = random.nextInt(1, 15);
            this.allWithdrawals.add(new LiveWithdrawalModel(name, IllegalStateReporter.formatAmount("-₹", amount), minutes + " min ago"));
        }
        for (int i = 0; i < 5; i++) {
            this.visibleWithdrawals.add(this.allWithdrawals.get(i));
        }

        WithdrawFundBinding binding = getBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        binding.liveRecyclerView.setLayoutManager(layoutManager);

        this.liveAdapter = new ItemListAdapter(1, this.visibleWithdrawals);
        WithdrawFundBinding binding2 = getBinding();
        ItemListAdapter itemListAdapter = this.liveAdapter;
        if (itemListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liveAdapter");
            itemListAdapter = null;
        }
        binding2.liveRecyclerView.setAdapter(itemListAdapter);

        TickerRunnable tickerRunnable = new TickerRunnable(1, this);
        this.handler.postDelayed(tickerRunnable, 1000L);

        WithdrawFundBinding binding3 = getBinding();
        WalletWithdrawClickListener walletWithdrawClickListener1 = new WalletWithdrawClickListener(this, 1);
        binding3.withdrawButton.setOnClickListener(walletWithdrawClickListener1);
        WithdrawFundBinding binding4 = getBinding();
        WalletWithdrawClickListener walletWithdrawClickListener2 = new WalletWithdrawClickListener(this, 2);
        binding4.linkAccountButton.setOnClickListener(walletWithdrawClickListener2);
        WithdrawFundBinding binding5 = getBinding();
        WalletWithdrawClickListener walletWithdrawClickListener3 = new WalletWithdrawClickListener(this, 3);
        binding5.selectAccountButton.setOnClickListener(walletWithdrawClickListener3);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        if (ViewHelper.isNetworkConnected(applicationContext)) {
            loadBalance();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("env_type", "Prod");
            jsonObject.addProperty("app_key", this.appKey);
            jsonObject.addProperty("unique_token", this.uniqueToken);

            ApiService api = this.api;
            if (api == null) {
                return;
            }
            Call<JsonObject> userPaymentDetails = api.getUserPaymentDetails(jsonObject);
            if (userPaymentDetails == null) {
                return;
            }
            userPaymentDetails.enqueue(new WithdrawFundCallback(this, 0));
        }
    }

    public final WithdrawFundBinding getBinding() {
        WithdrawFundBinding withdrawFundBinding = this.binding;
        if (withdrawFundBinding != null) {
            return withdrawFundBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void loadBalance() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", this.appKey);
        jsonObject.addProperty("unique_token", this.uniqueToken);
        ApiService api = this.api;
        if (api == null) {
            return;
        }
        Call<JsonObject> userWalletBalance = api.userWalletBalance(jsonObject);
        if (userWalletBalance == null) {
            return;
        }
        userWalletBalance.enqueue(new WithdrawFundCallback(this, 1));
    }

    public final void setAccountStatus(String displayText, String accountId, boolean isActive) {
        this.selectedAccount = accountId;
        WithdrawFundBinding binding = getBinding();
        if (isActive) {
            binding.accountText.setText(displayText);
            getBinding().accountText.setTextColor(Color.parseColor("#222222"));
            getBinding().linkAccountButton.setVisibility(8);
            return;
        }
        binding.accountText.setText(displayText.concat(" (Not Linked)"));
        getBinding().accountText.setTextColor(Color.parseColor("#C62828"));
        getBinding().linkAccountButton.setVisibility(0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }
}
