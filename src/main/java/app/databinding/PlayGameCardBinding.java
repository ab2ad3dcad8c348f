/*
 * Binds one play-game card, which shows digit, close-digit and points texts and has a delete
 * control. The constructor maps nine slots, with slot 0 as the CardView root, and hands seven
 * views to PlayGameCardBindingBase. It then tags the root and schedules the first pass, which only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welveto.bhau.R;

public final class PlayGameCardBinding extends PlayGameCardBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llPlayGameCard, 1);
        sViewsWithIds.put(R.id.digitTitle, 2);
        sViewsWithIds.put(R.id.tvDigits, 3);
        sViewsWithIds.put(R.id.closeDigitLayout, 4);
        sViewsWithIds.put(R.id.closeDigitTitle, 5);
        sViewsWithIds.put(R.id.closeDigit, 6);
        sViewsWithIds.put(R.id.points, 7);
        sViewsWithIds.put(R.id.deletItemBtn, 8);
    }

    public long mDirtyFlags = -1;

    public PlayGameCardBinding(View root) {
        // Nine slots: the card at 0 plus the eight ids above.
        this(root, mapBindings(root, 9, sViewsWithIds));
    }

    private PlayGameCardBinding(View root, Object[] bindings) {
        // deletItemBtn, slot 8, is cast to LinearLayout, so the layout must declare that control
        // as a LinearLayout or creating the binding fails.
        super(root, (TextView) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[5],
                (LinearLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[3]);
        // the remaining view is only type-checked
        LinearLayout llPlayGameCard = (LinearLayout) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        // Lets the library look this binding up from the card view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
