/*
 * Runs the withdraw-funds screen. onCreate reads AppKey and UniqueToken from preferences and gets
 * an ApiService. It shows a count seeded by today's date and builds 50 live-withdrawal rows from a
 * fixed name list with random amounts and times. The first five rows go to the adapter, and a
 * TickerRunnable is posted on the main-looper handler. When a network is connected, it requests
 * the wallet balance (WithdrawFundCallback 1) and the user's payment details (WithdrawFundCallback
 * 0). The getters expose the row lists, adapter, index and handler to other classes, and onDestroy
 * removes pending handler posts.
 */
package com.welveto.bhau.matka;

import android.view.View;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.ArraysKt;

import kotlin.random.Random;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import prefs.PreferenceHelper;

import app.ui.util.ViewHelper;

import app.callbacks.ApiService;

import app.databinding.WithdrawFundBinding;

import app.callbacks2.ItemListAdapter;
import app.callbacks2.LiveWithdrawalModel;
import app.callbacks2.TickerRunnable;
import app.callbacks2.WalletWithdrawClickListener;
import app.callbacks2.WithdrawFundCallback;

import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ScreenWalletWithdrawFund extends AppCompatActivity {
    public WithdrawFundBinding binding;
    public ApiService api;
    public ItemListAdapter liveAdapter;
    public boolean bankLinked;
    public boolean upiLinked;
    /**
     * The credentials are read from preferences in onCreate and sent with every request this class
     * builds.
     */
    public String appKey = "";
    public String uniqueToken = "";
    /**
     * Limits and balance are kept as strings. The default limits, 1000 and 20000, match the range
     * of the generated row amounts.
     */
    public String minAmount = "1000";
    public String maxAmount = "20000";
    public String balance = "0";
    public String selectedAccount = "";
    /**
     * Holds all 50 generated rows. Only the first five are copied into visibleWithdrawals at
     * start.
     */
    public final ArrayList allWithdrawals = new ArrayList();
    /**
     * This list is the one passed to the ItemListAdapter for the live RecyclerView.
     */
    public final ArrayList visibleWithdrawals = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 5 because the first five rows are already in visibleWithdrawals. It is read and
     * written through getVisibleCount and setVisibleCount.
     */
    public int nextLiveIndex = 5;
    public boolean bankEnabled = true;
    public boolean upiEnabled = true;
    // Linked payment numbers from api-get-user-payment-details: PhonePe, Google Pay, Paytm
    public boolean isLoading;
    public boolean autoRefresh;
    public boolean isRefreshing;
    // One-shot submit gate; the withdraw callback opens it again
    public boolean submitEnabled = true;

    /**
     * A linked status gets green text on bg_pill_time. A status that is not linked gets white text
     * on bg_status_pill. The background is set once after either branch.
     */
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
        EdgeToEdgeHelper.enable(this);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, com.welveto.bhau.R.layout.activity_screen_wallet_withdraw_fund);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (WithdrawFundBinding) contentView;
        this.appKey = PreferenceHelper.getString(this, "AppKey");

        this.uniqueToken = PreferenceHelper.getString(this, "UniqueToken");

        this.api = com.bumptech.glide.ServiceLocator.getInstance().create();

        WithdrawFundBinding withdrawFundBinding = this.binding;
        // The binding was assigned just above, so this branch does not run. If it did, the call
        // would throw before the null assignment.
        if (withdrawFundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            withdrawFundBinding = null;
        }
        WalletWithdrawClickListener walletWithdrawClickListener = new WalletWithdrawClickListener(this, 0);
        withdrawFundBinding.backButton.setOnClickListener(walletWithdrawClickListener);

        // Daily count seeded by today's date, so it stays the same all day
        int c = kotlin.random.RandomKt.Random(Long.parseLong(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()))).nextInt(400, 1000);
        WithdrawFundBinding withdrawFundBinding2 = this.binding;
        if (withdrawFundBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            withdrawFundBinding2 = null;
        }
        // The count comes from nextInt(400, 1000), so it lies between 400 and 999. A value such as
        // 734 formats as "734", and the "%,d" grouping separator never appears for this range.
        String format = String.format(Locale.US, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(c)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        withdrawFundBinding2.withdrawCountText.setText(format);

        List asList = ArraysKt.asList(new String[]{"Aqib R.", "Ajay M.", "Dinesh U.", "Rahul S.", "Vikram K.", "Amit P.", "Suresh B.", "Rohan G.", "Priya Sharma", "Sunil V.", "Manish K.", "Deepak N.", "Karan Johar", "Vijay M.", "Aman Tiwari", "Sanjay Dutt", "Pooja Hegde", "Rajesh C.", "Anil K.", "Sumit Kumar", "Gaurav T.", "Neha Verma", "Ravi Shankar", "Alok Nath", "Pankaj T.", "Sachin T.", "Ramesh B.", "Tarun S.", "Abhishek B.", "Aakash V.", "Vikas D.", "Nitin Gadkari", "Arjun K.", "Kishore K.", "Suraj P.", "Naveen Ch.", "Mahesh B.", "Pawan Kalyan", "Dharmendra", "Jitendra K.", "Varun D.", "Manoj B.", "Kuldeep Y.", "Hardik P.", "Jasprit B.", "Rinku S.", "Shubman G.", "Shreyas I.", "Yuzvendra C.", "Mohammed S."});
        // The loop runs exactly 50 times and indexes the name list directly, so the list must keep
        // at least 50 names or get throws.
        for (int i = 0; i < 50; i++) {
            String name = (String) asList.get(i);
            Random random = Random.Default;
            // nextInt(10, 201) gives 10 to 200, so amounts run from 1000 to 20000 in steps of 100.
            // For example, 57 becomes "-₹5700".
            int amount = random.nextInt(10, 201) * 100;
            // Gives 1 to 14 minutes, because the upper bound of nextInt is exclusive.
            int minutes = random.nextInt(1, 15);
            this.allWithdrawals.add(new LiveWithdrawalModel(name, "-₹" + amount, minutes + " min ago"));
        }
        for (int i = 0; i < 5; i++) {
            this.visibleWithdrawals.add(this.allWithdrawals.get(i));
        }

        // From here on, getBinding replaces the inline null checks and throws the same exception
        // if binding is unset.
        WithdrawFundBinding binding = getBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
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
        // Posted once, 1000 ms after creation, on the main looper. onDestroy clears it along with
        // any other pending posts.
        this.handler.postDelayed(tickerRunnable, 1000L);

        WithdrawFundBinding binding3 = getBinding();
        // The select-account, link-account and withdraw buttons each get a
        // WalletWithdrawClickListener, with variants 1, 2 and 3.
        WalletWithdrawClickListener walletWithdrawClickListener1 = new WalletWithdrawClickListener(this, 1);
        binding3.selectAccountButton.setOnClickListener(walletWithdrawClickListener1);
        WithdrawFundBinding binding4 = getBinding();
        WalletWithdrawClickListener walletWithdrawClickListener2 = new WalletWithdrawClickListener(this, 2);
        binding4.linkAccountButton.setOnClickListener(walletWithdrawClickListener2);
        WithdrawFundBinding binding5 = getBinding();
        WalletWithdrawClickListener walletWithdrawClickListener3 = new WalletWithdrawClickListener(this, 3);
        binding5.withdrawButton.setOnClickListener(walletWithdrawClickListener3);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // With no connection, neither the balance nor the payment-details request is made, and no
        // message is shown.
        if (ViewHelper.isNetworkConnected(applicationContext)) {
            loadBalance();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("env_type", "Prod");
            jsonObject.addProperty("app_key", this.appKey);
            jsonObject.addProperty("unique_token", this.uniqueToken);

            ApiService api = this.api;
            // A null service or null Call ends onCreate quietly, without the payment-details
            // request.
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

    /**
     * Returns the layout binding, or throws UninitializedPropertyAccessException if it is called
     * before onCreate assigns it.
     */
    public final WithdrawFundBinding getBinding() {
        WithdrawFundBinding withdrawFundBinding = this.binding;
        if (withdrawFundBinding != null) {
            return withdrawFundBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ArrayList getVisibleItems() {
        return this.visibleWithdrawals;
    }

    public final ArrayList getLiveItems() {
        return this.allWithdrawals;
    }

    public final ItemListAdapter getLiveAdapter() {
        return this.liveAdapter;
    }

    /**
     * Returns nextLiveIndex, the next row position, and not the size of visibleWithdrawals.
     */
    public final int getVisibleCount() {
        return this.nextLiveIndex;
    }

    public final void setVisibleCount(int index) {
        this.nextLiveIndex = index;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    /**
     * Sends the same env_type, app_key and unique_token payload as the payment-details request,
     * and enqueues it with WithdrawFundCallback variant 1. If the service or Call is null, it
     * returns without a request.
     */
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

    /**
     * accountId is stored in both cases. An active account shows its text in dark grey and hides
     * the link button. An inactive one gets " (Not Linked)" appended, red text and a visible link
     * button.
     */
    public final void setAccountStatus(String displayText, String accountId, boolean isActive) {
        this.selectedAccount = accountId;
        WithdrawFundBinding binding = getBinding();
        if (isActive) {
            binding.accountText.setText(displayText);
            getBinding().accountText.setTextColor(Color.parseColor("#222222"));
            getBinding().linkAccountButton.setVisibility(View.GONE);
            return;
        }
        binding.accountText.setText(displayText.concat(" (Not Linked)"));
        getBinding().accountText.setTextColor(Color.parseColor("#C62828"));
        getBinding().linkAccountButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message on this handler, including the
        // ticker, so none runs after the activity is destroyed.
        this.handler.removeCallbacksAndMessages(null);
    }
}
