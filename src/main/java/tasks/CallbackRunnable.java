/*
 * Lets one Runnable class carry up to three untyped values plus a kind, so it can be posted to the
 * main thread for several finished requests; run casts the values according to the kind. For the
 * notice board it closes the shared loading dialog, stops the refresh spinner and checks the JSON
 * reply, and only on success rebuilds the list and its adapter. The other kinds forward to the
 * given Retrofit Callback.
 */
package tasks;

import android.app.Dialog;

import app.adapter.MultiViewAdapter;
import app.dialog.LoadingDialogHolder;
import app.model.NoticeBoardItem;
import app.ui.util.ViewHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welveto.bhau.matka.ScreenNoticeBoard;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a finished request to UI code on the main thread. Kind 4: the notice board's
 * fetch_notice.php reply ({status, msg, data:[{title, message}]}) fills its list. Kind 6 and 7:
 * a Retrofit callback's onResponse / onFailure on the callback executor.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * The meaning depends on kind: for 4 these are the OkHttp response, its body text and the
     * screen; otherwise the Call, the Callback and the Response or Throwable.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                showNotices((okhttp3.Response) this.first, (String) this.second, (ScreenNoticeBoard) this.third);
                return;
            case 6:
                ((Callback) this.second).onResponse(this.first instanceof Call ? (Call) this.first : null, (Response) this.third);
                return;
            // Any kind other than 4 and 6 is treated as a failure, so third must be a Throwable; a
            // first that is not a Call is passed on as null.
            default:
                ((Callback) this.second).onFailure(this.first instanceof Call ? (Call) this.first : null, (Throwable) this.third);
                return;
        }
    }

    private static void showNotices(okhttp3.Response response, String body, ScreenNoticeBoard screen) {
        try {
            // The holder is cleared in finally even if dismiss throws, so later replies do not
            // touch this dialog again.
            Dialog dialog = LoadingDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LoadingDialogHolder.dialog = null;
        }
        screen.binding.swipeRefresh.setRefreshing(false);
        JsonObject json = null;
        if (response.isSuccessful() && body != null) {
            try {
                // A body that is not valid JSON throws a RuntimeException, and an array or
                // primitive gives null; both end in the generic toast.
                JsonElement parsed = new JsonParser().parse(body);
                json = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                json = null;
            }
        }
        if (json == null) {
            ViewHelper.showToast(screen.getApplicationContext(), "something went wrong");
            return;
        }
        JsonElement status = json.get("status");
        // A missing or false status shows the server's msg if there is one; the old notices stay
        // on screen because the clear below is not reached.
        if (status == null || !status.getAsBoolean()) {
            JsonElement msg = json.get("msg");
            ViewHelper.showToast(screen.getApplicationContext(), msg != null ? msg.getAsString() : "something went wrong");
            return;
        }
        // Cleared before refilling so a refresh replaces the list instead of appending to it; for
        // example data [{"title":"A"}] yields one item ("A", "").
        screen.notices.clear();
        JsonElement data = json.get("data");
        if (data != null && data.isJsonArray()) {
            JsonArray rows = data.getAsJsonArray();
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                screen.notices.add(new NoticeBoardItem(text(row, "title"), text(row, "message")));
            }
        }
        screen.adapter = new MultiViewAdapter(screen, screen.notices, 2);
        screen.binding.recyclerView.setAdapter(screen.adapter);
    }

    // A missing or null key reads as "".
    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
