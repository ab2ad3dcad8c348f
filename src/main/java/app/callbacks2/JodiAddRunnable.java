/*
 * Adds one jodi string to the bulk-bet screen and brings its counters and list up to date. Each
 * run writes the jodi into the points input and adds it to the selectedJodis set. It then sets
 * totalBets from the set size, adds the amount to totalPoints, and notifies the adapter of an
 * insert at the last row. Next it scrolls there, refreshes the two total labels and clicks the add
 * button. The index chooses between a variant that counts only new jodis and two identical
 * variants that count every run but click only while the activity is alive.
 */
package app.callbacks2;

import com.welveto.bhau.matka.SingleDigitBulk;

import java.util.Set;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class JodiAddRunnable implements Runnable {
    /**
     * Added to totalPoints each time the jodi is counted.
     */
    public final int amount;
    public final SingleDigitBulk bulk;
    public final String jodi;
    public final int index;

    public JodiAddRunnable(SingleDigitBulk singleDigitBulk, String jodi, int amount, int index) {
        this.index = index;
        this.bulk = singleDigitBulk;
        this.jodi = jodi;
        this.amount = amount;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        int amount = this.amount;
        String jodi = this.jodi;
        SingleDigitBulk singleDigitBulk = this.bulk;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(jodi, "$jodi");
                // The jodi itself, not the amount, goes into pointsInput before the add button is
                // clicked below.
                singleDigitBulk.getBinding().pointsInput.setText(jodi);
                Set set = singleDigitBulk.selectedJodis;
                // A jodi already in the set leaves totalBets and totalPoints as they were. The
                // list notify, scroll, labels and click below still run.
                if (!set.contains(jodi)) {
                    set.add(jodi);
                    // totalBets is taken from the set size rather than incremented, so it always
                    // equals the number of distinct jodis.
                    singleDigitBulk.totalBets = set.size();
                    singleDigitBulk.totalPoints += amount;
                }
                RecyclerView.Adapter betAdapter = singleDigitBulk.adapter;
                if (betAdapter != null) {
                    // The insert is reported at the last index. For example, once the set holds 3
                    // jodis it is position 2. A null adapter skips this step, but scrolling still
                    // happens.
                    betAdapter.notifyItemRangeInserted(set.size() - 1, 1);
                }
                singleDigitBulk.getBinding().betsRecyclerView.scrollToPosition(set.size() - 1);
                singleDigitBulk.getBinding().totalText.setText(String.valueOf(singleDigitBulk.totalBets));
                singleDigitBulk.getBinding().pointsText.setText(String.valueOf(singleDigitBulk.totalPoints));
                // In this case the click has no check on whether the activity is finishing.
                singleDigitBulk.getBinding().addButton.performClick();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(jodi, "$jodi");
                singleDigitBulk.getBinding().pointsInput.setText(jodi);
                Set set2 = singleDigitBulk.selectedJodis;
                // There is no contains check here. add ignores a repeat, but the amount is still
                // added. For example, adding "12" twice with amount 10 gives 1 bet and 20 points.
                set2.add(jodi);
                singleDigitBulk.totalBets = set2.size();
                singleDigitBulk.totalPoints += amount;
                RecyclerView.Adapter betAdapter2 = singleDigitBulk.adapter;
                if (betAdapter2 != null) {
                    betAdapter2.notifyItemRangeInserted(set2.size() - 1, 1);
                }
                singleDigitBulk.getBinding().betsRecyclerView.scrollToPosition(set2.size() - 1);
                singleDigitBulk.getBinding().totalText.setText(String.valueOf(singleDigitBulk.totalBets));
                singleDigitBulk.getBinding().pointsText.setText(String.valueOf(singleDigitBulk.totalPoints));
                // The click is skipped once the activity is finishing or destroyed.
                if (!singleDigitBulk.isFinishing() && !singleDigitBulk.isDestroyed()) {
                    singleDigitBulk.getBinding().addButton.performClick();
                }
                break;
            // Covers index 2 and any other value; its steps match case 1.
            default:
                Intrinsics.checkNotNullParameter(singleDigitBulk, "this$0");
                Intrinsics.checkNotNullParameter(jodi, "$jodi");
                singleDigitBulk.getBinding().pointsInput.setText(jodi);
                Set set3 = singleDigitBulk.selectedJodis;
                set3.add(jodi);
                singleDigitBulk.totalBets = set3.size();
                singleDigitBulk.totalPoints += amount;
                RecyclerView.Adapter betAdapter3 = singleDigitBulk.adapter;
                if (betAdapter3 != null) {
                    betAdapter3.notifyItemRangeInserted(set3.size() - 1, 1);
                }
                singleDigitBulk.getBinding().betsRecyclerView.scrollToPosition(set3.size() - 1);
                singleDigitBulk.getBinding().totalText.setText(String.valueOf(singleDigitBulk.totalBets));
                singleDigitBulk.getBinding().pointsText.setText(String.valueOf(singleDigitBulk.totalPoints));
                if (!singleDigitBulk.isFinishing() && !singleDigitBulk.isDestroyed()) {
                    singleDigitBulk.getBinding().addButton.performClick();
                }
                break;
        }
    }
}
