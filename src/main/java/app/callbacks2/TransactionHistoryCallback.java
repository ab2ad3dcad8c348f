/*
 * Handles replies to three kinds of transaction request for the Transaction screen; the
 * constructor's integer picks the mode for both onResponse and onFailure. Modes 0 and 1 dismiss
 * and clear the shared LoadingDialogHolder dialog first. They then turn the transaction_history
 * array into TransactionItem rows added to transaction.allTransactions and call applyFilter. Mode
 * 0 keeps only type "1" rows with a positive amount, while mode 1 keeps every type. Any other mode
 * hides the binding's progress bar, fills transaction.withdrawList with WithdrawFund rows from
 * withdrawdata, then creates or refreshes the list adapter. Every mode drops rows whose
 * insert_date fails Transaction.isWithinDateRange, and every failure path shows a toast and calls
 * updateEmptyState.
 */
package app.callbacks2;

import android.view.View;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiViewAdapter;
import com.welveto.bhau.matka.Transaction;
import app.dialog.LoadingDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.model.TransactionItem;
import app.model.WithdrawFund;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.text.StringsKt;
import app.ui.util.ViewHelper;

import java.util.ArrayList;

public final class TransactionHistoryCallback implements Callback {

    /**
     * Mode selector: 0 and 1 pick the transaction_history parsers and any other value the
     * withdrawal parser. The same value drives onFailure, so each instance matches one kind of
     * request.
     */
    public final int i;
    public final Transaction transaction;


    /**
     * Keeps the screen reference; every row and UI update in both callbacks goes through it.
     */
    public TransactionHistoryCallback(Transaction transaction, int i) {
        this.i = i;
        this.transaction = transaction;
    }

    @Override
    public void onResponse(Call call, Response response) {

        int i = this.i;

        Transaction transaction = this.transaction;

        switch (i) {

            case 0:

                Intrinsics.checkNotNullParameter(call, "call");

                Intrinsics.checkNotNullParameter(response, "response");

                // The dialog is dismissed before the body is read so it closes on every reply,
                // including error replies that return early. The finally block clears the shared
                // reference even if dismiss throws, so the next request starts from null.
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

                JsonObject json = (JsonObject) response.body();

                // A reply counts as good only if the HTTP call succeeded, a body was parsed, and
                // it carries a status field that reads true. A missing status key is treated as
                // failure.
                if (!response.raw().isSuccessful() || json == null || !json.has("status") || !json.get("status").getAsBoolean()) {

                    String str = null;

                    if (json != null) {

                        JsonElement jsonElement = json.get("msg");

                        if (jsonElement != null) {
                            str = jsonElement.getAsString();
                        }

                    }

                    // Used when the body is null or has no msg key. For example, an HTTP error
                    // with no parsed body shows "No data found".
                    if (str == null) {
                        str = "No data found";
                    }

                    ViewHelper.showToast(transaction.getApplicationContext(), str);

                    // On failure, allTransactions is left untouched and only the empty view is
                    // refreshed.
                    transaction.updateEmptyState();

                    return;

                }

                if (json.has("transaction_history")) {

                    JsonElement jsonElement2 = json.get("transaction_history");

                    jsonElement2.getClass();

                    // A transaction_history value that is not an array adds no rows and shows no
                    // message; the flow still reaches applyFilter.
                    if (jsonElement2 instanceof JsonArray) {

                        JsonArray arr = json.get("transaction_history").getAsJsonArray();

                        int size = arr.size();

                        for (int i2 = 0; i2 < size; i2++) {

                            JsonObject obj = arr.get(i2).getAsJsonObject();

                            JsonElement jsonElement3 = obj.get("transaction_type");
                            String transactionType = "";

                            if (jsonElement3 != null) {
                                transactionType = jsonElement3.getAsString();
                            }

                            // These null guards after each getAsString keep null strings out of
                            // the comparisons below and out of TransactionItem.
                            if (transactionType == null) transactionType = "";

                            JsonElement jsonElement4 = obj.get("amount");

                            String amountStr = "0";

                            if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
                                amountStr = jsonElement4.getAsString();
                            }

                            if (amountStr == null) amountStr = "0";

                            // An empty or unparsable amount becomes 0.0 and is then dropped by the
                            // positive-amount check. Example: type "1" with "250" is kept; type
                            // "1" with "abc" parses to null, becomes 0.0 and is skipped; type "2"
                            // with "250" is skipped.
                            Double filterAmount = StringsKt.toDoubleOrNull(amountStr);

                            // Only the filter uses this parsed number. The item stores the raw
                            // amountStr, so "250" and "250.00" stay distinct strings.
                            double amount = filterAmount != null ? filterAmount.doubleValue() : (double) 0.0f;

                            // Only keep transactions of type "1" with a positive amount
                            if (!Intrinsics.areEqual(transactionType, "1") || amount <= 0.0) continue;

                            JsonElement jsonElement5 = obj.get("insert_date");

                            String date = "";

                            if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
                                date = jsonElement5.getAsString();
                            }

                            if (date == null) date = "";

                            // The date test runs only for rows that passed the type and amount
                            // check. A missing or null insert_date is tested as an empty string,
                            // and its outcome depends on isWithinDateRange.
                            if (!Transaction.isWithinDateRange(transaction, date)) {


                                continue;

                            }

                            JsonElement jsonElement6 = obj.get("transaction_note");

                            String note = "";

                            if (jsonElement6 != null && !jsonElement6.isJsonNull()) {
                                note = jsonElement6.getAsString();
                            }

                            if (note == null) note = "";

                            // "0.00" applies only when the key is absent or null. A present key
                            // keeps its own value.
                            String balance = "0.00";

                            if (obj.has("balance") && !obj.get("balance").isJsonNull()) {
                                balance = obj.get("balance").getAsString();
                            }

                            Intrinsics.checkNotNull(balance);

                            // Argument order is note, date, amount, type, balance; case 1 builds
                            // its items in the same order.
                            transaction.allTransactions.add(new TransactionItem(note, date, amountStr, transactionType, balance));

                        }
                    }

                }

