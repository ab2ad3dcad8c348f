package com.welveto.bhau.matka;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.R;

import random.RandomGenerator;

import loading.LoadingDialogHolder;

import eb.i_2;

import base.ActivityHolder;

import text.StringUtils;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import common.ArrayUtils;

import app.ui.util.ViewHelper;

import app.callbacks.ApiService;

import app.databinding.WalletBinding;

import app.callbacks2.FadeSlideItemAnimator;
import app.callbacks2.ItemListAdapter;
import app.callbacks2.RecentAddData;
import app.callbacks2.TickerRunnable;
import app.callbacks2.WalletAddFundClickListener;
import app.callbacks2.WalletCallback;

import t7.r_2;

import w0.b_2;

import collections.ListUtils;

import display.EdgeToEdgeHelper;

public final class ScreenWalletAddFund extends ActivityHolder {
    public static final int DEFAULT_FLAG = 0;

    public WalletBinding binding;
    public ApiService apiService;

    public String appKey = "";
    public String uniqueToken = "";
    public String unusedR = "";
    public String pendingStatus = "";
    public String pendingTxn = "";
    public String pendingUpi = "";
    public String amountText = "";
    public String amountHint = "";

    public final java.util.ArrayList<String> historyList = new java.util.ArrayList<>();

    public final int requestCode = 200;


    public String selectedApp = "";//gpay phonepe bhim paytm

    public String gpayFlag;
    public String phonePeFlag;
    public String bhimFlag;

    public final String transactionId = UUID.randomUUID().toString();


    public final String installerPackage = "com.android.vending";

    public final java.util.ArrayList<RecentAddData> recentList = new java.util.ArrayList<>();
    public ItemListAdapter recentAdapter;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        binding = (WalletBinding) b_2.c(this, R.layout.activity_screen_wallet_add_fund);
        appKey= ArrayUtils.getPref(this,"AppKey");
        uniqueToken= ArrayUtils.getPrefValue(this,"UniqueToken");
        apiService = (ApiService) com.bumptech.glide.e_2.s().b();

        String today = new java.text.SimpleDateFormat("yyyyMMdd",
                java.util.Locale.US).format(new java.util.Date());

        RandomGenerator seededRandom =
                com.bumptech.glide.e_2.a(Long.parseLong(today));

        int amount = seededRandom.nextInt(1000, 3500);

        String formatted = String.format(
                java.util.Locale.US,
                "%,d",
                amount
        );

        getBinding().todayCountText.setText(formatted);

        LoadingDialogHolder.show(this);
        if (ViewHelper.isNetworkConnected(getApplicationContext())) {
            loadWalletBalance();

            LoadingDialogHolder.show(this);
            r_2 requestBody = new r_2();
            requestBody.h("env_type", "Prod");
            requestBody.h("app_key", appKey);
            requestBody.h("unique_token", uniqueToken);
            assert apiService != null;
            i_2<r_2> call = apiService.adminBankDetails(requestBody);
            call.e(new WalletCallback(this, 1));

            LoadingDialogHolder.show(this);
            r_2 lastRequest = new r_2();
            lastRequest.h("env_type", "Prod");
            lastRequest.h("app_key", appKey);
            lastRequest.h("unique_token", uniqueToken);
            assert apiService != null;
            i_2<r_2> lastCall = apiService.lastFundRequestDetail(lastRequest);
            lastCall.e(new WalletCallback(this, 4));

            LoadingDialogHolder.show(this);
            r_2 slider = new r_2();
            slider.h("env_type", "Prod");
            slider.h("app_key", appKey);
            slider.h("unique_token", uniqueToken);
            assert apiService != null;
            i_2<r_2> sliderCall = apiService.getSliderImages(slider);
            sliderCall.e(new WalletCallback(this, 3));

        } else {
            try {
                Dialog dialog = LoadingDialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    LoadingDialogHolder.dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                LoadingDialogHolder.dialog = null;
            }
        }




        getBinding().quickAmountOne.setOnClickListener(new WalletAddFundClickListener(this,0));
        getBinding().quickAmountTwo.setOnClickListener(new WalletAddFundClickListener(this,1));
        getBinding().quickAmountThree.setOnClickListener(new WalletAddFundClickListener(this,2));
        getBinding().quickAmountFour.setOnClickListener(new WalletAddFundClickListener(this,3));
        getBinding().quickAmountFive.setOnClickListener(new WalletAddFundClickListener(this,4));
        getBinding().quickAmountSix.setOnClickListener(new WalletAddFundClickListener(this,5));
        getBinding().bhimBox.setOnClickListener(new WalletAddFundClickListener(this,7));
        getBinding().phonePeBox.setOnClickListener(new WalletAddFundClickListener(this,8));
        getBinding().paytmBox.setOnClickListener(new WalletAddFundClickListener(this,9));
        getBinding().gpayBox.setOnClickListener(new WalletAddFundClickListener(this,10));
        recentAdapter = new ItemListAdapter(DEFAULT_FLAG, recentList);
        getBinding().recentRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        getBinding().recentRecycler.setAdapter(recentAdapter);
        FadeSlideItemAnimator fadeSlideItemAnimator = new FadeSlideItemAnimator();
        fadeSlideItemAnimator.c = 450L;
        fadeSlideItemAnimator.d = 350L;
        fadeSlideItemAnimator.e = 400L;
        getBinding().recentRecycler.setItemAnimator(fadeSlideItemAnimator);

