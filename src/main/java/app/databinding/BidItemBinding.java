/*
 * Binds a bid row layout whose root is a card. mapBindings collects eleven views into slots by id,
 * and the private constructor hands them to the base binding. It then clears the root's tag, tags
 * the root with this binding and schedules a rebind. No variables are bound, so executeBindings
 * only clears the dirty flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;

public final class BidItemBinding extends BidItemBaseBinding {

    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.bidGameName, 1);
        sViewIndexes.put(R.id.bidPana, 2);
        sViewIndexes.put(R.id.bidOpenPanaTitle, 3);
        sViewIndexes.put(R.id.bidOpenPana, 4);
        sViewIndexes.put(R.id.sessionLayout, 5);
        sViewIndexes.put(R.id.bidSession, 6);
        sViewIndexes.put(R.id.closePanaLayout, 7);
        sViewIndexes.put(R.id.bidClosePanaTitle, 8);
        sViewIndexes.put(R.id.bidClosePana, 9);
        sViewIndexes.put(R.id.bidDate, 10);
        sViewIndexes.put(R.id.bidPoints, 11);
    }

    public long mDirtyFlags = -1L;

    public BidItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, sViewIndexes));
    }

    // views holds the layout's views by slot, slot 0 being the root
    private BidItemBinding(View root, Object[] views) {
        // Arguments follow the base constructor's order, not slot order, and each index must equal
        // the slot put above for that id: bidClosePana is slot 9, so views[9] goes first. A view
        // missing from the layout leaves its slot null and is passed on as null.
        super(root, (TextView) views[9], (TextView) views[8], (TextView) views[10], (TextView) views[1], (TextView) views[4], (TextView) views[3], (TextView) views[2], (TextView) views[11], (TextView) views[6], (LinearLayout) views[7], (LinearLayout) views[5]);
        ((CardView) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

}
