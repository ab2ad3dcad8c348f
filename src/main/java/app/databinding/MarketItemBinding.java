/*
 * Binds one market row view. The constructor maps eight slots, the root plus seven ids, and keeps
 * the back image, the three digit layouts and the market name text. The top layout and the timing
 * text are not kept, and binding passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

public final class MarketItemBinding extends MarketItemBindingBase {

    public static final SparseIntArray viewIdIndexMap;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.lltop, 1);
        viewIdIndexMap.put(R.id.back, 2);
        viewIdIndexMap.put(R.id.tvMarketName, 3);
        viewIdIndexMap.put(R.id.tvTiming, 4);
        viewIdIndexMap.put(R.id.leftDigit, 5);
        viewIdIndexMap.put(R.id.rightDigit, 6);
        viewIdIndexMap.put(R.id.jodiDigit, 7);
    }

    public MarketItemBinding(View root) {
        this(root, mapBindings(root, 8, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private MarketItemBinding(View root, Object[] bindings) {
        // Casts are ordered as MarketItemBindingBase's parameters: back (2), jodiDigit (7),
        // leftDigit (5), rightDigit (6), tvMarketName (3); reordering slots could store the wrong
        // view in a field or fail a cast.
        super(root,
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.TextView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules the first binding pass, which resets dirtyFlags to 0.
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
