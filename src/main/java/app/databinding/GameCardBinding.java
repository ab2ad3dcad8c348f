/*
 * Holds the views of a game card layout and passes them straight to StarlineBinding, while a
 * static table pairs each view ID with a slot number from 1 to 10. Binding state is a single
 * dirtyFlags value: hasPendingBindings reports whether it is non-zero and executeBindings resets
 * it to zero without evaluating any expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.welveto.bhau.R;

public final class GameCardBinding extends StarlineBinding {
    public static final SparseIntArray viewIds;

    /**
     * Starts at the long default of zero and no constructor step raises it, so hasPendingBindings
     * returns false right after construction.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;

        sparseIntArray.put(R.id.slGameName, 1);
        viewIds.put(R.id.slStatus, 2);
        viewIds.put(R.id.ivGameChart, 3);
        viewIds.put(R.id.tvChartLabel, 4);
        viewIds.put(R.id.llCenterContainer, 5);
        viewIds.put(R.id.openStatus, 6);
        viewIds.put(R.id.txtTimer, 7);
        viewIds.put(R.id.llPlayBtn, 8);

        viewIds.put(R.id.ivPlayBtn, 9);
        viewIds.put(R.id.tvPlayGame, 10);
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
            return dirtyFlags != 0;
        }
    }

    public GameCardBinding(View view, MaterialCardView rootCard, ImageView image, FrameLayout frame,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(view, rootCard, image, frame, firstText, secondText, thirdText, fourthText);
    }
}
