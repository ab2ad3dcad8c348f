/*
 * UPI app stand-in: stands in for the UPI payment apps (Navi/BHIM, Google Pay, Paytm, PhonePe) that
 * ScreenWalletAddFund hands a "upi://pay" request to, for tests and the start command on Robolectric.
 * install() makes the four apps look installed from the store and able to take the request; answer()
 * gives the screen the app's reply. The reply is unpaid (Status=FAILURE) unless a test's own call to
 * payNext() asked for one paid reply. No money moves anywhere.
 */
package upi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.UUID;

public final class UpiAppStandIn {
    /** The packages ScreenWalletAddFund pays through. */
    public static final String[] PACKAGES = {
            "com.naviapp", "com.google.android.apps.nbu.paisa.user", "net.one97.paytm", "com.phonepe.app"};

    private static final String STORE = "com.android.vending";

    private static boolean paidNext;

    private UpiAppStandIn() {
    }

    /** Installs the four apps, from the store, each with an activity that takes upi://pay; answers unpaid. */
    public static void install(Context context) {
        paidNext = false;
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        for (String pkg : PACKAGES) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            pm.installPackage(info);
            pm.setInstallSourceInfo(pkg, STORE, STORE);
            ComponentName pay = new ComponentName(pkg, pkg + ".PayActivity");
            pm.addActivityIfNotPresent(pay);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("upi");
            pm.addIntentFilterForActivity(pay, filter);
        }
    }

    /** Makes the next answer a paid one. Only tests call this. */
    public static void payNext() {
        paidNext = true;
    }

    /**
     * Answers the payment request the activity started last, as the app would on return. Returns false
     * when the activity started no upi://pay request.
     */
    public static boolean answer(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started == null || started.intent.getData() == null
                || !"upi".equals(started.intent.getData().getScheme())) {
            return false;
        }
        Uri request = started.intent.getData();
        // Unlike a real UPI app, where the payer's own choice decides the outcome, the reply here
        // is fixed: unpaid unless payNext() was called, and that request covers one reply only.
        String status = paidNext ? "SUCCESS" : "FAILURE";
        paidNext = false;
        String txnId = UUID.randomUUID().toString().replace("-", "");
        String txnRef = request.getQueryParameter("tr");
        Intent reply = new Intent();
        reply.putExtra("Status", status);
        reply.putExtra("txnId", txnId);
        reply.putExtra("txnRef", txnRef);
        reply.putExtra("response", "txnId=" + txnId + "&responseCode=" + (status.equals("SUCCESS") ? "00" : "ZD")
                + "&Status=" + status + "&txnRef=" + txnRef);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, reply);
        return true;
    }
}