                int defaultIndex = Transaction.defaultIndex;

                // applyFilter runs on every good reply, even when no rows were added, for example
                // when the array is empty or the key is missing.
                transaction.applyFilter();

                return;

            case 1:

                Intrinsics.checkNotNullParameter(call, "call");

                Intrinsics.checkNotNullParameter(response, "response");

                try {

                    Dialog dialog3 = LoadingDialogHolder.dialog;

                    if (dialog3 != null && dialog3.isShowing()) {

                        Dialog dialog4 = LoadingDialogHolder.dialog;

                        Intrinsics.checkNotNull(dialog4);

                        dialog4.dismiss();

                    }

                } catch (Exception e2) {

                    e2.printStackTrace();

                } finally {

                    LoadingDialogHolder.dialog = null;

                }

                JsonObject json2 = (JsonObject) response.body();

                if (!response.raw().isSuccessful() || json2 == null || !json2.has("status") || !json2.get("status").getAsBoolean()) {

                    String str3 = null;

                    if (json2 != null) {

                        JsonElement jsonElement10 = json2.get("msg");

                        if (jsonElement10 != null) {
                            str3 = jsonElement10.getAsString();
                        }

                    }

                    if (str3 == null) {
                        str3 = "No data found";
                    }

                    ViewHelper.showToast(transaction.getApplicationContext(), str3);

                    transaction.updateEmptyState();

                    return;

                }

