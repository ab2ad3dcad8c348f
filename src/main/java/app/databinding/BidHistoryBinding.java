/*
 * Binds the bid history screen. The public constructor collects the screen's views with
 * mapBindings, and the private constructor passes eight of them to BidHistoryBindingBase. It then
 * tags the root view with this binding and marks the binding dirty. executeBindings() only clears
 * the dirty flag, so this class sets no view values, and hasPendingBindings() reports true from
 * construction until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.R;
import com.tuyenmonkey.mkloader.MKLoader;

public final class BidHistoryBinding extends BidHistoryBindingBase  {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 has no entry
     * here, and the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.bhBackBtn, 2);
        sViewsWithIds.put(R.id.llToDatePicker, 3);
        sViewsWithIds.put(R.id.llFromDatePicker, 4);
        sViewsWithIds.put(R.id.bhFromDatePicker, 5);
        sViewsWithIds.put(R.id.rvBidHistory, 6);
        sViewsWithIds.put(R.id.noDataFound, 7);
        sViewsWithIds.put(R.id.loader, 8);
        sViewsWithIds.put(R.id.bottomDateControls, 9);
        sViewsWithIds.put(R.id.btnPrev, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
    }

    public long mDirtyFlags = -1;

    public BidHistoryBinding(View root) {
        // 12 is the array length: slot 0 plus the eleven ids above, so btnNext lands in the last
        // slot, 11.
        this(root, mapBindings(root, 12, sViewsWithIds));
    }

    private BidHistoryBinding(View root, Object[] bindings) {
        // The arguments follow BidHistoryBindingBase's parameter order, not slot order. A view
        // whose type differs from its cast throws ClassCastException when the binding is created.
        super(root, (ImageView) bindings[2], (TextView) bindings[5], (Button) bindings[11],
                (Button) bindings[10], (LinearLayout) bindings[4], (ImageView) bindings[3],
                (LinearLayout) bindings[7], (RecyclerView) bindings[6]);
        // the remaining views are only type-checked
        LinearLayout bottomDateControls = (LinearLayout) bindings[9];
        LinearLayout llTop = (LinearLayout) bindings[1];
        MKLoader loader = (MKLoader) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 1 marks the first bind as pending and replaces the -1 set by the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings(), which resets the flag to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
