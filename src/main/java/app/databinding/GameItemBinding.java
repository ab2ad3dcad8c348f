/*
 * Binding for a game list item, built on the card base. Unlike the screen bindings, it receives
 * its views directly through the constructor instead of from mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welveto.bhau.R;

public final class GameItemBinding extends CardTextBinding  {

    /**
     * Lists six item ids in slots 1 to 6, the same id-to-slot scheme the screen bindings use.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAvatarLetter, 1);
        sViewsWithIds.put(R.id.gameName, 2);
        sViewsWithIds.put(R.id.tvLiveUpdates, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.llJodiChartBtn, 5);
        sViewsWithIds.put(R.id.gameChartBtn, 6);
    }

    /**
     * Starts at 0, the default for long, so hasPendingBindings() is false until something sets a
     * bit.
     */
    public long mDirtyFlags;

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

    public GameItemBinding(View root, CardView cardView, TextView titleView, TextView subtitleView) {
        super(root, cardView, titleView, subtitleView);
    }
}
