/*
 * Binds the main game chart screen. The public constructor has mapBindings sort the inflated views
 * into a six-slot array by viewIndexById, and the private constructor casts the back button, swipe
 * layout and recycler out of that array for the base class. It then tags the root view with this
 * binding, sets one dirty bit and requests a rebind. executeBindings clears the bits and
 * hasPendingBindings reports whether any remain, both under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.bhau.R;

public final class MainGameChartBinding extends MainGameChartBindingBase {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root
     * ConstraintLayout, so the highest slot here (5) plus one gives the count 6.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.llTop, 1);
        viewIndexById.put(R.id.backBtn, 2);
        viewIndexById.put(R.id.swipe, 3);
        viewIndexById.put(R.id.rvMainGameChart, 4);
        viewIndexById.put(R.id.loader, 5);
    }

    public long dirtyFlags;

    public MainGameChartBinding(View view) {
        this(view, mapBindings(view, 6, viewIndexById));
    }

    // Views are mapped once and handed over by index.
    private MainGameChartBinding(View view, Object[] bindings) {
        super(view,
                (ImageView) bindings[2],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3]);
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
