/*
 * Binds the digit/jodi game screen, a layout that declares no variables. mapBindings walks the
 * inflated tree and puts each view whose id is listed in sViewIndexes into its slot, with the root
 * in slot 0. The private constructor hands twenty of these views to PlayMainGameBindingBase, moves
 * the root's tag over to this binding and schedules a rebind. After that rebind, executeBindings
 * has cleared mDirtyFlags, and hasPendingBindings reports false until something sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public final class PlayMainGameDigitJodiBinding extends PlayMainGameBindingBase {

    public static final SparseIntArray sViewIndexes;

    static {
        // The slot numbers here are shared with the views[n] indexes in the private constructor,
        // so renumbering one entry means changing its index there too.
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.scrollView, 1);
        sViewIndexes.put(R.id.toolbar, 2);
        sViewIndexes.put(R.id.ivPlayGameBack, 3);
        sViewIndexes.put(R.id.tvGameName, 4);
        sViewIndexes.put(R.id.wallet_view, 5);
        sViewIndexes.put(R.id.coin, 6);
        sViewIndexes.put(R.id.playMainGameWalletBalance, 7);
        sViewIndexes.put(R.id.cvPlayGameFund, 8);
        sViewIndexes.put(R.id.tvMainGameDate, 9);
        sViewIndexes.put(R.id.spdptp_panel, 10);
        sViewIndexes.put(R.id.cb_sp, 11);
        sViewIndexes.put(R.id.cb_dp, 12);
        sViewIndexes.put(R.id.cb_tp, 13);
        sViewIndexes.put(R.id.mainGameSessionLayout, 14);
        sViewIndexes.put(R.id.rgMainGameSession, 15);
        sViewIndexes.put(R.id.rbMainGameOpenSession, 16);
        sViewIndexes.put(R.id.rbMainGameCloseSession, 17);
        sViewIndexes.put(R.id.leftNumber, 18);
        sViewIndexes.put(R.id.rightNumber, 19);
        sViewIndexes.put(R.id.tvMainGameDigit, 20);
        sViewIndexes.put(R.id.etMainGameDigit, 21);
        sViewIndexes.put(R.id.mainGameCloseDigitLayout, 22);
        sViewIndexes.put(R.id.tvMainGameCloseDigit, 23);
        sViewIndexes.put(R.id.etMainGameCloseDigit, 24);
        sViewIndexes.put(R.id.etMainGamePoints, 25);
        sViewIndexes.put(R.id.mainGameProceedBtn, 26);
        sViewIndexes.put(R.id.digit_header, 27);
        sViewIndexes.put(R.id.rvPlayMainGame, 28);
        sViewIndexes.put(R.id.totalamount, 29);
        sViewIndexes.put(R.id.buttonLayout, 30);
        sViewIndexes.put(R.id.tvBids, 31);
        sViewIndexes.put(R.id.tvBidsCount, 32);
        sViewIndexes.put(R.id.tvMiddleMain, 33);
        sViewIndexes.put(R.id.tvPointCount, 34);
        sViewIndexes.put(R.id.mainGameSubmitBtn, 35);
    }

    public long mDirtyFlags = -1L;

    public PlayMainGameDigitJodiBinding(View root) {
        // Needs 36 slots: the highest slot put above is 35, plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(root, 36, sViewIndexes));
    }

    // views holds the layout's views by slot, slot 0 being the root
    private PlayMainGameDigitJodiBinding(View root, Object[] views) {
        // Arguments go in PlayMainGameBindingBase's parameter order, not slot order:
        // etMainGameCloseDigit is slot 24 and is passed first. leftNumber (slot 18) and
        // rightNumber (slot 19) are passed as AutoCompleteTextViews. An id absent from the layout
        // leaves its slot null, so that view arrives as null.
        super(root, (AutoCompleteTextView) views[24], (AutoCompleteTextView) views[21], (AnimatedOutlineEditText) views[25], (ImageView) views[3], (AutoCompleteTextView) views[18], (LinearLayout) views[22], (ShimmerButton) views[26], (LinearLayout) views[14], (ShimmerButton) views[35], (ConstraintLayout) views[0], (TextView) views[7], (RadioButton) views[17], (RadioButton) views[16], (AutoCompleteTextView) views[19], (RecyclerView) views[28], (LinearLayout) views[10], (TextView) views[32], (TextView) views[4], (TextView) views[9], (TextView) views[34]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the lock, so hasPendingBindings reports true until the rebind scheduled
        // next has run executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

}
