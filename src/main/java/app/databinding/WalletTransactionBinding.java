/*
 * Binds the wallet transaction screen. mapBindings sorts the inflated views into a 29-slot array
 * by viewIndexById, and the private constructor passes twelve of them to HistoryBinding in its
 * parameter order. It then clears the root's tag, stores itself on the root view under the
 * dataBinding key, sets one dirty bit and requests a rebind. executeBindings resets the bits and
 * hasPendingBindings tests them, both under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.bhau.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class WalletTransactionBinding extends HistoryBinding {

    /**
     * Slots 19 to 28 hold the bottom navigation items and their icons; none are passed to the
     * base, but they still count toward the array size, which must be 29 to reach slot 28.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.llTop, 1);
        viewIndexById.put(R.id.transactionBackBtn, 2);
        viewIndexById.put(R.id.walletTitle, 3);
        viewIndexById.put(R.id.ivTransactionRefresh, 4);
        viewIndexById.put(R.id.llFilterTabs, 5);
        viewIndexById.put(R.id.btnFilterAll, 6);
        viewIndexById.put(R.id.btnFilterCredit, 7);
        viewIndexById.put(R.id.btnFilterDebit, 8);
        viewIndexById.put(R.id.dateNavLayout, 9);
        viewIndexById.put(R.id.btnPrevious, 10);
        viewIndexById.put(R.id.tvCurrentDate, 11);
        viewIndexById.put(R.id.btnNext, 12);
        viewIndexById.put(R.id.linearLayout2, 13);
        viewIndexById.put(R.id.swipe, 14);
        viewIndexById.put(R.id.rvWalletHistory, 15);
        viewIndexById.put(R.id.noDataFound, 16);
        viewIndexById.put(R.id.loader, 17);
        viewIndexById.put(R.id.linearLayout, 18);
        viewIndexById.put(R.id.nav_passbook, 19);
        viewIndexById.put(R.id.icon_passbook, 20);
        viewIndexById.put(R.id.nav_bids, 21);
        viewIndexById.put(R.id.icon_bids, 22);
        viewIndexById.put(R.id.nav_home, 23);
        viewIndexById.put(R.id.iconHome, 24);
        viewIndexById.put(R.id.nav_funds, 25);
        viewIndexById.put(R.id.icon_funds, 26);
        viewIndexById.put(R.id.nav_support, 27);
        viewIndexById.put(R.id.icon_support, 28);
    }

    public long dirtyFlags;

    public WalletTransactionBinding(View view) {
        this(view, mapBindings(view, 29, viewIndexById));
    }

    // Views are mapped once and handed over by index.
    private WalletTransactionBinding(View view, Object[] bindings) {
        // The three filter tabs and the next and previous date buttons are cast as TextView, and
        // the loader as MKLoader. The next button (slot 12) is passed before the previous one
        // (slot 10), so the order follows the base constructor, not the slot numbers; swapping two
        // TextView slots would compile and bind the wrong view.
        super(view,
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (ImageView) bindings[4],
                (MKLoader) bindings[17],
                (LinearLayout) bindings[16],
                (RecyclerView) bindings[15],
                (SwipeRefreshLayout) bindings[14],
                (ImageView) bindings[2],
                (TextView) bindings[11]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0])
                .setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
}
