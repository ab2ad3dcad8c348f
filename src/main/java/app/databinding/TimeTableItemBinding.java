/*
 * Binds one timetable row card. mapBindings looks up the icon, name, live status, open and close
 * pills and their times in slots 1–7, but the constructor passes none of them to
 * SimpleBindingBase, only a count of 0, the root and a null component. It tags the root with
 * itself, marks one pending binding and requests a rebind, which executeBindings answers by
 * clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.welveto.bhau.R;

public final class TimeTableItemBinding extends SimpleBindingBase {
    public static final SparseIntArray gameItemViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        gameItemViewIds.put(R.id.ivGameIcon, 1);
        gameItemViewIds.put(R.id.gameName, 2);
        gameItemViewIds.put(R.id.tvLiveStatus, 3);
        gameItemViewIds.put(R.id.llOpenPill, 4);
        gameItemViewIds.put(R.id.openTime, 5);
        gameItemViewIds.put(R.id.llClosePill, 6);
        gameItemViewIds.put(R.id.closeTime, 7);
    }

    public TimeTableItemBinding(View root) {
        // There are 8 slots: the card root at 0 plus the seven mapped ids. Here the array is only
        // used to reach views[0].
        this(root, mapBindings(root, 8, gameItemViewIds));
    }

    // Takes the views of the layout, looked up once before the super constructor runs
    private TimeTableItemBinding(View root, Object[] views) {
        super(0, root, null);
        ((CardView) views[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can look it up
        // from the row's view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Clears the pending-binding flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports true only while dirtyFlags is non-zero, which holds from construction until
     * executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

}
