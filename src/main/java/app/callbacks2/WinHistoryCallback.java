/*
 * Handles replies to the win history request. Each entry of the win_data array becomes one
 * WinRecord, which is appended to the screen's items list, and the screen's adapter is told to
 * refresh. The mode field chooses among three branches in both callbacks that run the same steps.
 * The only difference is that mode 0 alone turns JSON null field values into empty strings. Each
 * branch dismisses the shared loading dialog first, then either fills the list or shows a toast
 * with the server msg or "No data found", and always ends with screen.updateEmptyState(). Existing
 * items are kept, and new entries are added after them.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welveto.bhau.matka.ScreenWinHistory;
import app.dialog.LoadingDialogHolder;
import app.model.WinRecord;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.util.ViewHelper;

/**
 * Retrofit callback whose result is written straight into the fields of the win history screen.
 */
public final class WinHistoryCallback implements Callback {

    /**
     * Branch selector: 0, 1 and any other value run the same steps; only in mode 0 does a JSON
     * null field become an empty string.
     */
    public final int mode;
    /**
     * Activity that owns the items list, the adapter that displays it, and updateEmptyState, which
     * each callback calls last.
     */
    public final ScreenWinHistory screen;

    public WinHistoryCallback(ScreenWinHistory screenWinHistory, int mode) {
        this.mode = mode;
        this.screen = screenWinHistory;
    }

