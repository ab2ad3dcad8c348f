/*
 * Binds the charts screen, where three chart rows sit as MaterialCardViews under a top bar with a
 * back button. The public constructor maps thirteen slots from the root and passes the back button
 * and the three rows to ChartsBindingBase. It then tags the root with this binding and requests a
 * rebind, and executeBindings() later only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.welveto.bhau.R;

public final class ChartsBinding extends ChartsBindingBase  {

    /**
     * Holds one slot per id, numbered 1 to 12. Slot 0 is the root ConstraintLayout and has no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.chartsBackBtn, 2);
        sViewsWithIds.put(R.id.chartsTitle, 3);
        sViewsWithIds.put(R.id.rowMainMarketChart, 4);
        sViewsWithIds.put(R.id.icon1Container, 5);
        sViewsWithIds.put(R.id.vPulseBg1, 6);
        sViewsWithIds.put(R.id.rowStarlineChart, 7);
        sViewsWithIds.put(R.id.icon1Container2, 8);
        sViewsWithIds.put(R.id.vPulseBg2, 9);
        sViewsWithIds.put(R.id.rowJackpotChart, 10);
        sViewsWithIds.put(R.id.icon1Container3, 11);
        sViewsWithIds.put(R.id.vPulseBg3, 12);
    }

    public long mDirtyFlags = -1;

    public ChartsBinding(View root) {
        this(root, mapBindings(root, 13, sViewsWithIds));
    }

    private ChartsBinding(View root, Object[] bindings) {
        // The rows are passed as jackpot (10), main market (4), then starline (7). This is the
        // order ChartsBindingBase's constructor takes them, not the layout order.
        super(root, (ImageView) bindings[2], (MaterialCardView) bindings[10],
                (MaterialCardView) bindings[4], (MaterialCardView) bindings[7]);
        // the remaining views are only type-checked
        TextView chartsTitle = (TextView) bindings[3];
        FrameLayout icon1Container = (FrameLayout) bindings[5];
        FrameLayout icon1Container2 = (FrameLayout) bindings[8];
        FrameLayout icon1Container3 = (FrameLayout) bindings[11];
        ConstraintLayout topBar = (ConstraintLayout) bindings[1];
        View vPulseBg1 = (View) bindings[6];
        View vPulseBg2 = (View) bindings[9];
        View vPulseBg3 = (View) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts dirty, so hasPendingBindings() returns true until the scheduled pass
                // calls executeBindings().
                mDirtyFlags = 0x1L;
        }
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
