/*
 * Runs the add-funds screen: it loads the wallet balance, admin bank details, the last fund
 * request and slider images through queued API calls, fills a recent-additions list with generated
 * entries, and hands the typed amount to a chosen UPI app. The payment app's result comes back in
 * onActivityResult, which reports a success or a failure to the server. The fields gpayFlag,
 * phonePeFlag and bhimFlag set by selectUpiApp, the per-instance transactionId and the amount
 * field are shared between launch and result handling, so a UPI app should be selected before a
 * payment result arrives.
 */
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

import kotlin.random.Random;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import prefs.PreferenceHelper;

import app.ui.util.SliderItem;
import app.ui.util.ViewHelper;

import app.callbacks.ApiService;

import app.databinding.WalletBinding;

import app.callbacks2.FadeSlideItemAnimator;
import app.callbacks2.ItemListAdapter;
import app.callbacks2.RecentAddData;
import app.callbacks2.TickerRunnable;
import app.callbacks2.WalletAddFundClickListener;
import app.callbacks2.WalletCallback;

import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import display.EdgeToEdgeHelper;

public final class ScreenWalletAddFund extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public WalletBinding binding;
    public ApiService apiService;

    public String appKey = "";
    public String uniqueToken = "";
    public String unusedR = "";
    public String pendingStatus = "";
    public String pendingTxn = "";
    public String pendingUpi = "";
    // Google Pay payee (google_upi_payment_id)
    public String pendingGpay = "";
    public String amountText = "";
    public String amountHint = "";

    public final java.util.ArrayList<SliderItem> historyList = new java.util.ArrayList<>();

    /**
     * Tag passed to startActivityForResult; onActivityResult ignores results carrying any other
     * code.
     */
    public final int requestCode = 200;


    /**
     * Stays empty until selectUpiApp runs; it holds whatever label that method was given, even one
     * it does not recognise.
     */
    public String selectedApp = "";//gpay phonepe bhim paytm

    /**
     * These stay null until selectUpiApp runs, and they are sent as-is in the add-money request.
     */
    public String gpayFlag;
    public String phonePeFlag;
    public String bhimFlag;

    /**
     * Created once per activity instance, so repeated payment attempts on the same screen reuse
     * it; its dash-free 32-character form is the UPI "tr" value and the fallback transaction id.
     */
    public final String transactionId = UUID.randomUUID().toString();


    /**
     * Package name of the Play Store installer, compared against the installer reported for the
     * target UPI app.
     */
    public final String installerPackage = "com.android.vending";

    /**
     * Backing list shared with recentAdapter; code that adds to or removes from it must also
     * notify the adapter.
     */
    public final java.util.ArrayList<RecentAddData> recentList = new java.util.ArrayList<>();
    public ItemListAdapter recentAdapter;
    /**
     * Main-thread handler for the delayed ticker; onDestroy clears everything queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        binding = (WalletBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_wallet_add_fund);
        appKey= PreferenceHelper.getString(this,"AppKey");
        uniqueToken= PreferenceHelper.getString(this,"UniqueToken");
        apiService = com.bumptech.glide.ServiceLocator.getInstance().create();

        // The date is formatted as digits and parsed as a long seed, so every launch on the same
        // calendar day shows the same number.
        String today = new java.text.SimpleDateFormat("yyyyMMdd",
                java.util.Locale.US).format(new java.util.Date());

        Random seededRandom =
                kotlin.random.RandomKt.Random(Long.parseLong(today));

        // Upper bound is exclusive, so the value is 1000 to 3499; for example 2345 is shown as
        // "2,345" by the US grouping format.
        int amount = seededRandom.nextInt(1000, 3500);

        String formatted = String.format(
                java.util.Locale.US,
                "%,d",
                amount
        );

        getBinding().todayCountText.setText(formatted);

        // The loading dialog is shown before the network check so the offline branch has a dialog
        // to close.
        LoadingDialogHolder.show(this);
        if (ViewHelper.isNetworkConnected(getApplicationContext())) {
            // Each request below is queued asynchronously with its own WalletCallback code (5 for
            // balance, 1 bank details, 4 last request, 3 slider), so responses may arrive in any
            // order.
            loadWalletBalance();

            LoadingDialogHolder.show(this);
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("env_type", "Prod");
            requestBody.addProperty("app_key", appKey);
            requestBody.addProperty("unique_token", uniqueToken);
            assert apiService != null;
            Call<JsonObject> call = apiService.adminBankDetails(requestBody);
            call.enqueue(new WalletCallback(this, 1));

            LoadingDialogHolder.show(this);
            JsonObject lastRequest = new JsonObject();
            lastRequest.addProperty("env_type", "Prod");
            lastRequest.addProperty("app_key", appKey);
            lastRequest.addProperty("unique_token", uniqueToken);
            assert apiService != null;
            Call<JsonObject> lastCall = apiService.lastFundRequestDetail(lastRequest);
            lastCall.enqueue(new WalletCallback(this, 4));

            LoadingDialogHolder.show(this);
            JsonObject slider = new JsonObject();
            slider.addProperty("env_type", "Prod");
            slider.addProperty("app_key", appKey);
            slider.addProperty("unique_token", uniqueToken);
            assert apiService != null;
            Call<JsonObject> sliderCall = apiService.getSliderImages(slider);
            sliderCall.enqueue(new WalletCallback(this, 3));

        } else {
            try {
                // Offline path: closes any loading dialog and always clears the shared holder
                // field, even if dismiss throws.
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




        // Listener codes 0 to 5 are the quick-amount chips, 7 to 10 the UPI app boxes, and 6 (set
        // at the end) the pay button.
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
        getBinding().recentRecycler.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recentRecycler.setAdapter(recentAdapter);
        FadeSlideItemAnimator fadeSlideItemAnimator = new FadeSlideItemAnimator();
        fadeSlideItemAnimator.setAddDuration(450L);
        fadeSlideItemAnimator.setRemoveDuration(350L);
        fadeSlideItemAnimator.setMoveDuration(400L);
        getBinding().recentRecycler.setItemAnimator(fadeSlideItemAnimator);

        // The list starts with five generated entries before the first ticker run.
        for (int i = 0; i < 5; i++) {
            recentList.add(createRandomRecentEntry());
        }
        recentAdapter.notifyDataSetChanged();
        // The ticker first runs 2.5 seconds after creation; onDestroy removes it if the screen
        // closes before then.
        Runnable runnable = new TickerRunnable(0,this);
        handler.postDelayed(runnable, 2500);
        getBinding().payNowButton.setOnClickListener(new WalletAddFundClickListener(this,6));
    }

    public final WalletBinding getBinding() {
        return binding;
    }

    public final java.util.ArrayList<RecentAddData> getRecentList() {
        return recentList;
    }

    public final ItemListAdapter getRecentAdapter() {
        return recentAdapter;
    }

    public final Handler getHandler() {
        return handler;
    }
    /**
     * Builds one display entry from hard-coded lists with no server data. Example: name "Amit",
     * then 73 and 41 drawn, amount 1500 and hour 5 produce "Amit 73****41", "₹1500", "5 hour ago".
     */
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
        String name = (String) CollectionsKt.random(ArraysKt.asList(names), Random.Default);
        // nextInt upper bounds are exclusive, so the two numbers are 60 to 98 and 10 to 98.
        name = name + " " + Random.Default.nextInt(60, 99) + "****" + Random.Default.nextInt(10, 99);
        String amount = "₹" + ((Number) CollectionsKt.random(ArraysKt.asList(amounts), Random.Default)).intValue();
        // Hours run from 1 to 24; only 1 gets the exact "1 hour ago" text, and every other value
        // keeps the singular word, e.g. "12 hour ago".
        int hour = Random.Default.nextInt(1, 25);
        String time =  hour==1?"1 hour ago" :hour + " hour ago";
        return new RecentAddData(name, amount, time);
    }

    /**
     * Queues the balance request with callback code 5. It runs from both onCreate and onResume, so
     * it is sent twice on first start.
     */
    public final void loadWalletBalance() {
        LoadingDialogHolder.show(this);
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("env_type", "Prod");
        requestBody.addProperty("app_key", appKey);
        requestBody.addProperty("unique_token", uniqueToken);
        assert apiService != null;
        Call<JsonObject> call = apiService.userWalletBalance(requestBody);
        call.enqueue(new WalletCallback(this, 5));
    }

    /**
     * All three flags and all four box backgrounds are reset before the chosen one is marked, so
     * at most one box is highlighted. PAYTM only changes the highlight, leaving every flag "0". An
     * unknown label still sets selectedApp but highlights nothing.
     */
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



    /**
     * Sends a FAILED fund request with callback code 2, using the trimmed amount text and upi_type
     * "OTHER" whichever app was chosen.
     */
    public final void reportFailedPayment(String txnId, String txnRef) {
        LoadingDialogHolder.show(this);
        JsonObject request = new JsonObject();
        request.addProperty("env_type", "Prod");
        request.addProperty("app_key", appKey);
        request.addProperty("unique_token", uniqueToken);
        request.addProperty("request_amount", StringsKt.trim(String.valueOf(getBinding().amountInput.getText())).toString());
        request.addProperty("txn_id", txnId);
        request.addProperty("txn_ref", txnRef);
        request.addProperty("upi_type", "OTHER");
        request.addProperty("payment_status", "FAILED");
        assert apiService != null;
        Call<JsonObject> call = apiService.fundRequestAdd(request);
        call.enqueue(new WalletCallback(this,2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending ticker and any other posts so none run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public final void launchUpiPayment(String upiId, String appPackage, String errorMsg) {

        try {
            PackageManager pm = getPackageManager();

            PackageInfo packageInfo;


            // getPackageInfo throws NameNotFoundException when the package is absent, which lands
            // in the catch below.
            packageInfo = pm.getPackageInfo(appPackage, 0);
            if (packageInfo == null)
                throw new Exception("App not installed");

            String installer;

            // getInstallSourceInfo exists only from API 30; older releases use the earlier
            // getInstallerPackageName.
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

            // Rejects the app only when all three hold: not from the Play Store, not a system app
            // and no installer recorded. Any non-null installer passes this check.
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
                .appendQueryParameter("tr", StringsKt.replace(transactionId, "-", "", false))
                .appendQueryParameter("tn", "Add funds to wallet")
                .appendQueryParameter("am", StringsKt.trim(String.valueOf(getBinding().amountInput.getText())).toString())
                .appendQueryParameter("cu", "INR")
                .build();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(endPointUri);
        // Binding the intent to appPackage keeps the link from opening in any other UPI app.
        intent.setPackage(appPackage);

        // resolveActivity returns null when that package has no activity for the upi link, in
        // which case the caller's errorMsg is shown.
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

        // Only results from the UPI launch are handled; other request codes fall through to the
        // superclass only.
        if (requestCode == this.requestCode) {

            // A cancel reports a failure with the dash-free transactionId as both txn_id and
            // txn_ref.
            if (resultCode == RESULT_CANCELED) {
                reportFailedPayment(StringsKt.replace(transactionId, "-", "", false),StringsKt.replace(transactionId, "-", "", false));
                ViewHelper.showSnackbar("Payment cancelled by user", this);

            }

            else {
                String status = "";
                String txnId = "";
                String upiRef = "";

                // a failure while reading one extra leaves the following ones empty
                try {
                    // Status, txnId and txnRef extras are read with toString, so non-string extras
                    // are accepted.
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


                // Fallback when no Status extra was found: the data string is parsed as key=value
                // pairs split on "&". Example "txnId=AB1&Status=SUCCESS&txnRef=R9" gives txnId
                // AB1, status SUCCESS, upiRef R9.
                if (status.isEmpty()) {
                    String data1 = data != null ? data.getDataString() : "";
                    if (data1 == null) data1 = "";

                    List<String> arr = StringsKt.split(data1, new String[]{"&"}, false, 0);
                    for (String s : arr) {
                        // Only the text between the first and second "=" is kept as the value;
                        // pairs without "=" are skipped.
                        List<String> pair = StringsKt.split(s, new String[]{"="}, false, 0);
                        if (pair.size() >= 2) {
                            // Keys match case-insensitively, and approvalRefNo fills the same
                            // field as txnRef, so whichever comes later wins.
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

                // Matching is a case-insensitive substring test, so "SUCCESS" and "SUBMITTED" both
                // count.
                if (StringsKt.contains(status,"success", true) || StringsKt.contains(status,"submitted", true)) {
                    // Order matters: upiRef is copied from txnId before txnId gets its fallback,
                    // so if both were empty, txn_ref is sent empty while txn_id becomes the
                    // dash-free transactionId.
                    if (upiRef.isEmpty()) upiRef = txnId;
                    if (txnId.isEmpty()) txnId = StringsKt.replace(transactionId, "-", "", false);

                    LoadingDialogHolder.show(this);
                    JsonObject request = new JsonObject();
                    request.addProperty("env_type", "Prod");
                    request.addProperty("app_key", appKey);
                    request.addProperty("unique_token", uniqueToken);
                    // Key is "amount" here, while the failure request uses "request_amount".
                    request.addProperty("amount", StringsKt.trim(String.valueOf(getBinding().amountInput.getText())).toString());
                    request.addProperty("txn_id", txnId);
                    request.addProperty("txn_ref", upiRef);
                    request.addProperty("upigpay", gpayFlag);
                    request.addProperty("upiphonepe", phonePeFlag);
                    request.addProperty("otherupi", bhimFlag);

                    assert apiService != null;
                    Call<JsonObject> call = apiService.addMoneyViaUpi(request);
                    // Callback code 0 handles the add-money response.
                    call.enqueue(new WalletCallback(this, 0));
                } else {
                    String finalTxnId = txnId.isEmpty() ? StringsKt.replace(transactionId, "-", "", false) : txnId;
                    // Falls back to the raw txnId, which may be empty, not to finalTxnId.
                    String finalUpiRef = upiRef.isEmpty() ? txnId : upiRef;

                    reportFailedPayment(finalTxnId, finalUpiRef);
                    ViewHelper.showSnackbar("Payment failed or cancelled", this);
                }
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the balance on every return to the screen, such as after the UPI app closes;
        // when offline nothing is sent.
        if (ViewHelper.isNetworkConnected(getApplicationContext())){
            loadWalletBalance();

        }
    }
}
