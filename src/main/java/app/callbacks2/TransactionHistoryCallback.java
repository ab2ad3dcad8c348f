package app.callbacks2;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiViewAdapter;
import com.welveto.bhau.matka.Transaction;
import dialogs.LoadingDialogHolder;
import eb.i_2;
import eb.l_2;
import eb.v0_2;
import i5.d_2;
import models.TransactionItem;
import models.WithdrawFund;
import n1.o0_2;
import t7.o_2;
import t7.p_2;
import t7.r_2;
import app.ui.util.ViewHelper;

import java.util.ArrayList;

/**
 * Each instance serves one request kind chosen by i: 0 keeps only type "1" entries with a positive
 * amount, 1 keeps every entry in the date range, and any other value loads withdraw requests into
 * withdrawList.
 */
public final class TransactionHistoryCallback implements l_2 {

    public final int i;
    public final Transaction transaction;


    public TransactionHistoryCallback(Transaction transaction, int i) {
        this.i = i;
        this.transaction = transaction;
    }

    /**
     * Success handler: only the response body keys shown here are read, and every missing string
     * field falls back to a default instead of stopping the loop.
     */
    @Override
    public void a(i_2 call, v0_2 response) {

        int i = this.i;

        Transaction transaction = this.transaction;

        switch (i) {

            case 0:

                d_2.m(call, "call");

                d_2.m(response, "response");

                // Cases 0 and 1 end the shared loading dialog before reading the body, so it
                // closes whatever the response holds.
                try {

                    Dialog dialog = LoadingDialogHolder.dialog;

                    if (dialog != null && dialog.isShowing()) {

                        Dialog dialog2 = LoadingDialogHolder.dialog;

                        d_2.j(dialog2);

                        dialog2.dismiss();

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                } finally {

                    // Cleared in finally so that a dismiss that throws still leaves no stale
                    // dialog for the next request.
                    LoadingDialogHolder.dialog = null;

                }

                r_2 json = (r_2) response.b;

                // A failed call, an empty body, a missing "status" key or a failing status all
                // take this path, and the list is left untouched.
                if (!response.a.e() || json == null || !json.q.containsKey("status") || !json.i("status").a()) {

                    String str = null;

                    if (json != null) {

                        p_2 jsonElement = json.i("msg");

                        if (jsonElement != null) {
                            str = jsonElement.e();
                        }

                    }

                    // Used when there is no body or no "msg" value.
                    if (str == null) {
                        str = "No data found";
                    }

                    ViewHelper.showToast(transaction.getApplicationContext(), str);

                    transaction.updateEmptyState();

                    return;

                }

                // Entries are only appended; nothing in this class clears allTransactions, so
                // repeating the request without clearing it elsewhere adds the same rows again.
                if (json.q.containsKey("transaction_history")) {

                    p_2 jsonElement2 = json.i("transaction_history");

                    // getClass() throws NullPointerException if the lookup returned null, even
                    // though the key is present.
                    jsonElement2.getClass();

                    // A value of any other shape is skipped silently, but applyFilter still runs
                    // below.
                    if (jsonElement2 instanceof o_2) {

                        o_2 arr = json.i("transaction_history").c();

                        int size = arr.q.size();

                        for (int i2 = 0; i2 < size; i2++) {

                            r_2 obj = arr.g(i2).d();

                            p_2 jsonElement3 = obj.i("transaction_type");
                            String transactionType = "";

                            if (jsonElement3 != null) {
                                transactionType = jsonElement3.e();
                            }

                            if (transactionType == null) transactionType = "";

                            p_2 jsonElement4 = obj.i("amount");

                            // A missing or null amount becomes "0", so the amount check below
                            // drops it.
                            String amountStr = "0";

                            if (jsonElement4 != null) {
                                amountStr = jsonElement4.e();
                            }

                            if (amountStr == null) amountStr = "0";

                            Double filterAmount = ga.l_2.V(amountStr);

                            // A null result counts as 0.0, so such an entry is skipped like a zero
                            // or negative amount.
                            double amount = filterAmount != null ? filterAmount.doubleValue() : (double) 0.0f;

                            // Only keep transactions of type "1" with a positive amount
                            if (!d_2.b(transactionType, "1") || amount <= 0.0) continue;

                            p_2 jsonElement5 = obj.i("insert_date");

                            String date = "";

                            if (jsonElement5 != null) {
                                date = jsonElement5.e();
                            }

                            if (date == null) date = "";

                            // Missing dates are passed as an empty string, and isWithinDateRange
                            // decides whether they are kept.
                            if (!Transaction.isWithinDateRange(transaction, date)) {


                                continue;

                            }

                            p_2 jsonElement6 = obj.i("transaction_note");

                            String note = "";

                            if (jsonElement6 != null) {
                                note = jsonElement6.e();
                            }

                            if (note == null) note = "";

                            // "0.00" applies only when the key is absent. A present key keeps its
                            // own value.
                            String balance = "0.00";

                            if (obj.q.containsKey("balance")) {
                                balance = obj.i("balance").e();
                            }

                            d_2.j(balance);

                            // The raw amountStr text is stored, not the double used for filtering.
                            transaction.allTransactions.add(new TransactionItem(note, date, amountStr, transactionType, balance));

                        }
                    }

                }

                int defaultIndex = Transaction.defaultIndex;

                // Runs on every success path, even when no array was found.
                transaction.applyFilter();

                return;

            case 1:

                d_2.m(call, "call");

                d_2.m(response, "response");

                try {

                    Dialog dialog3 = LoadingDialogHolder.dialog;

                    if (dialog3 != null && dialog3.isShowing()) {

                        Dialog dialog4 = LoadingDialogHolder.dialog;

                        d_2.j(dialog4);

                        dialog4.dismiss();

                    }

                } catch (Exception e2) {

                    e2.printStackTrace();

                } finally {

                    LoadingDialogHolder.dialog = null;

                }

                r_2 json2 = (r_2) response.b;

                if (!response.a.e() || json2 == null || !json2.q.containsKey("status") || !json2.i("status").a()) {

                    String str3 = null;

                    if (json2 != null) {

                        p_2 jsonElement10 = json2.i("msg");

                        if (jsonElement10 != null) {
                            str3 = jsonElement10.e();
                        }

                    }

                    if (str3 == null) {
                        str3 = "No data found";
                    }

                    ViewHelper.showToast(transaction.getApplicationContext(), str3);

                    transaction.updateEmptyState();

                    return;

                }

                if (json2.q.containsKey("transaction_history")) {

                    p_2 jsonElement11 = json2.i("transaction_history");

                    jsonElement11.getClass();

                    if (jsonElement11 instanceof o_2) {

                        o_2 jsonArray4 = json2.i("transaction_history").c();

                        int size3 = jsonArray4.q.size();

                        // Unlike case 0, there is no type or amount filter here. The date range is
                        // the only test.
                        for (int i5 = 0; i5 < size3; i5++) {

                            r_2 jsonObject4 = jsonArray4.g(i5).d();

                            p_2 jsonElement12 = jsonObject4.i("insert_date");

                            String date2 = "";

                            if (jsonElement12 != null) {
                                date2 = jsonElement12.e();
                            }

                            if (date2 == null) date2 = "";

                            if (!Transaction.isWithinDateRange(transaction, date2)) {


                                continue;

                            }

                            p_2 jsonElement13 = jsonObject4.i("transaction_note");

                            String desc = "";

                            if (jsonElement13 != null) desc = jsonElement13.e();

                            if (desc == null) desc = "";

                            p_2 jsonElement14 = jsonObject4.i("amount");

                            // A missing or null amount becomes "0", with no numeric check.
                            String amount2Plain = "";

                            if (jsonElement14 != null) {

                                amount2Plain = jsonElement14.e();

                                if (amount2Plain == null) {
                                    amount2Plain = "0";
                                }

                            } else {

                                amount2Plain = "0";

                            }

                            // Despite its name, orderAmount holds the transaction_type value. It
                            // goes in the same constructor slot as transactionType in case 0.
                            p_2 jsonElement15 = jsonObject4.i("transaction_type");

                            String orderAmount = "";

                            if (jsonElement15 != null) {
                                orderAmount = jsonElement15.e();
                            }

                            if (orderAmount == null) orderAmount = "";

                            String closeBalance = "0.00";

                            if (jsonObject4.q.containsKey("balance")) {
                                closeBalance = jsonObject4.i("balance").e();
                            }

                            d_2.j(closeBalance);

                            transaction.allTransactions.add(new TransactionItem(desc, date2, amount2Plain, orderAmount, closeBalance));

                        }
                    }

                }

                int defaultIndex2 = Transaction.defaultIndex;

                transaction.applyFilter();

                return;

            default:

                d_2.m(call, "call");

                d_2.m(response, "response");

                // 8 is View.GONE. This case uses the binding's progress bar and never touches
                // LoadingDialogHolder.
                transaction.getBinding().progressBar.setVisibility(8);

                r_2 json3 = (r_2) response.b;

                if (response.a.e() && json3 != null && json3.q.containsKey("status") && json3.i("status").a()) {

                    boolean hasKey = json3.q.containsKey("withdrawdata");

                    ArrayList withdrawList = transaction.withdrawList;

                    // Withdraw entries are appended to transaction.withdrawList. Without the key,
                    // or with a non-array value, the list stays as it was.
                    if (hasKey) {

                        p_2 jsonElement16 = json3.i("withdrawdata");

                        jsonElement16.getClass();

                        if (jsonElement16 instanceof o_2) {

                            o_2 jsonArray5 = json3.i("withdrawdata").c();

                            int size4 = jsonArray5.q.size();

                            for (int i6 = 0; i6 < size4; i6++) {

                                r_2 items = jsonArray5.g(i6).d();

                                p_2 jsonElement17 = items.i("insert_date");

                                String insertDate = "";

                                if (jsonElement17 != null) {
                                    insertDate = jsonElement17.e();
                                }

                                if (insertDate == null) {
                                    insertDate = "";
                                }

                                // Entries outside the range are skipped whole, so none of their
                                // fields are read.
                                if (Transaction.isWithinDateRange(transaction, insertDate)) {

                                    p_2 requestNumberElem = items.i("request_number");

                                    String requestNumber = "";

                                    if (requestNumberElem != null) requestNumber = requestNumberElem.e();

                                    if (requestNumber == null) requestNumber = "";

                                    p_2 paymentMethodElem = items.i("payment_method");

                                    String paymentMethod = "";

                                    if (paymentMethodElem != null) paymentMethod = paymentMethodElem.e();

                                    if (paymentMethod == null) paymentMethod = "";

                                    p_2 requestAmountElem = items.i("request_amount");

                                    String requestAmount = "";

                                    if (requestAmountElem != null) requestAmount = requestAmountElem.e();

                                    if (requestAmount == null) requestAmount = "";

                                    p_2 requestStatusElem = items.i("request_status");

                                    String requestStatus = "";

                                    if (requestStatusElem != null) requestStatus = requestStatusElem.e();

                                    if (requestStatus == null) requestStatus = "";

                                    p_2 paymentReceiptElem = items.i("payment_receipt");

                                    String paymentReceipt = "";

                                    if (paymentReceiptElem != null) paymentReceipt = paymentReceiptElem.e();

                                    if (paymentReceipt == null) paymentReceipt = "";

                                    p_2 remarkElem = items.i("remark");

                                    String remark = "";

                                    if (remarkElem != null) remark = remarkElem.e();

                                    if (remark == null) remark = "";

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

                    o0_2 betAdapter = transaction.listAdapter;

                    // The adapter is built only on the first successful response. Later responses
                    // keep the existing one.
                    if (betAdapter == null) {

                        transaction.listAdapter = new MultiViewAdapter(transaction, withdrawList, 7);

                        RecyclerView recyclerView = transaction.getBinding().recyclerView;

                        recyclerView.setAdapter(transaction.listAdapter);

                    } else {
                        betAdapter.d();
                    }

                } else {

                    String str7 = null;

                    if (json3 != null) {

                        p_2 jsonElement18 = json3.i("msg");

                        if (jsonElement18 != null) {
                            str7 = jsonElement18.e();
                        }

                    }

                    if (str7 == null) {
                        str7 = "No data found";
                    }

                    ViewHelper.showToast(transaction.getApplicationContext(), str7);

                }

                // Runs after both branches, so this case updates the empty state on success too.
                // Cases 0 and 1 call applyFilter instead.
                transaction.updateEmptyState();

                return;
        }

    }

    /**
     * Failure handler: same cleanup per case as the success handler, then a fixed toast and an
     * empty-state update. Nothing is added to any list.
     */
    @Override
    public void b(i_2 call, Throwable th) {

        int i = this.i;

        Transaction transaction = this.transaction;

        switch (i) {

            case 0:

                d_2.m(call, "call");

                d_2.m(th, "t");

                try {

                    Dialog dialog = LoadingDialogHolder.dialog;

                    if (dialog != null && dialog.isShowing()) {

                        Dialog dialog2 = LoadingDialogHolder.dialog;

                        d_2.j(dialog2);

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

                d_2.m(call, "call");

                d_2.m(th, "t");

                try {

                    Dialog dialog3 = LoadingDialogHolder.dialog;

                    if (dialog3 != null && dialog3.isShowing()) {

                        Dialog dialog4 = LoadingDialogHolder.dialog;

                        d_2.j(dialog4);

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

                d_2.m(call, "call");

                d_2.m(th, "t");

                // The default case hides its progress bar rather than closing the shared dialog.
                transaction.getBinding().progressBar.setVisibility(8);

                ViewHelper.showToast(transaction.getApplicationContext(), "Something Went Wrong");

                transaction.updateEmptyState();

                return;
        }

    }
}
