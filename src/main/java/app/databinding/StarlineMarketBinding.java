/*
 * Binds the starline market screen. mapBindings fills a 14-slot array from viewIndexById, and the
 * private constructor hands eight of those views, in GaliDesawarManageBinding's parameter order,
 * to that base. The constructor then clears the root's tag, stores itself on the root view, sets
 * one dirty bit and requests a rebind. executeBindings clears the bits and hasPendingBindings
 * reports whether any are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.ShimmerButton;

public final class StarlineMarketBinding extends GaliDesawarManageBinding {

    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 13 follow the ids here, so the highest,
     * 13 for noDataFound, sets the array size of 14.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(com.welveto.bhau.R.id.llTop, 1);
        viewIndexById.put(com.welveto.bhau.R.id.starlineBackBtn, 2);
        viewIndexById.put(com.welveto.bhau.R.id.marketTitle, 3);
        viewIndexById.put(com.welveto.bhau.R.id.chartIcon, 4);
        viewIndexById.put(com.welveto.bhau.R.id.llMarqueeSection, 5);
        viewIndexById.put(com.welveto.bhau.R.id.tvGameRatesBadge, 6);
        viewIndexById.put(com.welveto.bhau.R.id.tvGameRatesMarquee, 7);
        viewIndexById.put(com.welveto.bhau.R.id.llHistoryButtons, 8);
        viewIndexById.put(com.welveto.bhau.R.id.bidHistoryBtn, 9);
        viewIndexById.put(com.welveto.bhau.R.id.winHistoryBtn, 10);
        viewIndexById.put(com.welveto.bhau.R.id.swipe, 11);
        viewIndexById.put(com.welveto.bhau.R.id.rvDesawarGame, 12);
        viewIndexById.put(com.welveto.bhau.R.id.noDataFound, 13);
    }

    public long dirtyFlags;

    public StarlineMarketBinding(View view) {
        this(view, mapBindings(view, 14, viewIndexById));
    }

    // Views are mapped once and handed over by index.
    private StarlineMarketBinding(View view, Object[] bindings) {
        // noDataFound is cast to LinearLayout and both history buttons to ShimmerButton; if the
        // layout gives one of these ids another view class, the cast throws ClassCastException
        // here, during construction.
        super(view,
                (ShimmerButton) bindings[9],
                (ImageView) bindings[4],
                (LinearLayout) bindings[13],
                (RecyclerView) bindings[12],
                (ImageView) bindings[2],
                (SwipeRefreshLayout) bindings[11],
                (TextView) bindings[7],
                (ShimmerButton) bindings[10]);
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
