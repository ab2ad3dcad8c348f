/*
 * Click handler shared by the Transaction screen's buttons, with type choosing the action. The
 * actions are navigation (back, Fund, BidDashboard, ScreenHome, Support), a reload through
 * fetchTransactions, the all/credit/debit filter tabs, and stepping the screen's calendar one day
 * back or forward. The filter and date actions write fields on the Transaction screen (filterType,
 * calendar) and then ask it to refresh.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welveto.bhau.Support;
import com.welveto.bhau.matka.BidDashboard;
import com.welveto.bhau.matka.Fund;
import com.welveto.bhau.matka.ScreenHome;
import com.welveto.bhau.matka.Transaction;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionClickListener implements View.OnClickListener {
    public final int type;
    public final Transaction transaction;

    public TransactionClickListener(Transaction transaction, int i) {
        this.type = i;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                // Going through the OnBackPressedDispatcher lets registered back callbacks run
                // before the default back action.
                this.transaction.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                this.transaction.fetchTransactions();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                // Starts the new screen without finishing this one; only case 5 also finishes.
                this.transaction.startActivity(new Intent(this.transaction, Fund.class));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                this.transaction.startActivity(new Intent(this.transaction, BidDashboard.class));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                this.transaction.startActivity(new Intent(this.transaction, ScreenHome.class));
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                this.transaction.startActivity(new Intent(this.transaction, Support.class));
                // finish() after startActivity removes Transaction, so pressing back on Support
                // does not return here.
                this.transaction.finish();
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                // Each filter tab sets filterType, marks its own view as selected, then calls
                // applyFilter; no refetch happens.
                this.transaction.filterType = "all";
                TextView textView = this.transaction.getBinding().allFilter;
                Intrinsics.checkNotNullExpressionValue(textView, "btnFilterAll");
                this.transaction.selectFilterTab(textView);
                this.transaction.applyFilter();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                this.transaction.filterType = "credit";
                TextView textView = this.transaction.getBinding().creditFilter;
                Intrinsics.checkNotNullExpressionValue(textView, "btnFilterCredit");
                this.transaction.selectFilterTab(textView);
                this.transaction.applyFilter();
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                this.transaction.filterType = "debit";
                TextView textView = this.transaction.getBinding().debitFilter;
                Intrinsics.checkNotNullExpressionValue(textView, "btnFilterDebit");
                this.transaction.selectFilterTab(textView);
                this.transaction.applyFilter();
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                // Field 5 is Calendar.DATE, so this moves the selected day back by one, rolling
                // into the previous month or year when needed; there is no lower limit.
                this.transaction.calendar.add(5, -1);
                this.transaction.updateDateLabel();
                // updateDateLabel and fetchTransactions both run after the calendar has moved.
                this.transaction.fetchTransactions();
                return;
            }
            // Reached for type 10 and any other unlisted value.
            default: {
                Intrinsics.checkNotNullParameter(this.transaction, "this$0");
                // Today is taken fresh on every click.
                Calendar today = Calendar.getInstance();
                Calendar calendar = this.transaction.calendar;
                // Only move forward while the selected day is before today
                if (this.transaction.isoDateFormat.format(calendar.getTime()).compareTo(this.transaction.isoDateFormat.format(today.getTime())) < 0) {
                    calendar.add(5, 1);
                    this.transaction.updateDateLabel();
                    this.transaction.fetchTransactions();
                }
                return;
            }
        }
    }
}
