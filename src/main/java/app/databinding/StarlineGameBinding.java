/*
 * Creates the binding for a starline game layout: it maps the layout's views into a nine-slot
 * array through the static id map, then passes six of them to StarlineGameBaseBinding. After the
 * superclass is built, it clears the root ConstraintLayout's tag, attaches itself to the root
 * under the dataBinding key, marks itself dirty and requests a rebind. executeBindings only clears
 * that flag, under the same lock that hasPendingBindings uses.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;

public final class StarlineGameBinding extends StarlineGameBaseBinding {

    /**
     * Ids map to slots 1 to 8, and slot 0 is the root, hence 9 slots in the public constructor.
     */
    public static final SparseIntArray STARLINE_GAME_VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        STARLINE_GAME_VIEW_IDS = new SparseIntArray();
        STARLINE_GAME_VIEW_IDS.put(R.id.lltop, 1);
        STARLINE_GAME_VIEW_IDS.put(R.id.ivStarlineGameBack, 2);
        STARLINE_GAME_VIEW_IDS.put(R.id.tvGameName, 3);
        STARLINE_GAME_VIEW_IDS.put(R.id.tvTiming, 4);
        STARLINE_GAME_VIEW_IDS.put(R.id.singleDigit, 5);
        STARLINE_GAME_VIEW_IDS.put(R.id.singlePana, 6);
        STARLINE_GAME_VIEW_IDS.put(R.id.doublePana, 7);
        STARLINE_GAME_VIEW_IDS.put(R.id.tripplePana, 8);
    }
    @Override
    public final void executeBindings() {
        synchronized (StarlineGameBinding.this) {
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
    public StarlineGameBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, STARLINE_GAME_VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private StarlineGameBinding(@NonNull View root, Object[] bindings) {

        // The order matches the superclass: slot 7 (id doublePana) goes to doublePanaLayout, slot
        // 5 (singleDigit) to singleDigitLayout, and slot 8 (tripplePana) to triplePanaLayout.
        super( root 
    , ((android.widget.LinearLayout) bindings[7]),
                 ((android.widget.ImageView) bindings[2]),
                 ((android.widget.LinearLayout) bindings[5]),
                 ((android.widget.LinearLayout) bindings[6]),
                 ((android.widget.LinearLayout) bindings[8]),
                 ((android.widget.TextView) bindings[3])  
                );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Registers the binding on the root so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Keeps hasPendingBindings true until the rebind requested next runs executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    }
