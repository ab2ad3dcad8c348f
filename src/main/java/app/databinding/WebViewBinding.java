/*
 * Abstract base storing an ImageView and a WebView, which PaymentReceiptBinding fills. It passes
 * no binding component and no observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public abstract class WebViewBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public final WebView receiptWebView;

    public WebViewBinding(View _root, ImageView iconView, WebView receiptWebView) {
        super(null, _root, 0);
        this.iconView = iconView;
        this.receiptWebView = receiptWebView;
    }
}
