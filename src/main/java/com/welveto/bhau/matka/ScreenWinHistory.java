/*
 * Lists the user's winnings for a date range. The "location" extra picks one of three endpoints:
 * mainGame, galidesawar or starlineGame. Two Calendars hold the from and to dates, and
 * updateDateFields writes them into text views as dd-MM-yyyy. loadHistory reads the dates back
 * from those text views, so the fields must be updated before each load. The back, yesterday and
 * last-week buttons get WinHistoryClickListener variants, and the two date buttons open pickers
 * through DateRangeClickListener and DatePickerListener. Results reach the adapter's list through
 * WinHistoryCallback, which uses the items alias. showLoading and updateEmptyState switch between
 * the list and the empty view.
 */
package com.welveto.bhau.matka;

import android.view.View;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import prefs.PreferenceHelper;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewHelper;

import app.callbacks.ApiService;

import app.databinding.WinHistoryBinding;

import app.callbacks2.DatePickerListener;
import app.callbacks2.DateRangeClickListener;
import app.callbacks2.WinHistoryCallback;
import app.callbacks2.WinHistoryClickListener;

import com.google.gson.JsonObject;

import app.adapter.MultiViewAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ScreenWinHistory extends AppCompatActivity {
    public static final int screenId = 0;
    public static final int placeholder = 0;
    public static final int staticMarker = 0;
    public WinHistoryBinding binding;
    public ApiService api;
    public MultiViewAdapter adapter;

    public String appKey = "";

    public String uniqueToken = "";

    public String location = "";

    /**
     * The MultiViewAdapter is built on this list. showLoading clears it before each request.
     */
    public final ArrayList winList = new ArrayList();
    // WinHistoryCallback adds the rows under this name.
    public final ArrayList items = this.winList;

    /**
     * Both calendars start at the moment the activity is created, so the first load covers only
     * today.
     */
    public final Calendar fromCalendar = Calendar.getInstance();

    public final Calendar toCalendar = Calendar.getInstance();
    // DatePickerListener 0 / 1 set the picked day on these.
    public final Calendar fromDate = this.fromCalendar;
    public final Calendar toDate = this.toCalendar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, com.welveto.bhau.R.layout.activity_screen_win_history);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (WinHistoryBinding) contentView;
        // String.valueOf turns a missing preference into the text "null", so these fields are
        // never null.
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        this.uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));

        this.api = (ApiService) com.bumptech.glide.ServiceLocator.getInstance().create();

        // This can be null when the intent has no "location" extra. loadHistory then shows the
        // empty state.
        this.location = getIntent().getStringExtra("location");

        WinHistoryBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.historyRecyclerView.setLayoutManager(layoutManager);

        this.adapter = new MultiViewAdapter(this, this.winList, 6);
        WinHistoryBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.historyRecyclerView.setAdapter(this.adapter);

        WinHistoryBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        WinHistoryClickListener pickFromDate = new WinHistoryClickListener(this, 0);
        // The back button gets WinHistoryClickListener variant 0.
        binding3.backButton.setOnClickListener(pickFromDate);

        WinHistoryBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        WinHistoryClickListener yesterday = new WinHistoryClickListener(this, 1);
        // The yesterday and last-week buttons get variants 1 and 2 of the same listener.
        binding4.yesterdayButton.setOnClickListener(yesterday);

        WinHistoryBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        WinHistoryClickListener lastWeek = new WinHistoryClickListener(this, 2);
        binding5.lastWeekButton.setOnClickListener(lastWeek);

        final DatePickerListener pickFromDate2 = new DatePickerListener(this, 0);
        WinHistoryBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        // The from-date button pairs DatePickerListener 0 with DateRangeClickListener 0. The
        // to-date button below uses variant 1 of both.
        DateRangeClickListener dateRangeClickListener = new DateRangeClickListener(this, pickFromDate2, 0);
        binding6.dateFromButton.setOnClickListener(dateRangeClickListener);

        final DatePickerListener pickFromDate3 = new DatePickerListener(this, 1);
        WinHistoryBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        DateRangeClickListener dateRangeClickListener2 = new DateRangeClickListener(this, pickFromDate3, 1);
        binding7.dateToButton.setOnClickListener(dateRangeClickListener2);

        // The fields must be filled before loadHistory, because the request reads date_from and
        // date_to from these text views.
        updateDateFields();
        loadHistory();
    }

    /**
     * Moves the from date by days (Calendar field 5 is the day of the month) and sets the to date
     * to the same instant, so the range becomes a single day. For example, days = -1 on today
     * gives yesterday to yesterday, followed by a refresh.
     */
    public final void shiftDate(int days) {
        this.fromCalendar.add(5, days);

        long timeInMillis = this.fromCalendar.getTime().getTime();
        this.toCalendar.setTime(new Date(timeInMillis));

        long timeInMillis2 = this.fromCalendar.getTimeInMillis();
        long currentTimeMillis = System.currentTimeMillis();
        // Dates in the future are not allowed: undo the shift
        if (timeInMillis2 > currentTimeMillis) {
            this.fromCalendar.add(5, -days);
            this.toCalendar.setTime(this.fromCalendar.getTime());
        } else {
            updateDateFields();
            loadHistory();
        }
    }

    public final void loadHistory() {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // When offline, a toast is shown, the list is cleared, and the empty view is shown with no
        // request.
        if (!ViewHelper.isNetworkConnected(applicationContext)) {
            ViewHelper.showToast(getApplicationContext(), "No internet connection");
            showLoading();
            updateEmptyState();
            return;
        }

        String str = this.location;
        if (str != null) {
            // The string hash picks a branch, and equals confirms the exact text. Text whose hash
            // matches but whose content differs falls through to the empty state at the end.
            int hashCode = str.hashCode();
            if (hashCode != -913380776) {
                if (hashCode != -52620734) {
                    if (hashCode == -8830645 && str.equals("mainGame")) {
                        // Old rows are cleared and the loading dialog is shown before the request
                        // is built.
                        showLoading();
                        LoadingDialogHolder.show(this);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("env_type", "Prod");
                        jsonObject.addProperty("app_key", this.appKey);
                        jsonObject.addProperty("unique_token", this.uniqueToken);
                        WinHistoryBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding = null;
                        }
                        // date_from and date_to are sent as the text views display them, in
                        // dd-MM-yyyy.
                        jsonObject.addProperty("date_from", binding.dateFromText.getText().toString());
                        WinHistoryBinding binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding2 = null;
                        }
                        jsonObject.addProperty("date_to", binding2.dateToText.getText().toString());

                        ApiService api = this.api;
                        // A null service or Call returns with the list already cleared and no
                        // callback queued.
                        if (api == null) {
                            return;
                        }
                        Call<JsonObject> winingHistoryData = api.winingHistoryData(jsonObject);
                        if (winingHistoryData == null) {
                            return;
                        }
                        // mainGame uses WinHistoryCallback variant 1, galidesawar uses variant 0,
                        // and starlineGame uses variant 2.
                        winingHistoryData.enqueue(new WinHistoryCallback(this, 1));
                        return;
                    }
                } else if (str.equals("galidesawar")) {
                    showLoading();
                    LoadingDialogHolder.show(this);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("env_type", "Prod");
                    jsonObject.addProperty("app_key", this.appKey);
                    jsonObject.addProperty("unique_token", this.uniqueToken);
                    WinHistoryBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding3 = null;
                    }
                    jsonObject.addProperty("date_from", binding3.dateFromText.getText().toString());
                    WinHistoryBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    jsonObject.addProperty("date_to", binding4.dateToText.getText().toString());

                    ApiService api2 = this.api;
                    if (api2 == null) {
                        return;
                    }
                    Call<JsonObject> galidisswarWiningHistoryData = api2.galidisswarWiningHistoryData(jsonObject);
                    if (galidisswarWiningHistoryData == null) {
                        return;
                    }
                    galidisswarWiningHistoryData.enqueue(new WinHistoryCallback(this, 0));
                    return;
                }
            } else if (str.equals("starlineGame")) {
                showLoading();
                LoadingDialogHolder.show(this);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("env_type", "Prod");
                jsonObject.addProperty("app_key", this.appKey);
                jsonObject.addProperty("unique_token", this.uniqueToken);
                WinHistoryBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding5 = null;
                }
                jsonObject.addProperty("date_from", binding5.dateFromText.getText().toString());
                WinHistoryBinding binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding6 = null;
                }
                jsonObject.addProperty("date_to", binding6.dateToText.getText().toString());

                ApiService api3 = this.api;
                if (api3 == null) {
                    return;
                }
                Call<JsonObject> starlineWiningHistoryData = api3.starlineWiningHistoryData(jsonObject);
                if (starlineWiningHistoryData == null) {
                    return;
                }
                starlineWiningHistoryData.enqueue(new WinHistoryCallback(this, 2));
                return;
            }
        }
        // Reached for a null location or any other value: the list is cleared and the empty view
        // is shown.
        showLoading();
        updateEmptyState();
    }

    /**
     * Despite its name, this clears winList, refreshes the adapter, hides the empty view and shows
     * the list. It does not show a dialog.
     */
    public final void showLoading() {
        this.winList.clear();
        RecyclerView.Adapter betAdapter = this.adapter;
        // The adapter is still null if this runs before onCreate creates it, so the notify is
        // skipped.
        if (betAdapter != null) {
            betAdapter.notifyDataSetChanged();
        }
        WinHistoryBinding binding = this.binding;
        WinHistoryBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.emptyView.setVisibility(View.GONE);
        WinHistoryBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding3;
        }
        binding2.historyRecyclerView.setVisibility(View.VISIBLE);
    }

    public final void updateEmptyState() {
        WinHistoryBinding binding = this.binding;
        WinHistoryBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // An empty list shows the empty view and hides the RecyclerView. Otherwise it does the
        // reverse.
        if (this.winList.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            WinHistoryBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding2 = binding3;
            }
            binding2.historyRecyclerView.setVisibility(View.GONE);
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        WinHistoryBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding4;
        }
        binding2.historyRecyclerView.setVisibility(View.VISIBLE);
    }

    public final void updateDateFields() {
        // Formats as a two-digit day, two-digit month and four-digit year joined by hyphens.
        // Locale.US keeps the digits Western whatever the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        WinHistoryBinding binding = this.binding;
        WinHistoryBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.dateFromText.setText(simpleDateFormat.format(this.fromCalendar.getTime()));
        WinHistoryBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding2 = binding3;
        }
        binding2.dateToText.setText(simpleDateFormat.format(this.toCalendar.getTime()));
    }

    /**
     * Only forwards to updateDateFields.
     */
    public final void updateDateViews() {
        updateDateFields();
    }

    /**
     * Only forwards to loadHistory, so it follows the same location and network rules.
     */
    public final void loadWinHistory() {
        loadHistory();
    }
}
