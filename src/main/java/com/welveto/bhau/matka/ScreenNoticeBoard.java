package com.welveto.bhau.matka;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import actions.ActionRunnable;

import app.adapter.MultiViewAdapter;

import app.callbacks2.NoticeCallback;

import clicks.NoticeBoardClickListener;

import com.welveto.bhau.R;

import app.databinding.NotificationBinding;

import dialogs.LoadingDialogHolder;

import f1.f_2;

import g.m_2;

import app.ui.util.ViewHelper;

import j5.a_2;

import java.util.ArrayList;

import ra.b0_2;
import ra.x_2;

import w0.b_2;

/**
 * Shows notices fetched over HTTP in a vertical list with a swipe-refresh control.
 */
public final class ScreenNoticeBoard extends m_2 {

    public NotificationBinding binding;

    public final ArrayList notices = new ArrayList<>();

    public MultiViewAdapter adapter;

    /**
     * One client per activity instance. Every fetch, including swipe refreshes, reuses it.
     */
    public final x_2 httpClient = new x_2();

    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a_2.b(this);

        binding = (NotificationBinding) b_2.c(this, R.layout.activity_screen_notification);
        NotificationBinding binding3 = binding;
        NoticeBoardClickListener clickListener = new NoticeBoardClickListener(8, this);
        binding3.headerButton.setOnClickListener(clickListener);

        NotificationBinding binding2 = binding;
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        binding2.recyclerView.setLayoutManager(linearLayoutManager);

        if (ViewHelper.isNetworkConnected(getApplicationContext())) {
            fetchNotices();
        } else {
            ViewHelper.showToast(getApplicationContext(), "something went wrong");
        }

        NotificationBinding binding4 = binding;
        ActionRunnable refreshAction = new ActionRunnable(18, this);
        binding4.swipeRefresh.setOnRefreshListener(refreshAction);
    }

    public final void fetchNotices() {
        LoadingDialogHolder.show(this);
        String url = "https://service.example/auth/fetch_notice.php";
        f_2 requestBuilder = new f_2(8);

        // A ws: or wss: prefix is rewritten to http: or https: before the URL is parsed. This URL
        // already starts with https:, so it passes through unchanged.
        if ("https://service.example/auth/fetch_notice.php".regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if ("https://service.example/auth/fetch_notice.php".regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }

        q6.a0_2 urlBuilder = new q6.a0_2();
        urlBuilder.e(null, url);
        requestBuilder.q = urlBuilder.c();
        requestBuilder.c("GET", null);
        b0_2 request = requestBuilder.b();

        ra.a0_2.d(httpClient, request, false).b(new NoticeCallback(this));
    }


}
