/*
 * Builds the notice list binding from an inflated layout. The static map assigns slots 1–6 to view
 * ids, mapBindings collects the views into a 7-slot array with the root ConstraintLayout in slot
 * 0, and the constructor hands four of them to NotificationBinding. The root is then tagged with
 * this binding, which marks itself dirty and requests a rebind that only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

/**
 * Binding for the notice list layout. With no variables, executeBindings only clears the dirty flag.
 */
public final class ActivityScreenNotificationBinding extends NotificationBinding {

    /**
     * Keys are view ids and values are slot indices; slot 0, the root, is left out.
     */
    public static final SparseIntArray viewIdIndexMap;

    /**
     * All bits set, so the binding counts as pending until it has been constructed.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.llTop, 1);
        viewIdIndexMap.put(R.id.notificationBackBtn, 2);
        viewIdIndexMap.put(R.id.walletTitle, 3);
        viewIdIndexMap.put(R.id.swipe, 4);
        viewIdIndexMap.put(R.id.rvNotification, 5);
        viewIdIndexMap.put(R.id.noDataFound, 6);
    }

    public ActivityScreenNotificationBinding(View root) {
        // 7 is the highest slot (6) plus one.
        this(root, mapBindings(root, 7, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private ActivityScreenNotificationBinding(View root, Object[] bindings) {
        // Passes the back button (2), the noDataFound layout (6), the list (5) and the refresh
        // layout (4) in NotificationBinding's parameter order; slots 1 (llTop) and 3 (walletTitle)
        // are found but not passed on.
        super(root,
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root view back to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // The rebind that follows only resets dirtyFlags to 0, since there are no variables to
        // bind.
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