    /**
     * Each branch dismisses the dialog before it looks at the body, so the spinner is gone whether
     * the list fills or a toast appears.
     */
    @Override // retrofit2.Callback
    public final void onResponse(final Call call, final Response response) {
        switch (this.mode) {
            case 0: {
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                final JsonObject jsonObject = (JsonObject) response.body();
                // All four conditions must hold for success: an HTTP success code, a non-null
                // body, a status key, and a status that reads true. For example, HTTP 200 with
                // {"status":false,"msg":"Closed"} goes to the else branch and toasts "Closed".
                if (response.raw().isSuccessful() && jsonObject != null &&
                        jsonObject.has("status") &&
                        jsonObject.get("status").getAsBoolean()) {
                    // When win_data is missing or is not an array, nothing is appended, but the
                    // adapter is still notified and the empty state is still refreshed.
                    if (jsonObject.has("win_data")) {
                        JsonElement winDataElement = jsonObject.get("win_data");
                        if (winDataElement instanceof JsonArray) {
                            JsonArray jsonArray = jsonObject.get("win_data").getAsJsonArray();
                            int size = jsonArray.size();
                            for (int i = 0; i < size; i++) {
                                // Each array element is read as an object; the four fields are
                                // taken by key, so extra keys are ignored.
                                JsonObject asJsonObject = jsonArray.get(i).getAsJsonObject();
                                JsonElement transactionNoteElement = asJsonObject.get("transaction_note");
                                // A missing key or a JSON null both give "", so a WinRecord never
                                // holds null strings in this mode.
                                String transactionNote = transactionNoteElement != null && !transactionNoteElement.isJsonNull() ? transactionNoteElement.getAsString() : null;
                                if (transactionNote == null) transactionNote = "";

                                JsonElement amountElement = asJsonObject.get("amount");
                                String amount = amountElement != null && !amountElement.isJsonNull() ? amountElement.getAsString() : null;
                                if (amount == null) amount = "";

                                JsonElement winingDateElement = asJsonObject.get("wining_date");
                                String winingDate = winingDateElement != null && !winingDateElement.isJsonNull() ? winingDateElement.getAsString() : null;
                                if (winingDate == null) winingDate = "";

                                JsonElement txRequestNumberElement = asJsonObject.get("tx_request_number");
                                String txRequestNumber = txRequestNumberElement != null && !txRequestNumberElement.isJsonNull() ? txRequestNumberElement.getAsString() : null;
                                if (txRequestNumber == null) txRequestNumber = "";

                                // Constructor argument order: note, amount, winning date,
                                // transaction request number.
                                WinRecord winRecord = new WinRecord(transactionNote, amount, winingDate, txRequestNumber);
                                // Appended to the list already held by the screen; this callback
                                // never clears it.
                                this.screen.items.add(winRecord);
                            }
                        }
                    }
                    // The adapter may not exist yet; in that case the refresh is skipped, but the
                    // items are still stored.
                    RecyclerView.Adapter betAdapter = this.screen.adapter;
                    if (betAdapter != null) {
                        betAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The message is first read only for an HTTP success with a body, then read
                    // again from any non-null body. With a null body both reads give null, and the
                    // toast falls back to "No data found".
                    JsonElement msgElementMain = response.raw().isSuccessful() && jsonObject != null ? jsonObject.get("msg") : null;
                    JsonElement msgElementFallback = msgElementMain;
                    if (msgElementFallback == null) {
                        msgElementFallback = jsonObject != null ? jsonObject.get("msg") : null;
                    }
                    String msg = msgElementFallback != null ? msgElementFallback.getAsString() : null;
                    ViewHelper.showToast(this.screen, msg != null ? msg : "No data found");
                }
                // Runs after both success and failure, so the empty-state view matches the list
                // size as it stands now.
                this.screen.updateEmptyState();
                return;
            }
            // Same flow as mode 0, except that only a missing key turns into "".
            case 1: {
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                final JsonObject jsonObject2 = (JsonObject) response.body();
                if (response.raw().isSuccessful() && jsonObject2 != null &&
                        jsonObject2.has("status") &&
                        jsonObject2.get("status").getAsBoolean()) {
                    if (jsonObject2.has("win_data")) {
                        JsonElement winDataElement = jsonObject2.get("win_data");
                        if (winDataElement instanceof JsonArray) {
                            JsonArray jsonArray2 = jsonObject2.get("win_data").getAsJsonArray();
                            int size = jsonArray2.size();
                            for (int i = 0; i < size; i++) {
                                JsonObject asJsonObject = jsonArray2.get(i).getAsJsonObject();
                                JsonElement transactionNoteElement = asJsonObject.get("transaction_note");
                                // Each getAsString call runs twice; a key that is present supplies
                                // its string, and a missing key gives "".
                                String transactionNote = (transactionNoteElement != null ? transactionNoteElement.getAsString() : null) != null ? transactionNoteElement.getAsString() : "";
                                JsonElement amountElement = asJsonObject.get("amount");
                                String amount = (amountElement != null ? amountElement.getAsString() : null) != null ? amountElement.getAsString() : "";
                                JsonElement winingDateElement = asJsonObject.get("wining_date");
                                String winingDate = (winingDateElement != null ? winingDateElement.getAsString() : null) != null ? winingDateElement.getAsString() : "";
                                JsonElement txRequestNumberElement = asJsonObject.get("tx_request_number");
                                String txRequestNumber = (txRequestNumberElement != null ? txRequestNumberElement.getAsString() : null) != null ? txRequestNumberElement.getAsString() : "";

                                WinRecord winRecord = new WinRecord(transactionNote, amount, winingDate, txRequestNumber);
                                this.screen.items.add(winRecord);
                            }
                        }
                    }
                    RecyclerView.Adapter betAdapter = this.screen.adapter;
                    if (betAdapter != null) {
                        betAdapter.notifyDataSetChanged();
                    }
                } else {
                    JsonElement msgElementMain = response.raw().isSuccessful() && jsonObject2 != null ? jsonObject2.get("msg") : null;
                    // Condensed form of the two-step msg lookup in mode 0: the success-gated msg
                    // first, then the msg from any non-null body, else null.
                    String msg = (msgElementMain != null ? msgElementMain.getAsString() : null) != null ? msgElementMain.getAsString() : (jsonObject2 != null ? jsonObject2.get("msg") : null) != null ? jsonObject2.get("msg").getAsString() : null;
                    ViewHelper.showToast(this.screen, msg != null ? msg : "No data found");
                }
                this.screen.updateEmptyState();
                return;
            }
            // Any mode other than 0 or 1 runs this copy. The dialog check reads the holder field
            // directly, with no local variable.
            default: {
                try {
                    if (LoadingDialogHolder.dialog != null && LoadingDialogHolder.dialog.isShowing()) {
                        Dialog dialog = LoadingDialogHolder.dialog;
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                final JsonObject jsonObject3 = (JsonObject) response.body();
                if (response.raw().isSuccessful() && jsonObject3 != null &&
                        jsonObject3.has("status") &&
                        jsonObject3.get("status").getAsBoolean()) {
                    if (jsonObject3.has("win_data")) {
                        JsonElement winDataElement = jsonObject3.get("win_data");
                        if (winDataElement instanceof JsonArray) {
                            JsonArray jsonArray3 = jsonObject3.get("win_data").getAsJsonArray();
                            int size = jsonArray3.size();
                            for (int i = 0; i < size; i++) {
                                JsonObject asJsonObject = jsonArray3.get(i).getAsJsonObject();
                                JsonElement transactionNoteElement = asJsonObject.get("transaction_note");
                                String transactionNote = (transactionNoteElement != null ? transactionNoteElement.getAsString() : null) != null ? transactionNoteElement.getAsString() : "";
                                JsonElement amountElement = asJsonObject.get("amount");
                                String amount = (amountElement != null ? amountElement.getAsString() : null) != null ? amountElement.getAsString() : "";
                                JsonElement winingDateElement = asJsonObject.get("wining_date");
                                String winingDate = (winingDateElement != null ? winingDateElement.getAsString() : null) != null ? winingDateElement.getAsString() : "";
                                JsonElement txRequestNumberElement = asJsonObject.get("tx_request_number");
                                String txRequestNumber = (txRequestNumberElement != null ? txRequestNumberElement.getAsString() : null) != null ? txRequestNumberElement.getAsString() : "";

                                WinRecord winRecord = new WinRecord(transactionNote, amount, winingDate, txRequestNumber);
                                this.screen.items.add(winRecord);
                            }
                        }
                    }
                    RecyclerView.Adapter betAdapter = this.screen.adapter;
                    if (betAdapter != null) {
                        betAdapter.notifyDataSetChanged();
                    }
                } else {
                    JsonElement msgElementMain = response.raw().isSuccessful() && jsonObject3 != null ? jsonObject3.get("msg") : null;
                    String msg = (msgElementMain != null ? msgElementMain.getAsString() : null) != null ? msgElementMain.getAsString() : (jsonObject3 != null ? jsonObject3.get("msg") : null) != null ? jsonObject3.get("msg").getAsString() : null;
                    // The toast uses the activity itself as its context; the failure callbacks use
                    // the application context instead.
                    ViewHelper.showToast(this.screen, msg != null ? msg : "No data found");
                }
                this.screen.updateEmptyState();
                return;
            }
        }
    }

    /**
     * A network failure gets the same handling in every mode: the dialog is closed, a generic
     * toast is shown, and the empty state is refreshed, while items already in the list stay
     * untouched.
     */
    @Override // retrofit2.Callback
    public final void onFailure(final Call call, final Throwable t) {
        switch (this.mode) {
            case 0: {
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared in finally, so a later request starts without a stale dialog even if
                    // dismiss threw.
                    LoadingDialogHolder.dialog = null;
                }
                Context appContext = this.screen.getApplicationContext();
                ViewHelper.showToast(appContext, "Something Went Wrong");
                // Refreshed here too, so a failed first load still updates the empty-state view
                // for the current list.
                this.screen.updateEmptyState();
                return;
            }
            case 1: {
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                Context appContext2 = this.screen.getApplicationContext();
                ViewHelper.showToast(appContext2, "Something Went Wrong");
                this.screen.updateEmptyState();
                return;
            }
            default: {
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                Context appContext3 = this.screen.getApplicationContext();
                ViewHelper.showToast(appContext3, "Something Went Wrong");
                this.screen.updateEmptyState();
                return;
            }
        }
    }
}
