/*
 * Shows a chart web page. onCreate sets up a WebView with scripts and DOM storage enabled, shows a
 * progress dialog and loads the URL passed under "gameChart". It puts the "gameName" extra in the
 * header. The dialog is handed to DialogWebViewClient, and the back image is routed to
 * ClickDispatcher case 6.
 */
package com.welveto.bhau.matka;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks2.DialogWebViewClient;

import app.ui.util.ViewHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.welveto.bhau.R;

import listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

public final class ScreenGameChart extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.enable(this);
        setContentView(R.layout.activity_screen_game_chart);
        WebView webView = (WebView) findViewById(R.id.webView);
        TextView textView = (TextView) findViewById(R.id.game_name);
        ImageView imageView = (ImageView) findViewById(R.id.ivWebChartBack);
        AlertDialog alertDialogCreateProgressDialog = ViewHelper.createProgressDialog(this);
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        // Software rendering layer
        webView.setLayerType(1, null);
        webView.setWebViewClient(new WebViewClient());
        settings.setJavaScriptEnabled(true);
        // The dialog is shown before loadUrl, so it is already up when the client gets its first
        // page events.
        alertDialogCreateProgressDialog.show();
        // This replaces the plain WebViewClient set above, since a WebView keeps only the client
        // it was given last.
        webView.setWebViewClient(new DialogWebViewClient(alertDialogCreateProgressDialog, 0));
        String stringExtra = getIntent().getStringExtra("gameChart");
        textView.setText(getIntent().getStringExtra("gameName"));
        // A missing "gameChart" extra throws here, after the progress dialog is already showing.
        Intrinsics.checkNotNull(stringExtra);
        webView.loadUrl(stringExtra);
        imageView.setOnClickListener(new ClickDispatcher(6, this));
    }
}
