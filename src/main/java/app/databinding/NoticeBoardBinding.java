/*
 * Binds a notice-board card. mapBindings finds the title and message text views in slots 1 and 2,
 * and the constructor passes them to DualTextBaseBinding with the message first. It then marks one
 * pending binding and requests a rebind that only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welveto.bhau.R;

public final class NoticeBoardBinding extends DualTextBaseBinding {
    public static final SparseIntArray noticeViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        noticeViewIds.put(R.id.tvNoticeBoardTitle, 1);
        noticeViewIds.put(R.id.tvNoticeBoardMessage, 2);
    }

    public NoticeBoardBinding(View root) {
        // There are 3 slots: the card root at 0 plus the two mapped ids.
        this(root, mapBindings(root, 3, noticeViewIds));
    }

    // Takes the views of the layout, looked up once before the super constructor runs
    private NoticeBoardBinding(View root, Object[] views) {
        // views[2] is tvNoticeBoardMessage and views[1] is tvNoticeBoardTitle. Swapping them would
        // still compile but bind each base field to the other text view.
        super(root,
            (TextView) views[2],
            (TextView) views[1]);
        ((CardView) views[0]).setTag(null);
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

}
