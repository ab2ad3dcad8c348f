/*
 * Binds one wallet history row. A 9-slot array from mapBindings supplies the icon background, the
 * wallet image and five text views to WalletHistoryItemBindingBase. The CardView root then loses
 * its plain tag, and the dirty flag marks one binding pass that only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

public final class WalletHistoryItemBinding extends WalletHistoryItemBindingBase {

    public static final SparseIntArray viewIdIndexMap;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.iconBg, 1);
        viewIdIndexMap.put(R.id.walletImage, 2);
        viewIdIndexMap.put(R.id.layoutRight, 3);
        viewIdIndexMap.put(R.id.walletHistoryPoints, 4);
        viewIdIndexMap.put(R.id.tvBalance, 5);
        viewIdIndexMap.put(R.id.walletHistoryNote, 6);
        viewIdIndexMap.put(R.id.walletHistoryDate, 7);
        viewIdIndexMap.put(R.id.tvStatusTag, 8);
    }

    public WalletHistoryItemBinding(View root) {
        // 9 is root slot 0 plus ids 1 to 8; layoutRight at 3 is found but not kept.
        this(root, mapBindings(root, 9, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private WalletHistoryItemBinding(View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids: iconBg (1), tvBalance (5),
        // tvStatusTag (8), then the walletHistory date, note and points slots 7, 6 and 4, and
        // walletImage (2).
        super(root,
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[2]);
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