                // Unlike case 0, this mode keeps every transaction type and amount. Only the date
                // range drops rows, and it is checked before any other field is read.
                if (json2.has("transaction_history")) {

                    JsonElement jsonElement11 = json2.get("transaction_history");

                    jsonElement11.getClass();

                    if (jsonElement11 instanceof JsonArray) {

                        JsonArray jsonArray4 = json2.get("transaction_history").getAsJsonArray();

                        int size3 = jsonArray4.size();

                        for (int i5 = 0; i5 < size3; i5++) {

                            JsonObject jsonObject4 = jsonArray4.get(i5).getAsJsonObject();

                            JsonElement jsonElement12 = jsonObject4.get("insert_date");

                            String date2 = "";

                            if (jsonElement12 != null && !jsonElement12.isJsonNull()) {
                                date2 = jsonElement12.getAsString();
                            }

                            if (date2 == null) date2 = "";

                            if (!Transaction.isWithinDateRange(transaction, date2)) {


                                continue;

                            }

                            JsonElement jsonElement13 = jsonObject4.get("transaction_note");

                            String desc = "";

                            if (jsonElement13 != null && !jsonElement13.isJsonNull()) desc = jsonElement13.getAsString();

                            if (desc == null) desc = "";

                            JsonElement jsonElement14 = jsonObject4.get("amount");

                            String amount2Plain = "";

                            // The amount falls back to "0" when the key is missing or JSON null,
                            // as in case 0, but the value is neither parsed nor checked for sign.
                            if (jsonElement14 != null && !jsonElement14.isJsonNull()) {

                                amount2Plain = jsonElement14.getAsString();

                                if (amount2Plain == null) {
                                    amount2Plain = "0";
                                }

                            } else {

                                amount2Plain = "0";

                            }

                            // orderAmount holds transaction_type and is passed in the type
                            // position of TransactionItem.
                            JsonElement jsonElement15 = jsonObject4.get("transaction_type");

                            String orderAmount = "";

                            if (jsonElement15 != null) {
                                orderAmount = jsonElement15.getAsString();
                            }

                            if (orderAmount == null) orderAmount = "";

                            String closeBalance = "0.00";

                            if (jsonObject4.has("balance") && !jsonObject4.get("balance").isJsonNull()) {
                                closeBalance = jsonObject4.get("balance").getAsString();
                            }

                            Intrinsics.checkNotNull(closeBalance);

                            transaction.allTransactions.add(new TransactionItem(desc, date2, amount2Plain, orderAmount, closeBalance));

                        }
                    }

                }


                // As in case 0, applyFilter runs on every good reply, whether or not rows were
                // added.
                transaction.applyFilter();

                return;

            default:

                Intrinsics.checkNotNullParameter(call, "call");

                Intrinsics.checkNotNullParameter(response, "response");

                // This case uses the binding's progress bar and never touches
                // LoadingDialogHolder.
                transaction.getBinding().progressBar.setVisibility(View.GONE);

                // This mode applies the same good-reply test as modes 0 and 1, with the branches
                // swapped: the success path comes first here.
                JsonObject json3 = (JsonObject) response.body();

                if (response.raw().isSuccessful() && json3 != null && json3.has("status") && json3.get("status").getAsBoolean()) {

                    boolean hasKey = json3.has("withdrawdata");

                    // The adapter created below is given this same list object, so rows added to
                    // it appear when a later reply calls notifyDataSetChanged.
                    ArrayList withdrawList = transaction.withdrawList;

                    if (hasKey) {

                        JsonElement jsonElement16 = json3.get("withdrawdata");

                        jsonElement16.getClass();

                        if (jsonElement16 instanceof JsonArray) {

                            JsonArray jsonArray5 = json3.get("withdrawdata").getAsJsonArray();

                            int size4 = jsonArray5.size();

                            for (int i6 = 0; i6 < size4; i6++) {

                                JsonObject items = jsonArray5.get(i6).getAsJsonObject();

                                JsonElement jsonElement17 = items.get("insert_date");

                                String insertDate = "";

                                if (jsonElement17 != null) {
                                    insertDate = jsonElement17.getAsString();
                                }

                                if (insertDate == null) {
                                    insertDate = "";
                                }

                                // Rows outside the date range are skipped before any other field
                                // is read.
                                if (Transaction.isWithinDateRange(transaction, insertDate)) {

                                    JsonElement requestNumberElem = items.get("request_number");

                                    String requestNumber = "";

                                    if (requestNumberElem != null) requestNumber = requestNumberElem.getAsString();

                                    if (requestNumber == null) requestNumber = "";

                                    JsonElement paymentMethodElem = items.get("payment_method");

                                    String paymentMethod = "";

                                    if (paymentMethodElem != null) paymentMethod = paymentMethodElem.getAsString();

                                    if (paymentMethod == null) paymentMethod = "";

                                    JsonElement requestAmountElem = items.get("request_amount");

                                    String requestAmount = "";

                                    if (requestAmountElem != null) requestAmount = requestAmountElem.getAsString();

                                    if (requestAmount == null) requestAmount = "";

                                    JsonElement requestStatusElem = items.get("request_status");

                                    String requestStatus = "";

                                    if (requestStatusElem != null) requestStatus = requestStatusElem.getAsString();

                                    if (requestStatus == null) requestStatus = "";

                                    JsonElement paymentReceiptElem = items.get("payment_receipt");

                                    String paymentReceipt = "";

                                    // payment_receipt and remark map a JSON null to an empty
                                    // string as well as a missing key.
                                    if (paymentReceiptElem != null && !paymentReceiptElem.isJsonNull()) paymentReceipt = paymentReceiptElem.getAsString();

                                    if (paymentReceipt == null) paymentReceipt = "";

                                    JsonElement remarkElem = items.get("remark");

                                    String remark = "";

                                    if (remarkElem != null && !remarkElem.isJsonNull()) remark = remarkElem.getAsString();

                                    if (remark == null) remark = "";

                                    // All seven fields are set right after construction and are
                                    // non-null strings by this point.
                                    WithdrawFund withdrawFund = new WithdrawFund();

                                    withdrawFund.requestNumber = requestNumber;
                                    withdrawFund.paymentMethod = paymentMethod;
                                    withdrawFund.requestAmount = requestAmount;
                                    withdrawFund.insertDate = insertDate;
                                    withdrawFund.requestStatus = requestStatus;
                                    withdrawFund.paymentReceipt = paymentReceipt;
                                    withdrawFund.remark = remark;

                                    withdrawList.add(withdrawFund);

                                }

                            }
                        }
                    }

                    RecyclerView.Adapter betAdapter = transaction.listAdapter;

                    // The adapter is created on the first good reply and bound to the recycler
                    // view. Later replies only notify it, since it already holds withdrawList.
                    if (betAdapter == null) {

                        transaction.listAdapter = new MultiViewAdapter(transaction, withdrawList, 7);

                        RecyclerView recyclerView = transaction.getBinding().recyclerView;

                        recyclerView.setAdapter(transaction.listAdapter);

                    } else {
                        betAdapter.notifyDataSetChanged();
                    }

                } else {

                    String str7 = null;

                    if (json3 != null) {

                        JsonElement jsonElement18 = json3.get("msg");

                        if (jsonElement18 != null) {
                            str7 = jsonElement18.getAsString();
                        }

                    }

                    if (str7 == null) {
                        str7 = "No data found";
                    }

                    // Unlike modes 0 and 1, the error path here does not return early, so control
                    // still reaches updateEmptyState below.
                    ViewHelper.showToast(transaction.getApplicationContext(), str7);

                }

