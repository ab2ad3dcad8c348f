/*
 * Binds the play screen from a thirty-slot array. Slot 0 is the root ConstraintLayout, and slots 1
 * to 29 come from the id table. Eighteen views go to PlayGameBindingBase and the rest are only
 * cast. The constructor then clears the root tag, stores this binding on the root, marks the first
 * pass dirty and schedules it. executeBindings() sets no view values; it only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Binds the Gali Desawar play screen. Its ids are those of the starline play screen, so it fills
 * PlayGameBindingBase in the same order as PlayMainGameStarlineBinding.
 */
public final class PlayMainGameBinding extends PlayGameBindingBase  {

    /**
     * The value in each put is the array slot, so reordering these lines changes nothing. Changing
     * a value moves the view to another slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivPlayGameBack, 3);
        sViewsWithIds.put(R.id.tvGameName, 4);
        sViewsWithIds.put(R.id.wallet_view, 5);
        sViewsWithIds.put(R.id.coin, 6);
        sViewsWithIds.put(R.id.playMainGameWalletBalance, 7);
        sViewsWithIds.put(R.id.cvPlayGameFund, 8);
        sViewsWithIds.put(R.id.tvMainGameDate, 9);
        sViewsWithIds.put(R.id.mainGameSessionLayout, 10);
        sViewsWithIds.put(R.id.rgMainGameSession, 11);
        sViewsWithIds.put(R.id.rbMainGameOpenSession, 12);
        sViewsWithIds.put(R.id.rbMainGameCloseSession, 13);
        sViewsWithIds.put(R.id.tvMainGameDigit, 14);
        sViewsWithIds.put(R.id.etMainGameDigit, 15);
        sViewsWithIds.put(R.id.mainGameCloseDigitLayout, 16);
        sViewsWithIds.put(R.id.tvMainGameCloseDigit, 17);
        sViewsWithIds.put(R.id.etMainGameCloseDigit, 18);
        sViewsWithIds.put(R.id.etMainGamePoints, 19);
        sViewsWithIds.put(R.id.mainGameProceedBtn, 20);
        sViewsWithIds.put(R.id.digit_header, 21);
        sViewsWithIds.put(R.id.rvPlayMainGame, 22);
        sViewsWithIds.put(R.id.totalamount, 23);
        sViewsWithIds.put(R.id.buttonLayout, 24);
        sViewsWithIds.put(R.id.tvBids, 25);
        sViewsWithIds.put(R.id.tvBidsCount, 26);
        sViewsWithIds.put(R.id.tvMiddleMain, 27);
        sViewsWithIds.put(R.id.tvPointCount, 28);
        sViewsWithIds.put(R.id.mainGameSubmitBtn, 29);
    }

    public long mDirtyFlags = -1;

    public PlayMainGameBinding(View root) {
        // 30 is the root slot 0 plus 29 ids, so mainGameSubmitBtn at 29 is the last valid index.
        this(root, mapBindings(root, 30, sViewsWithIds));
    }

    private PlayMainGameBinding(View root, Object[] bindings) {
        // Close digit (18) comes before digit (15), and close session (13) comes before open
        // session (12). The arguments follow PlayGameBindingBase's parameter order, not slot
        // numbers.
        super(root, (AutoCompleteTextView) bindings[18], (AutoCompleteTextView) bindings[15],
                (AnimatedOutlineEditText) bindings[19], (ImageView) bindings[3], (LinearLayout) bindings[16],
                (ShimmerButton) bindings[20], (LinearLayout) bindings[10], (ShimmerButton) bindings[29],
                (ConstraintLayout) bindings[0], (TextView) bindings[7], (RadioButton) bindings[13],
                (RadioButton) bindings[12], (RecyclerView) bindings[22], (TextView) bindings[26],
                (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[28]);
        // the remaining views are only type-checked
        LinearLayout buttonLayout = (LinearLayout) bindings[24];
        ImageView coin = (ImageView) bindings[6];
        LinearLayout cvPlayGameFund = (LinearLayout) bindings[8];
        LinearLayout digitHeader = (LinearLayout) bindings[21];
        // These repeat casts already made in the super call and use the same types.
        AutoCompleteTextView etMainGameCloseDigit = (AutoCompleteTextView) bindings[18];
        AutoCompleteTextView etMainGameDigit = (AutoCompleteTextView) bindings[15];
        AnimatedOutlineEditText etMainGamePoints = (AnimatedOutlineEditText) bindings[19];
        ImageView ivPlayGameBack = (ImageView) bindings[3];
        LinearLayout mainGameCloseDigitLayout = (LinearLayout) bindings[16];
        ShimmerButton mainGameProceedBtn = (ShimmerButton) bindings[20];
        LinearLayout mainGameSessionLayout = (LinearLayout) bindings[10];
        ShimmerButton mainGameSubmitBtn = (ShimmerButton) bindings[29];
        TextView playMainGameWalletBalance = (TextView) bindings[7];
        RadioButton rbMainGameCloseSession = (RadioButton) bindings[13];
        RadioButton rbMainGameOpenSession = (RadioButton) bindings[12];
        // The session RadioGroup in slot 11 is cast here but is not passed to the base.
        RadioGroup rgMainGameSession = (RadioGroup) bindings[11];
        RecyclerView rvPlayMainGame = (RecyclerView) bindings[22];
        NestedScrollView scrollView = (NestedScrollView) bindings[1];
        RelativeLayout toolbar = (RelativeLayout) bindings[2];
        // Slot 23 must be an AnimatedOutlineEditText. It is not passed to the base.
        AnimatedOutlineEditText totalamount = (AnimatedOutlineEditText) bindings[23];
        TextView tvBids = (TextView) bindings[25];
        TextView tvBidsCount = (TextView) bindings[26];
        TextView tvGameName = (TextView) bindings[4];
        TextView tvMainGameCloseDigit = (TextView) bindings[17];
        TextView tvMainGameDate = (TextView) bindings[9];
        TextView tvMainGameDigit = (TextView) bindings[14];
        TextView tvMiddleMain = (TextView) bindings[27];
        TextView tvPointCount = (TextView) bindings[28];
        LinearLayout wallet_view = (LinearLayout) bindings[5];
        // Clears the tag through the base class's rootLayout field instead of reading slot 0
        // again.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 1 keeps hasPendingBindings() true until the scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every bit, and nothing else happens here, so the pass sets no view values.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 1 left by the constructor until
        // executeBindings() runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
