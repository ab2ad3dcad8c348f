package listeners;

import android.app.Activity;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The notification switch of the profile screen (kind 1). Saves the choice under the "app_pref"
 * key that ScreenSplash reads at start and follows it at once by joining or leaving the "all"
 * topic.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final Activity activity;

    public CheckedChangeHandler(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mode 0 is MODE_PRIVATE. apply saves in the background, so the topic change does not wait
        // on the disk.
        this.activity.getSharedPreferences("app_pref", 0).edit().putBoolean("notify_enabled", isChecked).apply();
        if (isChecked) {
            // The topic change runs asynchronously and its result is not awaited.
            FirebaseMessaging.getInstance().subscribeToTopic("all");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        }
    }
}
