/*
 * Binds one winning-record card. mapBindings fills a 5-slot array, and the constructor passes the
 * four text views to WinningItemBindingBase. A dirty flag of 1 then marks one binding pass, which
 * only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

public final class WinningItemBinding extends WinningItemBindingBase {

    public static final SparseIntArray viewIdIndexMap;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.winningNote, 1);
        viewIdIndexMap.put(R.id.winningDate, 2);
        viewIdIndexMap.put(R.id.winningId, 3);
        viewIdIndexMap.put(R.id.winningAmount, 4);
    }

    public WinningItemBinding(View root) {
        // 5 is the CardView root at slot 0 plus the four text ids at 1 to 4.
        this(root, mapBindings(root, 5, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private WinningItemBinding(View root, Object[] bindings) {
        // Slot order runs opposite to parameter order: winningAmount (4) fills winningAmountText
        // first and winningNote (1) fills winningNoteText last.
        super(root,
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