        for (int i = 0; i < 5; i++) {
            recentList.add(createRandomRecentEntry());
        }
        recentAdapter.d();
        Runnable runnable = new TickerRunnable(0,this);
        handler.postDelayed(runnable, 2500);
        getBinding().payNowButton.setOnClickListener(new WalletAddFundClickListener(this,6));
    }

    public final WalletBinding getBinding() {
        return binding;
    }
    public static RecentAddData createRandomRecentEntry() {
        String[] names = {
                "Rahul", "Aman", "Vikram", "Rohan", "Suresh",
                "Karan", "Deepak", "Ankit", "Manish", "Sanjay",
                "Rakesh", "Vivek", "Ramesh", "Mahesh", "Dinesh",
                "Naresh", "Yogesh", "Rajesh", "Ajay", "Vijay",
                "Sanjeev", "Sandeep", "Manoj", "Arun", "Varun",
                "Tarun", "Nitin", "Sachin", "Ravi", "Kapil",
                "Anil", "Sunil", "Gaurav", "Saurabh", "Abhishek",
                "Rohit", "Mohit", "Amit", "Sumit", "Lalit",
                "Ashok", "Vinod"
        };

        Integer[] amounts = {
                300, 500, 700, 1000, 1500,
                2000, 2500, 3000, 3500, 4000,
                4500, 5000, 5500, 6000, 6500,
                7000, 7500, 8000, 9000, 10000
        };
        String name = (String) ListUtils.randomElement(ArrayUtils.asList(names), RandomGenerator.DEFAULT);
        name = name + " " + RandomGenerator.SHARED.nextInt(60, 99) + "****" + RandomGenerator.SHARED.nextInt(10, 99);
        String amount = "₹" + ((Number) ListUtils.randomElement(ArrayUtils.asList(amounts), RandomGenerator.DEFAULT)).intValue();
        int hour = RandomGenerator.SHARED.nextInt(1, 25);
        String time =  hour==1?"1 hour ago" :hour + " hour ago";
        return new RecentAddData(name, amount, time);
    }

    public final void loadWalletBalance() {
        LoadingDialogHolder.show(this);
        r_2 requestBody = new r_2();
        requestBody.h("env_type", "Prod");
        requestBody.h("app_key", appKey);
        requestBody.h("unique_token", uniqueToken);
        assert apiService != null;
        i_2<r_2> call = apiService.userWalletBalance(requestBody);
        call.e(new WalletCallback(this, 5));
    }

    public final void selectUpiApp(String app) {
        gpayFlag = "0";
        phonePeFlag = "0";
        bhimFlag = "0";

        selectedApp = app;

        getBinding().bhimBox.setBackgroundResource(R.drawable.bg_upi_box);
        getBinding().phonePeBox.setBackgroundResource(R.drawable.bg_upi_box);
        getBinding().paytmBox.setBackgroundResource(R.drawable.bg_upi_box);
        getBinding().gpayBox.setBackgroundResource(R.drawable.bg_upi_box);

        switch (app) {
            case "GPAY":
                gpayFlag = "1";
                getBinding().gpayBox.setBackgroundResource(R.drawable.bg_upi_selected);
                break;

            case "PHONEPE":
                phonePeFlag = "1";
                getBinding().phonePeBox.setBackgroundResource(R.drawable.bg_upi_selected);
                break;

            case "BHIM":
                bhimFlag = "1";
                getBinding().bhimBox.setBackgroundResource(R.drawable.bg_upi_selected);
                break;

            case "PAYTM":
                getBinding().paytmBox.setBackgroundResource(R.drawable.bg_upi_selected);
                break;

        }
    }



    public final void reportFailedPayment(String txnId, String txnRef) {
        LoadingDialogHolder.show(this);
        r_2 request = new r_2();
        request.h("env_type", "Prod");
        request.h("app_key", appKey);
        request.h("unique_token", uniqueToken);
        request.h("request_amount", StringUtils.trim(String.valueOf(getBinding().amountInput.getText())).toString());
        request.h("txn_id", txnId);
        request.h("txn_ref", txnRef);
        request.h("upi_type", "OTHER");
        request.h("payment_status", "FAILED");
        assert apiService != null;
        i_2<r_2> call = apiService.fundRequestAdd(request);
        call.e(new WalletCallback(this,2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public final void launchUpiPayment(String upiId, String appPackage, String errorMsg) {

        try {
            PackageManager pm = getPackageManager();

            PackageInfo packageInfo;


            packageInfo = pm.getPackageInfo(appPackage, 0);
            if (packageInfo == null)
                throw new Exception("App not installed");

            String installer;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = pm.getInstallSourceInfo(appPackage)
                        .getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(appPackage);
            }

            boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

            boolean installedFromStore = installerPackage.equals(installer);

            Log.d("UPI_SECURITY",
                    "Package: " + appPackage + " | Installer: " + installer + " | SystemApp: " + isSystemApp);

            if (!installedFromStore && !isSystemApp && installer == null) {
                throw new Exception("App not verified or installed from untrusted source!");
            }

        } catch (Exception e) {
            getBinding().payNowButton.setText(getString(R.string.pay_now));
            getBinding().payNowButton.setEnabled(true);
            ViewHelper.showSnackbar("App not verified or installed from untrusted source!", this);
            return;
        }


        Uri endPointUri = Uri.parse("upi://pay")
                .buildUpon()
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", getString(R.string.app_name))
                .appendQueryParameter("tr", StringUtils.replace(transactionId, "-", ""))
                .appendQueryParameter("tn", "Add funds to wallet")
                .appendQueryParameter("am", StringUtils.trim(String.valueOf(getBinding().amountInput.getText())).toString())
                .appendQueryParameter("cu", "INR")
                .build();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(endPointUri);
        intent.setPackage(appPackage);

        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, requestCode);
        } else {
            getBinding().payNowButton.setText(getString(R.string.pay_now));
            getBinding().payNowButton.setEnabled(true);
            ViewHelper.showSnackbar(errorMsg, this);
        }

    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode) {

            if (resultCode == RESULT_CANCELED) {
                reportFailedPayment(StringUtils.replace(transactionId, "-", ""),StringUtils.replace(transactionId, "-", ""));
                ViewHelper.showSnackbar("Payment cancelled by user", this);

            }

            else {
                String status = "";
                String txnId = "";
                String upiRef = "";

                // a failure while reading one extra leaves the following ones empty
                try {
                    if (data != null && data.getExtras() != null) {
                        Object s = data.getExtras().get("Status");
                        status = s != null ? s.toString() : "";
                        if (status == null) status = "";
                    }

                    if (data != null && data.getExtras() != null) {
                        Object s = data.getExtras().get("txnId");
                        txnId = s != null ? s.toString() : "";
                        if (txnId == null) txnId = "";
                    }

                    if (data != null && data.getExtras() != null) {
                        Object s = data.getExtras().get("txnRef");
                        upiRef = s != null ? s.toString() : "";
                        if (upiRef == null) upiRef = "";
                    }
                } catch (Exception ignore) {
                }


                if (status.isEmpty()) {
                    String data1 = data != null ? data.getDataString() : "";
                    if (data1 == null) data1 = "";

                    List<String> arr = StringUtils.split(data1, new String[]{"&"});
                    for (String s : arr) {
                        List<String> pair = StringUtils.split(s, new String[]{"="});
                        if (pair.size() >= 2) {
                            switch (pair.get(0).toLowerCase(Locale.ROOT)) {
                                case "txnid":
                                    txnId = pair.get(1);
                                    break;
                                case "txnref":
                                case "approvalrefno":
                                    upiRef = pair.get(1);
                                    break;
                                case "status":
                                    status = pair.get(1);
                                    break;
                            }
                        }
                    }
                }

                if (StringUtils.contains(status,"success") || StringUtils.contains(status,"submitted")) {
                    if (StringUtils.isEmpty(upiRef)) upiRef = txnId;
                    if (StringUtils.isEmpty(txnId)) txnId = StringUtils.replace(transactionId, "-", "");

                    LoadingDialogHolder.show(this);
                    r_2 request = new r_2();
                    request.h("env_type", "Prod");
                    request.h("app_key", appKey);
                    request.h("unique_token", uniqueToken);
                    request.h("amount", StringUtils.trim(String.valueOf(getBinding().amountInput.getText())).toString());
                    request.h("txn_id", txnId);
                    request.h("txn_ref", upiRef);
                    request.h("upigpay", gpayFlag);
                    request.h("upiphonepe", phonePeFlag);
                    request.h("otherupi", bhimFlag);

                    assert apiService != null;
                    i_2<r_2> call = apiService.addMoneyViaUpi(request);
                    call.e(new WalletCallback(this, 0));
                } else {
                    String finalTxnId = StringUtils.isEmpty(txnId) ? StringUtils.replace(transactionId, "-", "") : txnId;
                    String finalUpiRef = StringUtils.isEmpty(upiRef) ? txnId : upiRef;

                    reportFailedPayment(finalTxnId, finalUpiRef);
                    ViewHelper.showSnackbar("Payment failed or cancelled", this);
                }
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (ViewHelper.isNetworkConnected(getApplicationContext())){
            loadWalletBalance();

        }
    }
}
