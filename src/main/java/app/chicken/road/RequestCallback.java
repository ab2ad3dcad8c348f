package app.chicken.road;

import android.util.Log;

import org.json.JSONObject;

/**
 * Callback of the crash report: the screen does not wait for it, so the answer is only logged
 * when it is an error.
 */
public final class RequestCallback implements ResponseCallback {
    /**
     * Nothing is done with a successful answer, so only failures become visible, and only in the
     * log.
     */
    @Override
    public void onSuccess(JSONObject response) {
    }

    @Override
    public void onError(String message) {
        Log.w("ChickenRoad", "Crash report failed: " + message);
    }
}
