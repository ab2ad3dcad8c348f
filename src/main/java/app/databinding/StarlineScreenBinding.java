/*
 * Turns an inflated starline screen into a StarlineBaseBinding: mapBindings fills 24 slots using
 * the static id map, with the root ConstraintLayout in slot 0. The private constructor casts 18
 * slots to their widget types and passes them in the superclass's parameter order. It then clears
 * the root tag, registers the binding on the root, and sets the dirty flag before it requests a
 * rebind. executeBindings only clears that flag, which hasPendingBindings reads under the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;

public final class StarlineScreenBinding extends StarlineBaseBinding {

    /**
     * Each id gets one slot from 1 to 23; the rate value ids take slots 10 to 17, and the history
     * buttons take 19 and 20.
     */
    public static final SparseIntArray STARLINE_SCREEN_VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        STARLINE_SCREEN_VIEW_IDS = new SparseIntArray();
        STARLINE_SCREEN_VIEW_IDS.put(R.id.llTop, 1);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.starlineBackBtn, 2);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.walletTitle, 3);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.ivBidHistory, 4);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.ivRefreshTop, 5);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.starlineTop, 6);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.llMarqueeSection, 7);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.tvGameRatesBadge, 8);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.marqueeScrollView, 9);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.tvSinggleDigitVal1, 10);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.tvSinggleDigitVal2, 11);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.tvSingglePanaVal1, 12);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.tvSingglePanaVal2, 13);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.tvDoublePanaVal1, 14);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.tvDoublePanaVal2, 15);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.tvTriplePanaVal1, 16);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.tvTriplePanaVal2, 17);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.llHistoryButtons, 18);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.bidHistoryBtn, 19);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.winHistoryBtn, 20);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.swipe, 21);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.rvStarlineGame, 22);
        STARLINE_SCREEN_VIEW_IDS.put(R.id.noDataFound, 23);
    }
    @Override
    public final void executeBindings() {
        // The reset is the whole binding step, because there are no bound variables.
        synchronized (StarlineScreenBinding.this) {
                dirtyFlags = 0;
            }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                // Check if any dirty flags are set
                return dirtyFlags != 0;
            }
    }
    public StarlineScreenBinding(@NonNull View root) {
        // Requests 24 slots: 23 mapped ids plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(root, 24, STARLINE_SCREEN_VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private StarlineScreenBinding(@NonNull View root, Object[] bindings) {

        // The casts run in superclass order, not slot order: bidHistoryBtn in slot 19 comes first,
        // the double pana values in slots 14 and 15 come before the single digit values in 10 and
        // 11, and winHistoryBtn in slot 20 comes last. Swapping two TextView slots would still
        // compile but would put rates in the wrong fields.
        super( root, ((com.welveto.bhau.matka.ShimmerButton) bindings[19]),
                 ((android.widget.ImageView) bindings[4]),
                 ((android.widget.ImageView) bindings[5]),
                 ((android.widget.HorizontalScrollView) bindings[9]),
                 ((android.widget.LinearLayout) bindings[23]),
                 ((androidx.recyclerview.widget.RecyclerView) bindings[22]),
                 ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]),
                 ((android.widget.ImageView) bindings[2]),
                 ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]),
                 ((android.widget.TextView) bindings[14]),
                 ((android.widget.TextView) bindings[15]),
                 ((android.widget.TextView) bindings[10]),
                 ((android.widget.TextView) bindings[11]),
                 ((android.widget.TextView) bindings[12]),
                 ((android.widget.TextView) bindings[13]),
                 ((android.widget.TextView) bindings[16]),
                 ((android.widget.TextView) bindings[17])
        ,
                 ((com.welveto.bhau.matka.ShimmerButton) bindings[20])
        );

        // rootLayout holds slot 0, so this clears the root view's plain tag; the binding is stored
        // under the dataBinding key on the next line.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Marks one pending change so hasPendingBindings reports true until the rebind runs.
            dirtyFlags = 0x1L;
        }
        // Schedules the rebind that ends in executeBindings.
        requestRebind();
    }

    }
