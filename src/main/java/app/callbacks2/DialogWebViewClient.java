/*
 * Routes one WebView's navigation and load events to a single dialog. Every navigation is reloaded
 * into the same view. The dialog is dismissed when a page finishes or any resource error arrives.
 * The mode, fixed at construction, only changes link handling: mode 0 consumes the navigation,
 * while any other mode also shows the dialog and lets the base class supply the return value.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DialogWebViewClient extends WebViewClient {

    /**
     * Declared as Dialog but set from the AlertDialog given to the constructor; show and dismiss
     * are the only calls made on it here.
     */
    public final Dialog dialog;
    public final int mode;

    public DialogWebViewClient(AlertDialog dialog, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull WebResourceRequest request) {

        switch (mode) {

            // Returning true tells WebView the app has handled this navigation itself through the
            // loadUrl call just above.
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                view.loadUrl(request.getUrl().toString());
                return true;

            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                view.loadUrl(request.getUrl().toString());
                // Shown while the new page loads; the dismiss in onPageFinished or onReceivedError
                // is what hides it again.
                dialog.show();
                return super.shouldOverrideUrlLoading(view, request);
            }


        }

    }

    @Override
    public void onPageFinished(@NotNull WebView view, @NotNull String url) {

        switch (mode) {

            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");

                dialog.dismiss();
                super.onPageFinished(view, url);
                return;

            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                dialog.dismiss();
                super.onPageFinished(view, url);
                return;
            }

        }

    }

    @Override
    public void onReceivedError(@NotNull WebView view, @NotNull WebResourceRequest request, @NotNull WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");

        // Fires for any failed resource, not only the main page, so one failing image is enough to
        // close the dialog.
        dialog.dismiss();
        super.onReceivedError(view, request, error);
    }
}
