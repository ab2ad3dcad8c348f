/*
 * Builds the binding for a game rates layout: mapBindings fills a 25-slot array from the inflated
 * views using the static id map, and the private constructor passes the back image and eight value
 * text views to GameRatesBinding. The root ConstraintLayout in slot 0 has its tag cleared, and the
 * binding is attached to the root under the dataBinding key. There are no bound variables, so the
 * only state is a dirty flag that construction sets, executeBindings clears and hasPendingBindings
 * reads under the same instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;

public final class GameRatesBindingImpl extends GameRatesBinding {

    /**
     * Pairs each layout id with its array slot, from 1 to 24; slot 0 is kept for the root, so
     * mapBindings is asked for 25 slots.
     */
    public static final SparseIntArray GAME_RATES_VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        GAME_RATES_VIEW_IDS = new SparseIntArray();
        GAME_RATES_VIEW_IDS.put(R.id.llTop, 1);
        GAME_RATES_VIEW_IDS.put(R.id.gameRatesBack, 2);
        GAME_RATES_VIEW_IDS.put(R.id.llGameRates, 3);
        GAME_RATES_VIEW_IDS.put(R.id.singleinner, 4);
        GAME_RATES_VIEW_IDS.put(R.id.tvSinggleDigitVal1, 5);
        GAME_RATES_VIEW_IDS.put(R.id.tvSinggleDigitVal2, 6);
        GAME_RATES_VIEW_IDS.put(R.id.jodiinner, 7);
        GAME_RATES_VIEW_IDS.put(R.id.tvJodiDigitVal1, 8);
        GAME_RATES_VIEW_IDS.put(R.id.tvJodiDigitVal2, 9);
        GAME_RATES_VIEW_IDS.put(R.id.singlepanainner, 10);
        GAME_RATES_VIEW_IDS.put(R.id.tvSingglePanaVal1, 11);
        GAME_RATES_VIEW_IDS.put(R.id.tvSingglePanaVal2, 12);
        GAME_RATES_VIEW_IDS.put(R.id.doublepanainner, 13);
        GAME_RATES_VIEW_IDS.put(R.id.tvDoublePanaVal1, 14);
        GAME_RATES_VIEW_IDS.put(R.id.tvDoublePanaVal2, 15);
        GAME_RATES_VIEW_IDS.put(R.id.trippleinner, 16);
        GAME_RATES_VIEW_IDS.put(R.id.tvTriplePanaVal1, 17);
        GAME_RATES_VIEW_IDS.put(R.id.tvTriplePanaVal2, 18);
        GAME_RATES_VIEW_IDS.put(R.id.halfinner, 19);
        GAME_RATES_VIEW_IDS.put(R.id.tvHalfSangamVal1, 20);
        GAME_RATES_VIEW_IDS.put(R.id.tvHalfSangamVal2, 21);
        GAME_RATES_VIEW_IDS.put(R.id.fullinner, 22);
        GAME_RATES_VIEW_IDS.put(R.id.tvFullSangamVal1, 23);
        GAME_RATES_VIEW_IDS.put(R.id.tvFullSangamVal2, 24);
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding step, because there are no variables or
        // expressions to push into the views.
        synchronized (GameRatesBindingImpl.this) {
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
    public GameRatesBindingImpl(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(root, 25, GAME_RATES_VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private GameRatesBindingImpl(@NonNull View root, Object[] bindings) {

        // Slot numbers come from the static map; for example, 15 is tvDoublePanaVal2 and 24 is
        // tvFullSangamVal2. The order of the casts must match GameRatesBinding's constructor
        // parameters, because every parameter after the image is a TextView and a swap would still
        // compile.
        super(root,
                ((android.widget.ImageView) bindings[2]),
                ((android.widget.TextView) bindings[15]),
                ((android.widget.TextView) bindings[24]),
                ((android.widget.TextView) bindings[21]),
                ((android.widget.TextView) bindings[9]),
                ((android.widget.TextView) bindings[6]),
                ((android.widget.TextView) bindings[12]),
                ((android.widget.TextView) bindings[18])
    );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Lets the binding be found from the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Makes hasPendingBindings return true until the rebind requested next runs
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    }
