package prefs;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Reads and writes the user's saved strings and hands out the process-wide Volley queue.
 * "AppKey" lives in the prefs file "appKey" (written at splash); every other key lives in "UserPref".
 */
public final class PreferenceHelper {
    private static RequestQueue requestQueue;

    private PreferenceHelper() {
    }

    // Returns null when the key was never saved.
    public static String getString(Context context, String key) {
        // Only the exact key "AppKey" is read from the "appKey" file; any other key is read from
        // "UserPref".
        String file = "AppKey".equals(key) ? "appKey" : "UserPref";
        return context.getSharedPreferences(file, 0).getString(key, null);
    }

    public static void saveString(Context context, String key, String value) {
        // Always writes to "UserPref", so a value saved here under "AppKey" is not what getString
        // returns for that key.
        context.getSharedPreferences("UserPref", 0).edit().putString(key, value).apply();
    }

    // One queue per process, built on the application context.
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // The application context keeps the long-lived queue from holding on to an activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
