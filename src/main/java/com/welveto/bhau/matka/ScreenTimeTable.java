/*
 * Timetable screen: it fetches dashboard data and lists each game's name with its open and close
 * times. The constructor creates names, openTimes and closeTimes once, and onCreate hands those
 * same list objects to a TimeTableAdapter, so whatever fills them is shown through the adapter
 * without building a new one. The reply goes to ResponseHandler with index 13, and the refresh
 * icon gets a ClickDispatcher with code 11. formatTime is a static helper that converts a time
 * string to 12-hour form.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ServiceLocator;
import com.welveto.bhau.R;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import prefs.PreferenceHelper;

import app.callbacks.ApiService;

import listeners.ClickDispatcher;

import com.google.gson.JsonObject;

import app.adapter.TimeTableAdapter;

public final class ScreenTimeTable extends AppCompatActivity {

    public static final int flag = 0;
    public TimeTableAdapter adapter;
    public RecyclerView recyclerView;
    public ApiService apiService;
    public final ArrayList<String> names;
    public final ArrayList<String> openTimes;
    public final ArrayList<String> closeTimes;
    public String appKey = "";
    public String uniqueToken = "";

    /**
     * The three lists are built here so they exist before onCreate passes them to the adapter.
     */
    public ScreenTimeTable() {
        ArrayList<String> arrayList = new ArrayList<>();

        this.names = arrayList;
        this.openTimes = new ArrayList<>();
        this.closeTimes = new ArrayList<>();

    }
    /**
     * Returns the input unchanged when it already reads as an English 12-hour time, for example
     * "03:45 PM". Otherwise it parses the input as 24-hour "HH:mm" and reformats it, so "15:45"
     * becomes "03:45 PM", with the AM/PM text following the device locale. Input that matches
     * neither form, such as "abc", throws inside the try and is returned as given.
     */
    public static final String formatTime(ScreenTimeTable table, String str) {
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            DateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            // The dashboard already sends 12-hour times ("03:45 PM", as ScreenMainGame reads them):
            // those are shown as they are instead of being read again as 24-hour times.
            if (new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(str, new java.text.ParsePosition(0)) != null) {
                return str;
            }
            Date parse = simpleDateFormat.parse(str);
            Intrinsics.checkNotNull(parse);
            String format = simpleDateFormat2.format(parse);
            Intrinsics.checkNotNull(format);
            return format;
        } catch (Exception e) {
            return str;
        }
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_screen_time_table);
        this.apiService = (ApiService) ServiceLocator.getInstance().create();
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        this.uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        View findViewById = findViewById(R.id.recyclerview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.recyclerView = recyclerView;
        // Orientation 1 is vertical, and false keeps the items in normal top-to-bottom order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        ArrayList<String> name = this.names;
        ArrayList<String> openTime = this.openTimes;
        ArrayList<String> closeTime = this.closeTimes;
        // These checks cannot fail, since all three lists are created in the constructor.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(openTime, "openTime");
        Intrinsics.checkNotNullParameter(closeTime, "closeTime");
        TimeTableAdapter timeTableAdapter = new TimeTableAdapter();
        // The adapter gets references to the activity's lists, not copies of them.
        timeTableAdapter.gameNames = name;
        timeTableAdapter.openTimes = openTime;
        timeTableAdapter.closeTimes = closeTime;
        Locale locale = Locale.getDefault();
        new SimpleDateFormat("dd/MM/yyyy hh:mm a", locale);
        Locale locale2 = Locale.getDefault();
        new SimpleDateFormat("dd/MM/yyyy", locale2);
        this.adapter = timeTableAdapter;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(timeTableAdapter);
            View findViewById2 = findViewById(R.id.refresh);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            ((ImageView) findViewById2).setOnClickListener(new ClickDispatcher(11,this));
            // The fetch starts only after the adapter is attached, so the reply fills lists the
            // RecyclerView is already showing.
            fetchTimeTable();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    /**
     * Builds the env_type, AppKey and UniqueToken body, shows the loading dialog, then enqueues
     * getDashboardData. Unlike onCreate elsewhere, this method does no network check; every call
     * enqueues a new request.
     */
    public final void fetchTimeTable() {
        JsonObject jSONObjectMost = new JsonObject();
        jSONObjectMost.addProperty("env_type", "Prod");
        jSONObjectMost.addProperty("app_key", this.appKey);
        jSONObjectMost.addProperty("unique_token", this.uniqueToken);
        LoadingDialogHolder.show(this);
        ApiService apiService = this.apiService;
        Intrinsics.checkNotNull(apiService);
        Call<JsonObject> callDashboardData = apiService.getDashboardData(jSONObjectMost);
        if (callDashboardData != null) {

            callDashboardData.enqueue(new app.callbacks.ResponseHandler(this, 13));

        }
    }
}
