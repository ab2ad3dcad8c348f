/*
 * Turns a bid-history API reply into rows on ScreenBidHistory, with the int type choosing one of
 * three parsing branches in onResponse and onFailure. Every branch first closes the loading dialog
 * held in the static LoadingDialogHolder.dialog and clears that field. It then either shows the
 * server message, or appends one BidHistoryItem per bid_data element to screen.bidList and redraws
 * the screen's adapter. Each path, whether success, server error or network failure, ends with
 * screen.updateEmptyState(). Type 0 reformats bid_date and leaves session and closedigits blank;
 * type 1 and all other types keep all seven fields and pass the raw date through.
 */
package app.callbacks2;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LoadingDialogHolder;
import app.model.BidHistoryItem;
import app.ui.util.ViewHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welveto.bhau.matka.ScreenBidHistory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves one request, and both callback methods switch on the same type, so a reply
 * and a failure for that request take matching branches.
 */
public final class BidHistoryCallback implements Callback<JsonObject> {
    /**
     * Branch selector: 0 and 1 have their own cases, and any other value takes the default branch,
     * which parses exactly as case 1 does.
     */
    public final int type;
    /**
     * Screen whose bidList, adapter and empty state are updated; it is also the context for the
     * server-message toast.
     */
    public final ScreenBidHistory screen;

