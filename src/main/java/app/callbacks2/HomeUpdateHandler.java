/*
 * Serves a home screen in two roles. As a network response listener, it parses a JSON version
 * reply and, when the server's version_code is above the installed package's versionCode, shows a
 * force-update dialog whose update button receives the full APK address. As a pull-to-refresh
 * listener, it fetches the user balance only when online and then stops the refresh spinner in
 * every case. Both roles act only through the screen passed to the constructor.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ScreenHome;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ViewHelper;

public final class HomeUpdateHandler implements Response.Listener<String>, SwipeRefreshLayout.OnRefreshListener {
    public final ScreenHome screen;

    public HomeUpdateHandler(ScreenHome screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(String response) {
        // Delegates to the untyped method, whose String cast cannot fail for this caller.
        onVersionCheckResponse(response);
    }

    public final void onVersionCheckResponse(Object response) {
        // A malformed reply (not JSON, a missing key or a non-numeric version_code) shows no
        // dialog. A package lookup failure is rethrown unchanged.
        try {
            String jsonResponse = (String) response;
            ScreenHome owner = this.screen;

            // Parse JSON
            JSONObject json = new JSONObject(jsonResponse);
            int latestVersionCode = json.getInt("version_code");
            // The server sends apk_url as a path, and it is appended to a fixed base address
            // before it reaches the update button.
            String apkUrl = Intrinsics.stringPlus("https://app.example/auth/upload/", json.getString("apk_url"));

            // Get current version code from package info
            int currentVersionCode = owner.getPackageManager()
                    .getPackageInfo(owner.getPackageName(), 0).versionCode;

            // Check if update is required
            if (latestVersionCode > currentVersionCode) {
                Dialog dialog = new Dialog(owner);
                dialog.setContentView(R.layout.dialog_force_update);

                // Widens the dialog to the screen width. getWindow can return null, hence the
                // check before setLayout.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                }

                Button btnUpdate = dialog.findViewById(R.id.btnUpdate);
                Button btnLater = dialog.findViewById(R.id.btnLater);

                btnLater.setOnClickListener(new DismissDialogListener(dialog, 4));
                btnUpdate.setOnClickListener(new ClickActionHandler(dialog, owner, apkUrl, 3));

                dialog.show();
            }
        } catch (Throwable e) {
            // Only JSONException is swallowed. Any other throwable, unchecked ones included, goes
            // on to the rethrow below.
            if (e instanceof JSONException) {
                return;
            }
            // Rethrow checked exceptions unchanged
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onRefresh() {
        ScreenHome owner = this.screen;

        // Check network and fetch balance
        if (ViewHelper.isNetworkConnected(owner.getApplicationContext())) {
            // When offline, a pull does nothing but stop the spinner.
            owner.fetchUserBalance();
        }

        // Stop refreshing animation
        owner.getSwipeRefreshLayout().setRefreshing(false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
