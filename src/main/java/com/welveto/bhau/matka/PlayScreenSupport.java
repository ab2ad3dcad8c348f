package com.welveto.bhau.matka;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.callbacks2.DialogFinishClickListener;
import app.model.BidEntry;

/**
 * What the main-market play screens share: the digit and pana lists, the market clock (IST, as
 * ScreenMainGame.isBiddingOpen reads it), the points checks with the listeners' messages, the
 * request body of the limit and wallet requests, and the result and closing dialogs.
 */
final class PlayScreenSupport {

    private PlayScreenSupport() {
    }

    /** "0" to "9". */
    static ArrayList<String> digits() {
        ArrayList<String> list = new ArrayList<>();
        for (int d = 0; d < 10; d++) {
            list.add(String.valueOf(d));
        }
        return list;
    }

    /**
     * Panas with the given number of distinct digits (3 single, 2 double, 1 triple; 0 for all 220).
     * A pana is written with its digits ascending and 0 counted as 10: 127, 190, 100, 000.
     */
    static ArrayList<String> panas(int distinctDigits) {
        ArrayList<String> list = new ArrayList<>();
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    int distinct = 1 + (a != b ? 1 : 0) + (b != c ? 1 : 0);
                    if (distinctDigits == 0 || distinct == distinctDigits) {
                        list.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
        return list;
    }

    /** The pana written in list order (digits ascending, 0 last), or "" when it is not a pana. */
    static String normalise(String digits) {
        if (!digits.matches("\\d{3}")) {
            return "";
        }
        int[] v = new int[3];
        for (int i = 0; i < 3; i++) {
            int d = digits.charAt(i) - '0';
            v[i] = d == 0 ? 10 : d;
        }
        java.util.Arrays.sort(v);
        return "" + v[0] % 10 + v[1] % 10 + v[2] % 10;
    }

    /** The ank of a pana: its digit sum modulo 10. */
    static String ankOf(String pana) {
        int sum = 0;
        for (int i = 0; i < pana.length(); i++) {
            sum += pana.charAt(i) - '0';
        }
        return String.valueOf(sum % 10);
    }

    /** Milliseconds from now until today's "hh:mm a" time in IST; negative once it has passed. */
    static long millisUntil(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            Calendar target = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            target.setTime(format.parse(time));
            target.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            return target.getTimeInMillis() - System.currentTimeMillis();
        } catch (Exception e) {
            // No readable time: the screen never closes by itself and the server decides.
            return Long.MAX_VALUE;
        }
    }

    /**
     * The first failing check for points bid count times, worded as the bid listeners word it, or
     * null when the bids may be added.
     */
    static String checkPoints(String text, String minAmount, String maxAmount, int walletBalance, int count) {
        String points = text.trim();
        if (points.length() == 0) {
            return "please enter amount";
        }
        if (!points.matches("\\d{1,9}")) {
            return "please enter integer points value only";
        }
        int value = Integer.parseInt(points);
        if (value < Integer.parseInt(minAmount)) {
            return "Min Amount to bid is " + minAmount;
        }
        if (value > Integer.parseInt(maxAmount)) {
            return "Max Amount to bid is " + maxAmount;
        }
        if ((long) value * count > walletBalance) {
            return "Insufficient wallet Balance";
        }
        return null;
    }

    static int totalPoints(List<BidEntry> bids) {
        int total = 0;
        for (BidEntry bid : bids) {
            total += Integer.parseInt(bid.points);
        }
        return total;
    }

    /** Body of api-get-current-date and api-user-wallet-balance. */
    static JsonObject userRequest(String appKey, String uniqueToken) {
        JsonObject body = new JsonObject();
        body.addProperty("app_key", appKey);
        body.addProperty("env_type", "Prod");
        body.addProperty("unique_token", uniqueToken);
        return body;
    }

    /** The server's answer to a bid submission. */
    static void showResult(Activity activity, String message, boolean status) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(status ? "Bid Placed" : "Bid Not Placed")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Bidding time is over: OK leaves the screen, through DialogFinishClickListener finishKind
     * where that listener has a kind for the screen (0 to 3), else by finish().
     */
    static void showClosed(AppCompatActivity activity, int finishKind) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Bidding Closed")
                .setMessage("This game is already closed for this market")
                .setCancelable(false)
                .setPositiveButton("OK", finishKind >= 0 ? new DialogFinishClickListener(activity, finishKind)
                        : (dialog, which) -> activity.finish())
                .show();
    }
}
