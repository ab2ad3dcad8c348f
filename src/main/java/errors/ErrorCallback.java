package errors;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of the chat history request (kind 29): the list is polled again a few seconds
 * later, so a failure is only logged.
 */
public final class ErrorCallback implements Response.ErrorListener {
    /**
     * kind is not kept; every instance logs the same way.
     */
    public ErrorCallback(int kind) {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.w("Chat", "Chat history request failed", error);
    }
}
