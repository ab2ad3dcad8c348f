/*
 * Binds one row of withdraw history from views the caller passes in, forwarding the card and six
 * text views to WithdrawHistoryItemViewBinding in the order received. Unlike the screen bindings,
 * it does not map views, tag the root or request a rebind, so dirtyFlags keeps Java's default of
 * zero and hasPendingBindings returns false until something sets a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welveto.bhau.R;

public final class WithdrawHistoryItemBinding extends WithdrawHistoryItemViewBinding {

    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.wfPaymentId, 1);
        viewIndexById.put(R.id.wfPaymentStatus, 2);
        viewIndexById.put(R.id.wfPaymentMethod, 3);
        viewIndexById.put(R.id.wfPaymentAmount, 4);
        viewIndexById.put(R.id.wfPaymentDate, 5);
        viewIndexById.put(R.id.withdrawRemark, 6);
    }

    public long dirtyFlags;

    // Clears the pending dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flags are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public WithdrawHistoryItemBinding(View view, CardView card, TextView amountText, TextView dateText,
            TextView paymentIdText, TextView methodText, TextView statusText, TextView remarkText) {
        super(view, card, amountText, dateText, paymentIdText, methodText, statusText, remarkText);
    }
}
