/*
 * Binds the splash layout, whose root is a RelativeLayout. mapBindings finds four views by id into
 * slots 1 to 4, the root's tag is cleared and replaced by a dataBinding tag for this binding, and
 * one rebind is scheduled. Nothing is bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;

public final class SplashBinding extends SplashBaseBinding {

    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.linearLayout3, 1);
        sViewIndexes.put(R.id.splashLogo, 2);
        sViewIndexes.put(R.id.appName, 3);
        sViewIndexes.put(R.id.animationView, 4);
    }

    public long mDirtyFlags = -1L;

    public SplashBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, sViewIndexes));
    }

    // views holds the layout's views by slot, slot 0 being the root
    private SplashBinding(View root, Object[] views) {
        // Through SplashBaseBinding this becomes a ViewDataBinding with no binding component and
        // zero observed local fields.
        super(0, root, null);
        ((RelativeLayout) views[0]).setTag(null);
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
