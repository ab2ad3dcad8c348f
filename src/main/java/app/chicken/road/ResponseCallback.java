/*
 * The outcome of one server request: onSuccess gets the response's data object, onError a message
 * text.
 */
package app.chicken.road;

import org.json.JSONObject;

public interface ResponseCallback {
    void onSuccess(JSONObject response);
    void onError(String message);
}
