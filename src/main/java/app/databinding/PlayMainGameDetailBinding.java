/*
 * Builds the main game detail binding from an inflated root: mapBindings fills a 33-slot array
 * using viewIds, and the constructor picks 24 of those views by slot and hands them to
 * PlayMainGameBaseBinding. It then clears the root layout's tag, tags the root with this binding
 * and asks for one rebind. The dirty flag is the only binding state; executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Binds the main game detail layout. Slot numbers belong to this class only: scrollView is slot 8
 * here but slot 1 in PlayMainGameSpDpTpBinding, so indices cannot be copied between them.
 */
public final class PlayMainGameDetailBinding extends PlayMainGameBaseBinding {
    /**
     * Keys are view IDs and values are slot numbers; the highest value, 32, is why mapBindings
     * below is given a size of 33.
     */
    public static final SparseIntArray viewIds;

    /**
     * Set to 1 in the constructor right after super() returns; executeBindings drops it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;

        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.ivPlayGameBack, 2);
        viewIds.put(R.id.tvGameName, 3);
        viewIds.put(R.id.wallet_view, 4);
        viewIds.put(R.id.coin, 5);
        viewIds.put(R.id.playMainGameWalletBalance, 6);
        viewIds.put(R.id.tvMainGameDate, 7);
        viewIds.put(R.id.scrollView, 8);
        viewIds.put(R.id.spdptp_panel, 9);
        viewIds.put(R.id.cb_sp, 10);
        viewIds.put(R.id.cb_dp, 11);
        viewIds.put(R.id.cb_tp, 12);
        viewIds.put(R.id.mainGameSessionLayout, 13);
        viewIds.put(R.id.rgMainGameSession, 14);
        viewIds.put(R.id.rbMainGameOpenSession, 15);
        viewIds.put(R.id.rbMainGameCloseSession, 16);
        viewIds.put(R.id.tvMainGameDigit, 17);
        viewIds.put(R.id.etMainGameDigit, 18);
        viewIds.put(R.id.mainGameCloseDigitLayout, 19);
        viewIds.put(R.id.tvMainGameCloseDigit, 20);
        viewIds.put(R.id.etMainGameCloseDigit, 21);
        viewIds.put(R.id.etMainGamePoints, 22);
        viewIds.put(R.id.mainGameProceedBtn, 23);
        viewIds.put(R.id.rvPlayMainGame, 24);
        viewIds.put(R.id.digit_header, 25);
        viewIds.put(R.id.totalamount, 26);
        viewIds.put(R.id.buttonLayout, 27);
        viewIds.put(R.id.tvBidsCount, 28);
        viewIds.put(R.id.tvPointCount, 29);
        viewIds.put(R.id.tvBids, 30);
        viewIds.put(R.id.tvMiddleMain, 31);
        viewIds.put(R.id.mainGameSubmitBtn, 32);
    }

    public PlayMainGameDetailBinding(View view) {
        // Collects the layout's views by the indices listed in viewIds
        this(view, ViewDataBinding.mapBindings(view, 33, viewIds));
    }

    private PlayMainGameDetailBinding(View view, Object[] bindings) {
        // Each slot must hold a view of the argument's declared type, or the cast throws
        // ClassCastException during construction. For example, slot 21 (etMainGameCloseDigit)
        // fills closeDigitInput, while slot 18 (etMainGameDigit) fills digitInput.
        super(
                view,
                (CheckBox) bindings[11], // cb_dp
                (CheckBox) bindings[10], // cb_sp
                (CheckBox) bindings[12], // cb_tp
                (AutoCompleteTextView) bindings[21],
                (AutoCompleteTextView) bindings[18],
                (AnimatedOutlineEditText) bindings[22],
                (FrameLayout) bindings[2],
                (LinearLayout) bindings[19],
                (ShimmerButton) bindings[23],
                (CardView) bindings[13],
                (ShimmerButton) bindings[32],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[6],
                (RadioButton) bindings[16],
                (RadioButton) bindings[15],
                (RadioGroup) bindings[14],
                (RecyclerView) bindings[24],
                (LinearLayout) bindings[9],
                (TextView) bindings[28],
                (TextView) bindings[3],
                (TextView) bindings[20],
                (TextView) bindings[7],
                (TextView) bindings[17],
                (TextView) bindings[29]
        );
        // The base constructor has already set rootLayout from slot 0, so it is usable here; this
        // clears the tag that mapBindings read to place it in that slot.
        rootLayout.setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding return this instance
        // for the root view.
        view.setTag(R.id.dataBinding, this);
        // The flag is raised before requestRebind so hasPendingBindings already reports true while
        // the rebind is waiting.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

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
