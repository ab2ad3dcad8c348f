package app.ui.util;

import android.content.Context;

import app.callbacks.ChatMessagesRequest;
import app.chicken.road.JsonResponseCallback;
import app.chicken.road.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import prefs.PreferenceHelper;

/**
 * The Chicken Road server calls: every request is a form POST to chicken_demo_round.php with an
 * "action" field; the reply's data object (or its message) goes to the ResponseCallback.
 */
public final class GameApi {
    public final Context context;

    // kind: the surface passes 22; there is only the one kind.
    public GameApi(Context context, int kind) {
        // Keeps only the application context, so a pending request does not hold the screen; kind
        // is ignored.
        this.context = context.getApplicationContext();
    }

    /** Opens a round with a whole-point demo bet; data gives round_id and the round's pace. */
    public final void startRound(String userId, int bet, ResponseCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "start");
        params.put("user_id", userId);
        // bet is sent as decimal text, e.g. 10 becomes "10".
        params.put("bet", String.valueOf(bet));
        send(params, callback);
    }

    /** Ends the round at the current step; data gives multiplier and demo_points. */
    public final void cashOut(String userId, String roundId, ResponseCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "cashout");
        params.put("user_id", userId);
        params.put("round_id", roundId);
        send(params, callback);
    }

    // ChickenClickListener's name for cashOut.
    public final void cashout(String userId, String roundId, ResponseCallback callback) {
        // Same request as cashOut; both names stay so either caller compiles.
        cashOut(userId, roundId, callback);
    }

    public final void send(Map<String, String> params, ResponseCallback callback) {
        // The one object is both the success and the error listener of the request.
        JsonResponseCallback listener = new JsonResponseCallback(callback);
        // Each call adds a new request, so calling twice sends the form twice.
        PreferenceHelper.getRequestQueue(context).add(new ChatMessagesRequest(params, listener, listener));
    }
}
