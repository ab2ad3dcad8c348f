/*
 * Maps the views of an inflated game card layout into an array once, passes the chosen ones to the
 * GaliDesawarBinding superclass, and registers itself on the root view. The static id map decides
 * which array slot each view lands in, and the private constructor casts those slots in the
 * superclass's parameter order. A dirty flag set during construction keeps hasPendingBindings true
 * until the rebind that requestRebind schedules reaches executeBindings, which only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;

public final class GameCardItemBinding extends GaliDesawarBinding {

    /**
     * Gives the array slot for each view id; slot 0 is not in this map and holds the root, which
     * is why 11 slots are requested for 10 ids.
     */
    public static final SparseIntArray GAME_CARD_VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        GAME_CARD_VIEW_IDS = new SparseIntArray();
        GAME_CARD_VIEW_IDS.put(R.id.slGameName, 1);
        GAME_CARD_VIEW_IDS.put(R.id.slStatus, 2);
        GAME_CARD_VIEW_IDS.put(R.id.ivGameChart, 3);
        GAME_CARD_VIEW_IDS.put(R.id.tvChartLabel, 4);
        GAME_CARD_VIEW_IDS.put(R.id.llCenterContainer, 5);
        GAME_CARD_VIEW_IDS.put(R.id.openStatus, 6);
        GAME_CARD_VIEW_IDS.put(R.id.txtTimer, 7);
        GAME_CARD_VIEW_IDS.put(R.id.llPlayBtn, 8);
        GAME_CARD_VIEW_IDS.put(R.id.ivPlayBtn, 9);
        GAME_CARD_VIEW_IDS.put(R.id.tvPlayGame, 10);
    }
    @Override
    public final void executeBindings() {
        // Locks the same instance as hasPendingBindings, so the 64-bit flag is always read and
        // written under one monitor.
        synchronized (GameCardItemBinding.this) {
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
    public GameCardItemBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 11, GAME_CARD_VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private GameCardItemBinding(@NonNull View root, Object[] bindings) {

        // Arguments follow the superclass constructor order, not slot order; for example,
        // ivPlayBtn is put in slot 9 by the map and is passed second, as an ImageView. If the
        // layout holds a view of another type in a slot, its cast throws ClassCastException here.
        super( root, ((com.google.android.material.card.MaterialCardView) bindings[0]),
                 ((android.widget.ImageView) bindings[9]),
                 ((android.widget.FrameLayout) bindings[8]),
                 ((android.widget.TextView) bindings[6]),
                 ((android.widget.TextView) bindings[1]),
                 ((android.widget.TextView) bindings[2])   ,
                ((android.widget.TextView) bindings[10])   );

        this.cardView.setTag(null);

        // Stores this binding under the dataBinding tag key so it can be found later from the root
        // view.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // One set bit is enough for hasPendingBindings to report pending work until the
            // scheduled rebind clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
