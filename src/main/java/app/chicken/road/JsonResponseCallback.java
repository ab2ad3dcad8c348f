/*
 * Turns a Volley string response into a ResponseCallback call. The body is parsed as JSON. A true
 * "status" passes the "data" object to onSuccess, and anything else passes "message" to onError.
 * Volley network failures also go to onError.
 */
package app.chicken.road;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class JsonResponseCallback implements Response.Listener, Response.ErrorListener {
    public final ResponseCallback callback;

    public JsonResponseCallback(ResponseCallback responseCallback) {
        this.callback = responseCallback;
    }

    @Override
    public final void onResponse(Object obj) {
        // A non-String response throws here and is reported as "Invalid server response".
        String str = (String) obj;
        ResponseCallback cb = this.callback;
        try {
            JSONObject jsonObject = new JSONObject(str);
            // optBoolean gives false when "status" is missing or not a boolean, and also accepts
            // the string "true".
            if (jsonObject.optBoolean("status")) {
                JSONObject object = jsonObject
                        .optJSONObject("data");
                // A missing or non-object "data" becomes an empty object, so onSuccess never gets
                // null.
                if (object == null) {
                    object = new JSONObject();
                }

                cb.onSuccess(object);
            } else {
                String message1 = jsonObject.optString("message", "Server error");
                cb.onError(message1);
            }
        } catch (Exception ignored) {
            cb.onError("Invalid server response");
        }
    }

    @Override
    public final void onErrorResponse(VolleyError apiException) {
        ResponseCallback cb = this.callback;
        String message = apiException.getMessage();
        // A VolleyError with no message is reported as "Network error".
        if (message == null) message = "Network error";
        cb.onError(message);
    }
}
