package app.callbacks2;

import android.app.Dialog;

import app.dialogs.LoadingDialogHolder;
import app.models.BidHistoryItem;
import app.ui.util.ViewHelper;

import com.welveto.bhau.matka.ScreenBidHistory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Response callback for the bid history screen. The type picks the row shape. Type 0 reformats
 * bid_date and leaves session and close digits empty. Type 1 and any other value keep bid_date as
 * sent and also read session and closedigits.
 */
public final class BidHistoryCallback implements eb.l_2 {
    public final int type;
    public final ScreenBidHistory screen;

    public BidHistoryCallback(ScreenBidHistory screenBidHistory, int i) {
        this.type = i;
        this.screen = screenBidHistory;
    }

    /**
     * Success path. The shared loading dialog is always dismissed first; rows are added and the
     * adapter notified only when the body reports a true "status".
     */
    @Override
    public final void a(eb.i_2 call, eb.v0_2 response) {
        switch (this.type) {
            case 0: {
                ScreenBidHistory screen = this.screen;
                i5.d_2.m(call, "call");
                i5.d_2.m(response, "response");
                try {
                    // A throwing dismiss is only logged. The finally still clears the static
                    // holder, so no stale dialog reference survives into the next request.
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        i5.d_2.j(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                t7.p_2 msgElement = null;
                // A null body counts as a failure below, the same as a missing or false "status".
                t7.r_2 body = (t7.r_2) response.b;
                // On failure the "msg" value is toasted only when present. No rows are added and
                // the adapter is not notified.
                if (body == null || !body.q.containsKey("status") || !body.i("status").a()) {
                    if (!(body == null || (msgElement = body.i("msg")) == null)) {
                        ViewHelper.showToast(screen, msgElement.e());
                    }
                    int unused = ScreenBidHistory.initialValue;
                } else {
                    // A missing or non-array bid_data is still a success: no rows are added, but
                    // the adapter is notified and the empty state refreshed.
                    if (body.q.containsKey("bid_data")) {
                        t7.p_2 bidData = body.i("bid_data");
                        if (bidData instanceof t7.o_2) {
                            t7.o_2 bidDataArray = body.i("bid_data").c();
                            int size = bidDataArray.q.size();
                            // Rows are appended to screen.bidList. This callback never clears it,
                            // so a reload adds to any rows already there.
                            for (int i = 0; i < size; i++) {
                                t7.r_2 bidObj = bidDataArray.g(i).d();
                                ArrayList bidList = screen.bidList;
                                t7.p_2 gameNameElement = bidObj.i("game_name");
                                // Each missing field becomes "" so BidHistoryItem never receives
                                // null.
                                String gameName = gameNameElement != null ? gameNameElement.e() : null;
                                if (gameName == null) {
                                    gameName = "";
                                }
                                t7.p_2 panaElement = bidObj.i("pana");
                                String pana = panaElement != null ? panaElement.e() : null;
                                if (pana == null) {
                                    pana = "";
                                }
                                t7.p_2 bidDateElement = bidObj.i("bid_date");
                                String bidDate = bidDateElement != null ? bidDateElement.e() : null;
                                if (bidDate == null) {
                                    bidDate = "";
                                }
                                String formattedDate;
                                try {
                                    // Locale.ENGLISH keeps the month abbreviation and the AM/PM
                                    // marker in English whatever the device locale. For example,
                                    // an input hour of 14 under "HH" prints as 02 with PM under
                                    // "hh ... a".
                                    Locale locale = Locale.ENGLISH;
                                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                                    DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy hh:mm:ss a", locale);
                                    // An empty or malformed bid_date makes parse throw, so the
                                    // catch keeps the raw string.
                                    Date date = inputFormat.parse(bidDate);
                                    i5.d_2.j(date);
                                    formattedDate = outputFormat.format(date);
                                    i5.d_2.j(formattedDate);
                                } catch (Exception e) {
                                    // Keep the raw value when it cannot be parsed
                                    formattedDate = bidDate;
                                }
                                t7.p_2 pointsElement = bidObj.i("points");
                                String points = pointsElement != null ? pointsElement.e() : null;
                                if (points == null) {
                                    points = "";
                                }
                                t7.p_2 digitsElement = bidObj.i("digits");
                                String digits = digitsElement != null ? digitsElement.e() : null;
                                if (digits == null) {
                                    digits = "";
                                }
                                // Argument order is gameName, pana, session, date, points, digits,
                                // closeDigits; type 0 passes "" for session and closeDigits.
                                bidList.add(new BidHistoryItem(gameName, pana, "", formattedDate, points, digits, ""));
                            }
                        }
                    }
                    n1.o0_2 bidAdapter = screen.bidAdapter;
                    i5.d_2.j(bidAdapter);
                    // The adapter is notified once, after every row has been added.
                    bidAdapter.d();
                }
                // Runs on both failure and success, so the empty-state view always matches the
                // list.
                screen.updateEmptyState();
                return;
            }
            case 1: {
                ScreenBidHistory screen = this.screen;
                i5.d_2.m(call, "call");
                i5.d_2.m(response, "response");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        i5.d_2.j(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                t7.p_2 msgElement = null;
                t7.r_2 body = (t7.r_2) response.b;
                // Same status rule as type 0: a null body, no "status" key or a false status means
                // failure.
                if (body == null || !body.q.containsKey("status") || !body.i("status").a()) {
                    if (!(body == null || (msgElement = body.i("msg")) == null)) {
                        ViewHelper.showToast(screen, msgElement.e());
                    }
                    int unused = ScreenBidHistory.initialValue;
                } else {
                    if (body.q.containsKey("bid_data")) {
                        t7.p_2 bidData = body.i("bid_data");
                        if (bidData instanceof t7.o_2) {
                            t7.o_2 bidDataArray = body.i("bid_data").c();
                            int size = bidDataArray.q.size();
                            // Rows are appended, never cleared, as in type 0.
                            for (int i = 0; i < size; i++) {
                                t7.r_2 bidObj = bidDataArray.g(i).d();
                                ArrayList bidList = screen.bidList;
                                t7.p_2 gameNameElement = bidObj.i("game_name");
                                String gameName = gameNameElement != null ? gameNameElement.e() : null;
                                if (gameName == null) {
                                    gameName = "";
                                }
                                t7.p_2 panaElement = bidObj.i("pana");
                                String pana = panaElement != null ? panaElement.e() : null;
                                if (pana == null) {
                                    pana = "";
                                }
                                t7.p_2 sessionElement = bidObj.i("session");
                                String session = sessionElement != null ? sessionElement.e() : null;
                                if (session == null) {
                                    session = "";
                                }
                                // Type 1 stores bid_date exactly as received; no date reformatting
                                // happens here.
                                t7.p_2 bidDateElement = bidObj.i("bid_date");
                                String bidDate = bidDateElement != null ? bidDateElement.e() : null;
                                if (bidDate == null) {
                                    bidDate = "";
                                }
                                t7.p_2 pointsElement = bidObj.i("points");
                                String points = pointsElement != null ? pointsElement.e() : null;
                                if (points == null) {
                                    points = "";
                                }
                                t7.p_2 digitsElement = bidObj.i("digits");
                                String digits = digitsElement != null ? digitsElement.e() : null;
                                if (digits == null) {
                                    digits = "";
                                }
                                t7.p_2 closeDigitsElement = bidObj.i("closedigits");
                                String closeDigits = closeDigitsElement != null ? closeDigitsElement.e() : null;
                                if (closeDigits == null) {
                                    closeDigits = "";
                                }
                                bidList.add(new BidHistoryItem(gameName, pana, session, bidDate, points, digits, closeDigits));
                            }
                        }
                    }
                    n1.o0_2 bidAdapter = screen.bidAdapter;
                    i5.d_2.j(bidAdapter);
                    bidAdapter.d();
                }
                screen.updateEmptyState();
                return;
            }
            // Any type other than 0 and 1 behaves exactly like type 1.
            default: {
                ScreenBidHistory screen = this.screen;
                i5.d_2.m(call, "call");
                i5.d_2.m(response, "response");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        i5.d_2.j(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                t7.p_2 msgElement = null;
                t7.r_2 body = (t7.r_2) response.b;
                if (body == null || !body.q.containsKey("status") || !body.i("status").a()) {
                    if (!(body == null || (msgElement = body.i("msg")) == null)) {
                        ViewHelper.showToast(screen, msgElement.e());
                    }
                    int unused = ScreenBidHistory.initialValue;
                } else {
                    if (body.q.containsKey("bid_data")) {
                        t7.p_2 bidData = body.i("bid_data");
                        if (bidData instanceof t7.o_2) {
                            t7.o_2 bidDataArray = body.i("bid_data").c();
                            int size = bidDataArray.q.size();
                            for (int i = 0; i < size; i++) {
                                t7.r_2 bidObj = bidDataArray.g(i).d();
                                ArrayList bidList = screen.bidList;
                                t7.p_2 gameNameElement = bidObj.i("game_name");
                                String gameName = gameNameElement != null ? gameNameElement.e() : null;
                                if (gameName == null) {
                                    gameName = "";
                                }
                                t7.p_2 panaElement = bidObj.i("pana");
                                String pana = panaElement != null ? panaElement.e() : null;
                                if (pana == null) {
                                    pana = "";
                                }
                                t7.p_2 sessionElement = bidObj.i("session");
                                String session = sessionElement != null ? sessionElement.e() : null;
                                if (session == null) {
                                    session = "";
                                }
                                t7.p_2 bidDateElement = bidObj.i("bid_date");
                                String bidDate = bidDateElement != null ? bidDateElement.e() : null;
                                if (bidDate == null) {
                                    bidDate = "";
                                }
                                t7.p_2 pointsElement = bidObj.i("points");
                                String points = pointsElement != null ? pointsElement.e() : null;
                                if (points == null) {
                                    points = "";
                                }
                                t7.p_2 digitsElement = bidObj.i("digits");
                                String digits = digitsElement != null ? digitsElement.e() : null;
                                if (digits == null) {
                                    digits = "";
                                }
                                t7.p_2 closeDigitsElement = bidObj.i("closedigits");
                                String closeDigits = closeDigitsElement != null ? closeDigitsElement.e() : null;
                                if (closeDigits == null) {
                                    closeDigits = "";
                                }
                                bidList.add(new BidHistoryItem(gameName, pana, session, bidDate, points, digits, closeDigits));
                            }
                        }
                    }
                    n1.o0_2 bidAdapter = screen.bidAdapter;
                    i5.d_2.j(bidAdapter);
                    bidAdapter.d();
                }
                screen.updateEmptyState();
                return;
            }
        }
    }

    /**
     * Failure path. It dismisses and clears the shared dialog, shows a generic toast and refreshes
     * the empty state. No rows are touched and the adapter is not notified.
     */
    @Override
    public final void b(eb.i_2 call, Throwable t) {
        switch (this.type) {
            case 0: {
                ScreenBidHistory screen = this.screen;
                i5.d_2.m(call, "call");
                i5.d_2.m(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        i5.d_2.j(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LoadingDialogHolder.dialog = null;
                }
                // The toast uses the application context rather than the screen itself.
                ViewHelper.showToast(screen.getApplicationContext(), "Something Went Wrong");
                screen.updateEmptyState();
                return;
            }
            case 1: {
                ScreenBidHistory screen = this.screen;
                i5.d_2.m(call, "call");
                i5.d_2.m(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        i5.d_2.j(dialog2);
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
            default: {
                ScreenBidHistory screen = this.screen;
                i5.d_2.m(call, "call");
                i5.d_2.m(t, "t");
                try {
                    Dialog dialog = LoadingDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = LoadingDialogHolder.dialog;
                        i5.d_2.j(dialog2);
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