                // Runs after both the good and the bad reply in this mode. Modes 0 and 1 call it
                // only on failure and otherwise rely on applyFilter.
                transaction.updateEmptyState();

                return;
        }

    }

    /**
     * Called when the request gets no usable response. Each mode shows the fixed "Something Went
     * Wrong" text instead of a server msg, then refreshes the empty view; no list is changed.
     */
    @Override
    public void onFailure(Call call, Throwable th) {

        int i = this.i;

        Transaction transaction = this.transaction;

        switch (i) {

            case 0:

                Intrinsics.checkNotNullParameter(call, "call");

                Intrinsics.checkNotNullParameter(th, "t");

                // Same dismissal as in onResponse, so a failed request never leaves the loading
                // dialog up or its shared reference set.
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

                ViewHelper.showToast(transaction.getApplicationContext(), "Something Went Wrong");

                transaction.updateEmptyState();

                return;

            case 1:

                Intrinsics.checkNotNullParameter(call, "call");

                Intrinsics.checkNotNullParameter(th, "t");

                try {

                    Dialog dialog3 = LoadingDialogHolder.dialog;

                    if (dialog3 != null && dialog3.isShowing()) {

                        Dialog dialog4 = LoadingDialogHolder.dialog;

                        Intrinsics.checkNotNull(dialog4);

                        dialog4.dismiss();

                    }

                } catch (Exception e2) {

                    e2.printStackTrace();

                } finally {

                    LoadingDialogHolder.dialog = null;

                }

                ViewHelper.showToast(transaction.getApplicationContext(), "Something Went Wrong");

                transaction.updateEmptyState();

                return;

            default:

                Intrinsics.checkNotNullParameter(call, "call");

                Intrinsics.checkNotNullParameter(th, "t");

                // This mode shows progress with the binding's progress bar, so it only hides that
                // bar and has no dialog to dismiss.
                transaction.getBinding().progressBar.setVisibility(View.GONE);

                ViewHelper.showToast(transaction.getApplicationContext(), "Something Went Wrong");

                transaction.updateEmptyState();

                return;
        }

    }
}
