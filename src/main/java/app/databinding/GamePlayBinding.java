/*
 * Wraps the game-selection layout as a data-binding object. The static table maps 24 view ids to
 * slots 1–24, and mapBindings looks those views up in one pass. The private constructor hands 22
 * of them (linear layouts, the back image, the name text) to MainGameBinding in that constructor's
 * parameter order; slots 1 (lltop) and 4 (tvTiming) are looked up but not passed on. After tagging
 * the root with this binding, it marks one pending binding and calls requestRebind, and
 * executeBindings later only clears the flags because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welveto.bhau.R;

public final class GamePlayBinding extends MainGameBinding {
    /**
     * Slot numbers start at 1 because slot 0 of the looked-up array holds the root view; every
     * value must stay below 25, the array size passed to mapBindings.
     */
    public static final SparseIntArray gameViewIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding reports pending work from field initialisation; the
     * constructor then narrows this to 1.
     */
    public long dirtyFlags = -1L;

    static {
        gameViewIds.put(R.id.lltop, 1);
        gameViewIds.put(R.id.ivMainGameBack, 2);
        gameViewIds.put(R.id.tvGameName, 3);
        gameViewIds.put(R.id.tvTiming, 4);
        gameViewIds.put(R.id.singleDigit, 5);
        gameViewIds.put(R.id.singledigitbulk, 6);
        gameViewIds.put(R.id.singlePana, 7);
        gameViewIds.put(R.id.singlePanabulk, 8);
        gameViewIds.put(R.id.doublePana, 9);
        gameViewIds.put(R.id.doublePanabulk, 10);
        gameViewIds.put(R.id.jodiDigit, 11);
        gameViewIds.put(R.id.jodiDigitbulk, 12);
        gameViewIds.put(R.id.halfSangam, 13);
        gameViewIds.put(R.id.fullSangam, 14);
        gameViewIds.put(R.id.tripplePana, 15);
        gameViewIds.put(R.id.panelGroup, 16);
        gameViewIds.put(R.id.groupJodi, 17);
        gameViewIds.put(R.id.digitJodi, 18);
        gameViewIds.put(R.id.twoDigitPanel, 19);
        gameViewIds.put(R.id.spdptp, 20);
        gameViewIds.put(R.id.sp_motor, 21);
        gameViewIds.put(R.id.dp_motor, 22);
        gameViewIds.put(R.id.red_jodi, 23);
        gameViewIds.put(R.id.odd_even, 24);
    }

    public GamePlayBinding(View root) {
        // 25 is root slot 0 plus the 24 mapped ids; mapBindings returns an Object[] with each
        // found view at its mapped slot, and slots with no match stay null.
        this(root, mapBindings(root, 25, gameViewIds));
    }

    // Takes the views of the layout, looked up once before the super constructor runs
    private GamePlayBinding(View root, Object[] views) {
        // Argument order follows MainGameBinding's parameter list rather than slot order, for
        // example views[18] (digitJodi) comes first. A wrong index casts the wrong view: slot 2 is
        // the only ImageView and slot 3 the only TextView passed, so moving either breaks the
        // cast.
        super(root,
            (LinearLayout) views[18],
            (LinearLayout) views[9],
            (LinearLayout) views[10],
            (LinearLayout) views[22],
            (LinearLayout) views[14],
            (LinearLayout) views[17],
            (LinearLayout) views[13],
            (ImageView) views[2],
            (LinearLayout) views[11],
            (LinearLayout) views[12],
            (LinearLayout) views[24],
            (LinearLayout) views[16],
            (LinearLayout) views[23],
            (LinearLayout) views[5],
            (LinearLayout) views[7],
            (LinearLayout) views[8],
            (LinearLayout) views[6],
            (LinearLayout) views[21],
            (LinearLayout) views[20],
            (LinearLayout) views[15],
            (TextView) views[3],
            (LinearLayout) views[19]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets the library find this binding again from
        // its root view.
        root.setTag(R.id.dataBinding, this);
        // The flag is written under this object's lock, the same lock executeBindings and
        // hasPendingBindings take.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Asks the library to schedule a rebind, which ends in executeBindings setting the flag to
        // 0.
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
     * Returns true from construction until the first executeBindings, since only that method sets
     * the flags to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

}
