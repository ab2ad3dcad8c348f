/*
 * Lists notices fetched from a fixed HTTPS endpoint in a vertical RecyclerView. onCreate wires the
 * header button and the layout manager and fetches once if the network is up. It then attaches
 * swipe-to-refresh. fetchNotices shows the loading dialog, builds a GET request and sends it
 * asynchronously through this activity's single OkHttpClient. NoticeCallback receives the result
 * on an OkHttp background thread, not the main thread.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import actions.ActionRunnable;

import app.adapter.MultiViewAdapter;

import app.callbacks2.NoticeCallback;

import listeners.ClickDispatcher;

import com.welveto.bhau.R;

import app.databinding.NotificationBinding;

import app.dialog.LoadingDialogHolder;

import okhttp3.HttpUrl;
import okhttp3.Request;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.ViewHelper;

import display.EdgeToEdgeHelper;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import androidx.databinding.DataBindingUtil;

public final class ScreenNoticeBoard extends AppCompatActivity {

    public NotificationBinding binding;

    public final ArrayList notices = new ArrayList<>();

    public MultiViewAdapter adapter;

    /**
     * One client per activity instance, so repeated refreshes reuse its connection pool instead of
     * building new ones.
     */
    public final OkHttpClient httpClient = new OkHttpClient();

    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);

        binding = (NotificationBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_notification);
        NotificationBinding binding3 = binding;
        ClickDispatcher clickListener = new ClickDispatcher(8, this);
        binding3.headerButton.setOnClickListener(clickListener);

        NotificationBinding binding2 = binding;
        // Orientation 1 is vertical, and false keeps items in normal top-to-bottom order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        binding2.recyclerView.setLayoutManager(linearLayoutManager);

        if (ViewHelper.isNetworkConnected(getApplicationContext())) {
            fetchNotices();
        } else {
            ViewHelper.showToast(getApplicationContext(), "something went wrong");
        }

        NotificationBinding binding4 = binding;
        // Attached after the first fetch. Each pull-to-refresh runs an ActionRunnable built with
        // code 18 and this activity.
        ActionRunnable refreshAction = new ActionRunnable(18, this);
        binding4.swipeRefresh.setOnRefreshListener(refreshAction);
    }

    public final void fetchNotices() {
        LoadingDialogHolder.show(this);
        String url = "https://service.example/auth/fetch_notice.php";
        Request.Builder requestBuilder = new Request.Builder();

        // This follows OkHttp's own rewrite of websocket schemes to HTTP ones. The constant starts
        // with https:, so neither branch matches and the URL is used as written.
        if ("https://service.example/auth/fetch_notice.php".regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if ("https://service.example/auth/fetch_notice.php".regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }

        // HttpUrl.get throws IllegalArgumentException for a malformed URL. That would surface from
        // this call on the main thread, after the loading dialog is already shown.
        HttpUrl httpUrl = HttpUrl.get(url);
        requestBuilder.url(httpUrl);
        // OkHttp requires a null body for GET and rejects one that is not null.
        requestBuilder.method("GET", null);
        Request request = requestBuilder.build();

        httpClient.newCall(request).enqueue(new NoticeCallback(this));
    }


}
