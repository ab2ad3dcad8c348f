/*
 * Shows the backend's notices in a vertical list. onCreate reads the app key and unique token from
 * preferences, builds the API service and calls fetchNotices only when the network is up.
 * fetchNotices posts those credentials and leaves the result to the response handler.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ApiService;
import app.callbacks.ResponseHandler;
import app.databinding.NotificationBinding;
import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;

import com.bumptech.glide.ServiceLocator;
import com.google.gson.JsonObject;
import com.welveto.bhau.R;

import display.EdgeToEdgeHelper;

import java.util.ArrayList;

import listeners.ClickDispatcher;

import prefs.PreferenceHelper;

/**
 * Lists the notices of the backend (api-get-notice). ResponseHandler 7 fills the list, shows the
 * empty text when there are none and keeps the newest notice date in "notice_prefs" under
 * lastNoticeKey.
 */
public final class ScreenNotification extends AppCompatActivity {
    public NotificationBinding binding;
    /**
     * Final, so this one list object lasts for the activity's life and only its contents change.
     */
    public final ArrayList notices = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public final String lastNoticeKey = "last_notice_date";
    public ApiService apiService;
    public String appKey = "";
    public String uniqueToken = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        this.binding = (NotificationBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_notification);
        // Orientation 1 is vertical and false means not reversed, so the list runs top to bottom.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.binding.headerButton.setOnClickListener(new ClickDispatcher(9, this));
        // Both credentials must be read before fetchNotices runs, because it copies them into the
        // request body.
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        this.uniqueToken = String.valueOf(PreferenceHelper.getString(this, "UniqueToken"));
        this.apiService = (ApiService) ServiceLocator.getInstance().create();
        // Without a connection no request is made and the list stays empty.
        if (ViewHelper.isNetworkConnected(getApplicationContext())) {
            fetchNotices();
        } else {
            ViewHelper.showToast(getApplicationContext(), "something went wrong");
        }
        // The notice board shares this layout and refreshes by pulling; this list does not.
        this.binding.swipeRefresh.setEnabled(false);
    }

    public final void fetchNotices() {
        // The dialog is shown before the call is queued; the request runs asynchronously.
        LoadingDialogHolder.show(this);
        JsonObject body = new JsonObject();
        // The environment sent is fixed to Prod for every request.
        body.addProperty("env_type", "Prod");
        body.addProperty("app_key", this.appKey);
        body.addProperty("unique_token", this.uniqueToken);
        this.apiService.getNotice(body).enqueue(new ResponseHandler(this, 7));
    }
}
