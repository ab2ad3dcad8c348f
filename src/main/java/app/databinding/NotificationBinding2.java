package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welveto.bhau.R;

/**
 * Binds the notifications screen. Like TimeTableItemBinding, it passes no child views to its base.
 */
public final class NotificationBinding2 extends SimpleBindingBase {
    public static final SparseIntArray notificationViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        notificationViewIds.put(R.id.llTop, 1);
        notificationViewIds.put(R.id.notificationBackBtn, 2);
        notificationViewIds.put(R.id.wallettitle, 3);
        notificationViewIds.put(R.id.ivRefreshNotice, 4);
        notificationViewIds.put(R.id.llBrandBanner, 5);
        notificationViewIds.put(R.id.swipe, 6);
        notificationViewIds.put(R.id.rvNotification, 7);
        notificationViewIds.put(R.id.noDataFound, 8);
    }

    public NotificationBinding2(View root) {
        // 9 is one more than the highest slot, 8 (noDataFound), and slot 0 is the ConstraintLayout
        // root.
        this(root, mapBindings(root, 9, notificationViewIds));
    }

    // Takes the views of the layout, looked up once before the super constructor runs
    private NotificationBinding2(View root, Object[] views) {
        super(0, root, null);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // dirtyFlags is already 1 here; requestRebind runs executeBindings at once, which clears it.
        requestRebind();
    }

    // Clears the pending-binding flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            return dirtyFlags != 0;
        }
    }

}
