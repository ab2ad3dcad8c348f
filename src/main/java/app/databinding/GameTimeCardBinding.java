/*
 * Passes the root of a game time card and twelve views that the caller has already found straight
 * to the GameBoxCardBinding superclass. The static map pairs fourteen view ids with slots 1 to 14.
 * dirtyFlags starts at zero, and the constructor neither sets it nor calls requestRebind, so
 * hasPendingBindings returns false unless other code changes the flag. executeBindings only resets
 * the flag to zero under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.welveto.bhau.R;

public final class GameTimeCardBinding extends GameBoxCardBinding {

    /**
     * Slot number for each view id, from openTime at 1 to tvPlay at 14.
     */
    public static final SparseIntArray GAME_TIME_VIEW_IDS;

    /**
     * Has no initializer, so it starts at zero.
     */
    public long dirtyFlags;

    static {
        GAME_TIME_VIEW_IDS = new SparseIntArray();
        GAME_TIME_VIEW_IDS.put(R.id.openTime, 1);
        GAME_TIME_VIEW_IDS.put(R.id.closeTime, 2);
        GAME_TIME_VIEW_IDS.put(R.id.llChartGroup, 3);
        GAME_TIME_VIEW_IDS.put(R.id.ivGameChart, 4);
        GAME_TIME_VIEW_IDS.put(R.id.gameName, 5);
        GAME_TIME_VIEW_IDS.put(R.id.openStatus, 6);
        GAME_TIME_VIEW_IDS.put(R.id.closeStatus, 7);
        GAME_TIME_VIEW_IDS.put(R.id.llStatusStrip, 8);
        GAME_TIME_VIEW_IDS.put(R.id.status, 9);
        GAME_TIME_VIEW_IDS.put(R.id.llPlayGroup, 10);
        GAME_TIME_VIEW_IDS.put(R.id.vPulseBg, 11);
        GAME_TIME_VIEW_IDS.put(R.id.flPlayBtn, 12);
        GAME_TIME_VIEW_IDS.put(R.id.ivPlayBtn, 13);
        GAME_TIME_VIEW_IDS.put(R.id.tvPlay, 14);
    }
    @Override
    public final void executeBindings() {
        // Uses the same monitor as hasPendingBindings, so a check cannot interleave with the
        // reset.
        synchronized (GameTimeCardBinding.this) {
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
    /**
     * Callers must supply each view themselves, and the arguments reach the superclass in the
     * order they are received.
     */
    public GameTimeCardBinding(@NonNull View root, TextView closeStatus, TextView closeTime,
            FrameLayout playButtonFrame, MaterialCardView card, TextView gameName, ImageView chartImage,
            ImageView playButtonImage, LinearLayout playGroup, TextView openStatus, TextView openTime,
            TextView status, View pulseBackground) {

        super(root, closeStatus, closeTime, playButtonFrame, card, gameName, chartImage, playButtonImage,
                playGroup, openStatus, openTime, status, pulseBackground);
    }

}
