package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

/**
 * PaymentReceiptBinding passes paymentBackBtn as iconView and paymentReceiptWebView as
 * receiptWebView.
 */
public abstract class WebViewBinding extends w0.e_2 {
    public final ImageView iconView;
    public final WebView receiptWebView;

    public WebViewBinding(View _root, ImageView iconView, WebView receiptWebView) {
        super(0, _root, null);
        this.iconView = iconView;
        this.receiptWebView = receiptWebView;
    }
}
