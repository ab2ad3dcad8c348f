/*
 * Shows a web page in a WebView inside this screen, with a progress dialog shown while it loads.
 * onCreate binds the layout and turns on JavaScript. It shows the dialog and passes it to a
 * DialogWebViewClient, loads the URL from the intent's "game" extra, and sets a click listener on
 * the icon view.
 */
package com.welveto.bhau.matka;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.welveto.bhau.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

import app.ui.util.ViewHelper;

import app.databinding.WebViewBinding;

import app.callbacks2.DialogWebViewClient;

import listeners.ClickDispatcher;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ScreenWalletPaymentReceipt extends AppCompatActivity {
    public WebViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_wallet_payment_receipt);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        // The binding is assigned here, so none of the later null checks on it can be true during
        // onCreate.
        this.binding = (WebViewBinding) contentView;
        // The dialog is created before any web client exists so that the same instance can be
        // shown now and handed to DialogWebViewClient below.
        AlertDialog progressDialog = ViewHelper.createProgressDialog(this);
        WebViewBinding webViewBinding = this.binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebSettings settings = webViewBinding.receiptWebView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        // The dialog is shown before the client is set and the URL is loaded, so it is already
        // visible when loading starts.
        progressDialog.show();
        WebViewBinding webViewBinding2 = this.binding;
        if (webViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Variant 1 of DialogWebViewClient receives the progress dialog that was just shown.
        DialogWebViewClient dialogWebViewClient = new DialogWebViewClient(progressDialog, 1);
        webViewBinding2.receiptWebView.setWebViewClient(dialogWebViewClient);
        String stringExtra = getIntent().getStringExtra("game");
        WebViewBinding webViewBinding3 = this.binding;
        if (webViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // If the intent has no "game" extra, this check throws and onCreate stops before loading
        // anything or setting the icon listener.
        Intrinsics.checkNotNull(stringExtra);
        webViewBinding3.receiptWebView.loadUrl(stringExtra);
        WebViewBinding webViewBinding4 = this.binding;
        if (webViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The icon view gets a ClickDispatcher built with code 12 and this activity.
        ClickDispatcher clickDispatcher = new ClickDispatcher(12, this);
        webViewBinding4.iconView.setOnClickListener(clickDispatcher);
    }
}