    /**
     * Arguments arrive as (screen, type), the reverse of the field order.
     */
    public BidHistoryCallback(ScreenBidHistory screenBidHistory, int i) {
        this.type = i;
        this.screen = screenBidHistory;
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Each case repeats the whole flow, so a change to dialog handling, the status check or
        // field parsing must be made in every branch of both methods to keep them in step.
        switch (this.type) {
            case 0: {
                ScreenBidHistory screen = this.screen;
                // These checks throw at once if a null call or response is passed, before the
                // dialog is touched.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A dismiss that throws is only printed, so the reply below is still handled.
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so the shared holder is emptied whether or not dismiss
                    // succeeded.
                    LoadingDialogHolder.dialog = null;
                }
                JsonElement msgElement = null;
                JsonObject body = response.body();
                // The reply counts as success only when a body exists, has a status key and that
                // key reads as true. For example, {"status":false,"msg":"No bids"} shows the toast
                // "No bids" and adds nothing.
                if (body == null || !body.has("status") || !body.get("status").getAsBoolean()) {
                    // With no body, or a body without msg, the error is silent: there is no toast,
                    // only the empty-state refresh below.
                    if (!(body == null || (msgElement = body.get("msg")) == null)) {
                        ViewHelper.showToast(screen, msgElement.getAsString());
                    }
                } else {
                    // A success without bid_data, or with bid_data that is not an array, adds no
                    // rows but still notifies the adapter and refreshes the empty state.
                    if (body.has("bid_data")) {
                        JsonElement bidData = body.get("bid_data");
                        if (bidData instanceof JsonArray) {
                            JsonArray bidDataArray = body.get("bid_data").getAsJsonArray();
                            int size = bidDataArray.size();
                            // Rows are appended in array order after whatever bidList already
                            // holds, and nothing in this callback clears the list first; an array
                            // of three bids adds three items at the end.
                            for (int i = 0; i < size; i++) {
                                // Each element must be a JSON object, because Gson's
                                // getAsJsonObject throws on anything else; such an exception
                                // leaves the loop part way, with the earlier rows already in the
                                // list.
                                JsonObject bidObj = bidDataArray.get(i).getAsJsonObject();
                                ArrayList bidList = screen.bidList;
                                JsonElement gameNameElement = bidObj.get("game_name");
                                // Each missing or null field becomes "" so BidHistoryItem never receives
                                // null.
                                String gameName = gameNameElement != null && !gameNameElement.isJsonNull() ? gameNameElement.getAsString() : null;
                                if (gameName == null) {
                                    gameName = "";
                                }
                                // Same blank-for-missing rule; a JSON number such as 123 comes
                                // back from getAsString as the text "123".
                                JsonElement panaElement = bidObj.get("pana");
                                String pana = panaElement != null && !panaElement.isJsonNull() ? panaElement.getAsString() : null;
                                if (pana == null) {
                                    pana = "";
                                }
                                JsonElement bidDateElement = bidObj.get("bid_date");
                                String bidDate = bidDateElement != null && !bidDateElement.isJsonNull() ? bidDateElement.getAsString() : null;
                                if (bidDate == null) {
                                    bidDate = "";
                                }
                                // Only type 0 reformats the timestamp. The input must match
                                // yyyy-MM-dd HH:mm:ss, and the output uses English month
                                // abbreviations and a 12-hour clock, so a time of 14:07:09 in
                                // month 03 comes out as 02:07:09 PM with the month shown as Mar.
                                String formattedDate;
                                try {
                                    Locale locale = Locale.ENGLISH;
                                    // Both formatters are built fresh for every row, so no
                                    // SimpleDateFormat instance is shared between iterations.
                                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                                    DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a", locale);
                                    // An empty bidDate, which comes from a missing field, makes
                                    // parse throw, so that row keeps "" as its date.
                                    // DateFormat.parse ignores text after the seconds, so extra
                                    // trailing characters do not force the fallback.
                                    Date date = inputFormat.parse(bidDate);
                                    Intrinsics.checkNotNull(date);
                                    formattedDate = outputFormat.format(date);
                                    Intrinsics.checkNotNull(formattedDate);
                                } catch (Exception e) {
                                    // Keep the raw value when it cannot be parsed
                                    formattedDate = bidDate;
                                }
                                // points and digits follow the same blank-for-missing rule and are
                                // stored as text, not as numbers.
                                JsonElement pointsElement = bidObj.get("points");
                                String points = pointsElement != null && !pointsElement.isJsonNull() ? pointsElement.getAsString() : null;
                                if (points == null) {
                                    points = "";
                                }
                                JsonElement digitsElement = bidObj.get("digits");
                                String digits = digitsElement != null && !digitsElement.isJsonNull() ? digitsElement.getAsString() : null;
                                if (digits == null) {
                                    digits = "";
                                }
                                // In cases 1 and default the third and seventh arguments carry
                                // session and closedigits; here both are "" because this branch
                                // never reads those keys.
                                bidList.add(new BidHistoryItem(gameName, pana, "", formattedDate, points, digits, ""));
                            }
                        }
                    }
                    // The adapter must already exist: checkNotNull throws on null, which would
                    // also skip updateEmptyState below. notifyDataSetChanged redraws the whole
                    // list, not only the appended rows.
                    RecyclerView.Adapter bidAdapter = screen.getBidAdapter();
                    Intrinsics.checkNotNull(bidAdapter);
                    bidAdapter.notifyDataSetChanged();
                }
                // Runs after both the success branch and the error branch, so the empty state is
                // checked against bidList as it stands after this reply.
                screen.updateEmptyState();
                return;
            }
            // Same flow as case 0, but this case also reads session and closedigits and keeps
            // bid_date exactly as the server sent it.
            case 1: {
                ScreenBidHistory screen = this.screen;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                JsonElement msgElement = null;
                JsonObject body = response.body();
                // Gson reads a string status with Boolean.parseBoolean, so "true" as a string also
                // passes, while a numeric 1 reads as false and takes the error branch.
                if (body == null || !body.has("status") || !body.get("status").getAsBoolean()) {
                    if (!(body == null || (msgElement = body.get("msg")) == null)) {
                        ViewHelper.showToast(screen, msgElement.getAsString());
                    }
                } else {
                    if (body.has("bid_data")) {
                        JsonElement bidData = body.get("bid_data");
                        if (bidData instanceof JsonArray) {
                            JsonArray bidDataArray = body.get("bid_data").getAsJsonArray();
                            int size = bidDataArray.size();
                            for (int i = 0; i < size; i++) {
                                JsonObject bidObj = bidDataArray.get(i).getAsJsonObject();
                                ArrayList bidList = screen.bidList;
                                JsonElement gameNameElement = bidObj.get("game_name");
                                String gameName = gameNameElement != null && !gameNameElement.isJsonNull() ? gameNameElement.getAsString() : null;
                                if (gameName == null) {
                                    gameName = "";
                                }
                                JsonElement panaElement = bidObj.get("pana");
                                String pana = panaElement != null && !panaElement.isJsonNull() ? panaElement.getAsString() : null;
                                if (pana == null) {
                                    pana = "";
                                }
                                // session becomes the third constructor argument, and a missing or
                                // null value gives "".
                                JsonElement sessionElement = bidObj.get("session");
                                String session = sessionElement != null && !sessionElement.isJsonNull() ? sessionElement.getAsString() : null;
                                if (session == null) {
                                    session = "";
                                }
                                // Unlike case 0, the date string is never parsed, so any format
                                // the server sends reaches the row unchanged, including "".
                                JsonElement bidDateElement = bidObj.get("bid_date");
                                String bidDate = bidDateElement != null && !bidDateElement.isJsonNull() ? bidDateElement.getAsString() : null;
                                if (bidDate == null) {
                                    bidDate = "";
                                }
                                JsonElement pointsElement = bidObj.get("points");
                                String points = pointsElement != null && !pointsElement.isJsonNull() ? pointsElement.getAsString() : null;
                                if (points == null) {
                                    points = "";
                                }
                                JsonElement digitsElement = bidObj.get("digits");
                                String digits = digitsElement != null && !digitsElement.isJsonNull() ? digitsElement.getAsString() : null;
                                if (digits == null) {
                                    digits = "";
                                }
                                // JSON keys are case-sensitive, so only the lower-case key
                                // "closedigits" is read; any other spelling is treated as missing
                                // and stored as "".
                                JsonElement closeDigitsElement = bidObj.get("closedigits");
                                String closeDigits = closeDigitsElement != null && !closeDigitsElement.isJsonNull() ? closeDigitsElement.getAsString() : null;
                                if (closeDigits == null) {
                                    closeDigits = "";
                                }
                                // All seven values come straight from the JSON, with "" in place
                                // of any missing field.
                                bidList.add(new BidHistoryItem(gameName, pana, session, bidDate, points, digits, closeDigits));
                            }
                        }
                    }
                    RecyclerView.Adapter bidAdapter = screen.getBidAdapter();
                    Intrinsics.checkNotNull(bidAdapter);
                    bidAdapter.notifyDataSetChanged();
                }
                // As in case 0, this runs after either branch.
                screen.updateEmptyState();
                return;
            }
            // Reached for any type other than 0 or 1; its parsing matches case 1 line for line, so
            // both build identical BidHistoryItem rows from the same reply.
            default: {
                ScreenBidHistory screen = this.screen;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // As in the other cases, the holder is nulled even if dismissing threw.
                    LoadingDialogHolder.dialog = null;
                }
                JsonElement msgElement = null;
                JsonObject body = response.body();
                if (body == null || !body.has("status") || !body.get("status").getAsBoolean()) {
                    if (!(body == null || (msgElement = body.get("msg")) == null)) {
                        ViewHelper.showToast(screen, msgElement.getAsString());
                    }
                } else {
                    // A missing bid_data leaves bidList as it was, but the adapter is still
                    // notified below.
                    if (body.has("bid_data")) {
                        JsonElement bidData = body.get("bid_data");
                        if (bidData instanceof JsonArray) {
                            JsonArray bidDataArray = body.get("bid_data").getAsJsonArray();
                            int size = bidDataArray.size();
                            for (int i = 0; i < size; i++) {
                                JsonObject bidObj = bidDataArray.get(i).getAsJsonObject();
                                ArrayList bidList = screen.bidList;
                                JsonElement gameNameElement = bidObj.get("game_name");
                                String gameName = gameNameElement != null && !gameNameElement.isJsonNull() ? gameNameElement.getAsString() : null;
                                if (gameName == null) {
                                    gameName = "";
                                }
                                JsonElement panaElement = bidObj.get("pana");
                                String pana = panaElement != null && !panaElement.isJsonNull() ? panaElement.getAsString() : null;
                                if (pana == null) {
                                    pana = "";
                                }
                                JsonElement sessionElement = bidObj.get("session");
                                String session = sessionElement != null && !sessionElement.isJsonNull() ? sessionElement.getAsString() : null;
                                if (session == null) {
                                    session = "";
                                }
                                JsonElement bidDateElement = bidObj.get("bid_date");
                                String bidDate = bidDateElement != null && !bidDateElement.isJsonNull() ? bidDateElement.getAsString() : null;
                                if (bidDate == null) {
                                    bidDate = "";
                                }
                                JsonElement pointsElement = bidObj.get("points");
                                String points = pointsElement != null && !pointsElement.isJsonNull() ? pointsElement.getAsString() : null;
                                if (points == null) {
                                    points = "";
                                }
                                JsonElement digitsElement = bidObj.get("digits");
                                String digits = digitsElement != null && !digitsElement.isJsonNull() ? digitsElement.getAsString() : null;
                                if (digits == null) {
                                    digits = "";
                                }
                                JsonElement closeDigitsElement = bidObj.get("closedigits");
                                String closeDigits = closeDigitsElement != null && !closeDigitsElement.isJsonNull() ? closeDigitsElement.getAsString() : null;
                                if (closeDigits == null) {
                                    closeDigits = "";
                                }
                                bidList.add(new BidHistoryItem(gameName, pana, session, bidDate, points, digits, closeDigits));
                            }
                        }
                    }
                    // The adapter is notified once, after the loop, so all appended rows appear in
                    // a single redraw.
                    RecyclerView.Adapter bidAdapter = screen.getBidAdapter();
                    Intrinsics.checkNotNull(bidAdapter);
                    bidAdapter.notifyDataSetChanged();
                }
                // Runs for both the success branch and the error branch.
                screen.updateEmptyState();
                return;
            }
        }
    }

    /**
     * Retrofit calls this when no HTTP response was obtained, for example on a network error or an
     * exception while creating the request or processing the response. All three cases behave the
     * same.
     */
    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        // The switch is kept although every case does the same three things: close the dialog,
        // show a fixed toast and refresh the empty state. Nothing is added to bidList.
        switch (this.type) {
            case 0: {
                ScreenBidHistory screen = this.screen;
                Intrinsics.checkNotNullParameter(call, "call");
                // Both arguments are checked, but the Throwable itself is never logged or shown.
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // The text is fixed and the toast uses the application context, unlike the
                // server-message toast in onResponse, which uses the screen.
                ViewHelper.showToast(screen.getApplicationContext(), "Something Went Wrong");
                // Called although no rows changed, so the empty state is re-checked after a failed
                // load too.
                screen.updateEmptyState();
                return;
            }
            // Identical to case 0.
            case 1: {
                ScreenBidHistory screen = this.screen;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(screen.getApplicationContext(), "Something Went Wrong");
                screen.updateEmptyState();
                return;
            }
            // Identical to cases 0 and 1; it covers every other type.
            default: {
                ScreenBidHistory screen = this.screen;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                ViewHelper.showToast(screen.getApplicationContext(), "Something Went Wrong");
                screen.updateEmptyState();
                return;
            }
        }
    }
}
