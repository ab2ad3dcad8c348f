/*
 * Binds the odd/even game screen, a layout with no variables. mapBindings fills 37 slots from the
 * ids in sViewIndexes, with slot 0 holding the root. The private constructor passes twenty-two of
 * those views to PlayMainGameOddEvenBaseBinding, clears the root's tag, tags the root with this
 * binding and schedules a rebind. After that rebind, executeBindings has cleared mDirtyFlags and
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public final class PlayMainGameOddEvenBinding extends PlayMainGameOddEvenBaseBinding {

    public static final SparseIntArray sViewIndexes;

    static {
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
        // The odd/even group takes slots 18 to 20. From tvMainGameDigit onward, every slot sits
        // one higher than in PlayMainGameDigitJodiBinding.
        sViewIndexes.put(R.id.radioGroupOddEven, 18);
        sViewIndexes.put(R.id.rbOdd, 19);
        sViewIndexes.put(R.id.rbEven, 20);
        sViewIndexes.put(R.id.tvMainGameDigit, 21);
        sViewIndexes.put(R.id.etMainGameDigit, 22);
        sViewIndexes.put(R.id.mainGameCloseDigitLayout, 23);
        sViewIndexes.put(R.id.tvMainGameCloseDigit, 24);
        sViewIndexes.put(R.id.etMainGameCloseDigit, 25);
        sViewIndexes.put(R.id.etMainGamePoints, 26);
        sViewIndexes.put(R.id.mainGameProceedBtn, 27);
        sViewIndexes.put(R.id.digit_header, 28);
        sViewIndexes.put(R.id.rvPlayMainGame, 29);
        sViewIndexes.put(R.id.totalamount, 30);
        sViewIndexes.put(R.id.buttonLayout, 31);
        sViewIndexes.put(R.id.tvBids, 32);
        sViewIndexes.put(R.id.tvBidsCount, 33);
        sViewIndexes.put(R.id.tvMiddleMain, 34);
        sViewIndexes.put(R.id.tvPointCount, 35);
        sViewIndexes.put(R.id.mainGameSubmitBtn, 36);
    }

    public long mDirtyFlags = -1L;

    public PlayMainGameOddEvenBinding(View root) {
        // Asks for 37 slots: the highest slot put above is 36, plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(root, 37, sViewIndexes));
    }

    // views holds the layout's views by slot, slot 0 being the root
    private PlayMainGameOddEvenBinding(View root, Object[] views) {
        // Each index is the slot put above for that id, and the offset against the digit/jodi
        // binding matters here: mainGameSubmitBtn is views[36], not views[35], and etMainGameDigit
        // is views[22], not views[21]. sessionGroup receives rgMainGameSession from slot 15, while
        // rbOdd and rbEven come from slots 19 and 20, and tvMainGameDigit (slot 21) becomes
        // digitLabel. The casts follow the declared parameter types, so if the view at an id has
        // another class, this line fails with ClassCastException.
        super(root, (AutoCompleteTextView) views[25], (AutoCompleteTextView) views[22], (AnimatedOutlineEditText) views[26], (ImageView) views[3], (LinearLayout) views[23], (ShimmerButton) views[27], (LinearLayout) views[14], (ShimmerButton) views[36], (ConstraintLayout) views[0], (TextView) views[7], (RadioButton) views[20], (RadioButton) views[17], (RadioButton) views[16], (RadioButton) views[19], (RadioGroup) views[15], (RecyclerView) views[29], (LinearLayout) views[10], (TextView) views[33], (TextView) views[4], (TextView) views[9], (TextView) views[21], (TextView) views[35]);
        // mRootLayout is views[0], so this clears the root view's own tag; the binding itself is
        // then stored under R.id.dataBinding, a separate tag key.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set to 1 under the lock, so hasPendingBindings reads true until the rebind requested
        // next runs executeBindings.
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
