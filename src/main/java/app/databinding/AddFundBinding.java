/*
 * Binds an add-fund card layout that declares no variables: the constructor finds the layout's
 * views by id, clears the root's tag, tags the root with this binding and schedules one rebind.
 * executeBindings then only clears the dirty flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;

public final class AddFundBinding extends SimpleBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the ids start at 1.
     */
    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.addFundId, 1);
        sViewIndexes.put(R.id.addFundPaymentMethod, 2);
        sViewIndexes.put(R.id.addFundAmount, 3);
        sViewIndexes.put(R.id.addFundDate, 4);
        sViewIndexes.put(R.id.addFundStatus, 5);
        sViewIndexes.put(R.id.addFundrejectRemark, 6);
    }

    public long mDirtyFlags = -1L;

    public AddFundBinding(View root) {
        // Asks for 7 slots: the highest slot put above is 6, plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(root, 7, sViewIndexes));
    }

    // views holds the layout's views by slot, slot 0 being the root
    private AddFundBinding(View root, Object[] views) {
        super(0, root, null);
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
