/*
 * Builds the SpDpTp variant of the main game binding: mapBindings fills a 34-slot array from
 * viewIds, and 23 of those views go to MainGameFormBinding in its parameter order. The constructor
 * then clears rootLayout's tag, tags the root with this binding and sets one pending rebind, which
 * executeBindings clears without evaluating expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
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

public final class PlayMainGameSpDpTpBinding extends MainGameFormBinding {
    /**
     * Slots run from 1 to 33, so mapBindings needs an array of 34.
     */
    public static final SparseIntArray viewIds;

    /**
     * Replaced by 1 in the constructor; until then the initializer's -1 also counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;

        sparseIntArray.put(R.id.scrollView, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.ivPlayGameBack, 3);
        viewIds.put(R.id.tvGameName, 4);
        viewIds.put(R.id.wallet_view, 5);
        viewIds.put(R.id.coin, 6);
        viewIds.put(R.id.playMainGameWalletBalance, 7);
        viewIds.put(R.id.cvPlayGameFund, 8);
        viewIds.put(R.id.tvMainGameDate, 9);
        viewIds.put(R.id.spdptp_panel, 10);
        viewIds.put(R.id.cb_sp, 11);
        viewIds.put(R.id.cb_dp, 12);
        viewIds.put(R.id.cb_tp, 13);
        viewIds.put(R.id.mainGameSessionLayout, 14);
        viewIds.put(R.id.rgMainGameSession, 15);
        viewIds.put(R.id.rbMainGameOpenSession, 16);
        viewIds.put(R.id.rbMainGameCloseSession, 17);
        viewIds.put(R.id.tvMainGameDigit, 18);
        viewIds.put(R.id.etMainGameDigit, 19);
        viewIds.put(R.id.mainGameCloseDigitLayout, 20);
        viewIds.put(R.id.tvMainGameCloseDigit, 21);
        viewIds.put(R.id.etMainGameCloseDigit, 22);
        viewIds.put(R.id.etMainGamePoints, 23);
        viewIds.put(R.id.mainGameProceedBtn, 24);
        viewIds.put(R.id.digit_header, 25);
        viewIds.put(R.id.rvPlayMainGame, 26);
        viewIds.put(R.id.totalamount, 27);
        viewIds.put(R.id.buttonLayout, 28);
        viewIds.put(R.id.tvBids, 29);
        viewIds.put(R.id.tvBidsCount, 30);
        viewIds.put(R.id.tvMiddleMain, 31);
        viewIds.put(R.id.tvPointCount, 32);
        viewIds.put(R.id.mainGameSubmitBtn, 33);
    }

    public PlayMainGameSpDpTpBinding(View view) {
        // Collects the layout's views by the indices listed in viewIds
        this(view, ViewDataBinding.mapBindings(view, 34, viewIds));
    }

    private PlayMainGameSpDpTpBinding(View view, Object[] bindings) {
        // Checkboxes come from slot 12 (cb_dp), 11 (cb_sp) and 13 (cb_tp). Unlike the detail
        // binding, slot 3 (ivPlayGameBack) is cast to ImageView and slot 14
        // (mainGameSessionLayout) to LinearLayout, so this layout must declare those views with
        // those types or construction fails with ClassCastException.
        super(view, (CheckBox) bindings[12], (CheckBox) bindings[11], (CheckBox) bindings[13],
                (AutoCompleteTextView) bindings[22], (AutoCompleteTextView) bindings[19],
                (AnimatedOutlineEditText) bindings[23], (ImageView) bindings[3], (LinearLayout) bindings[20],
                (ShimmerButton) bindings[24], (LinearLayout) bindings[14], (ShimmerButton) bindings[33],
                (ConstraintLayout) bindings[0], (TextView) bindings[7], (RadioButton) bindings[17],
                (RadioButton) bindings[16], (RadioGroup) bindings[15], (RecyclerView) bindings[26],
                (LinearLayout) bindings[10], (TextView) bindings[30], (TextView) bindings[4],
                (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[32]);

        rootLayout.setTag(null);

        // Registers this instance under R.id.dataBinding so DataBindingUtil.getBinding can find it
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // Raising the flag before requestRebind keeps hasPendingBindings true until the scheduled
        // executeBindings resets it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Resets the flag only and writes to no view, so a rebind changes nothing on screen.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
