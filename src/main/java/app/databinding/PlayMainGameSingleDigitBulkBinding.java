/*
 * Binds the single-digit bulk play screen. The public constructor has mapBindings place the
 * inflated views into a 44-slot array keyed by viewIndexById, and the private constructor casts 31
 * of them, in the base class's parameter order, into MultiPlayGameBindingBase. It then clears the
 * root layout's tag, stores itself on the root view, sets one dirty bit and requests a rebind.
 * executeBindings only clears the dirty bits and hasPendingBindings reports them, both under the
 * binding's lock.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public final class PlayMainGameSingleDigitBulkBinding extends MultiPlayGameBindingBase {

    /**
     * Each view id maps to its slot in the binding array; slot 0 is the root ConstraintLayout and
     * slot 43, the submit button, is the highest. Adding a view means giving it the next slot and
     * raising the array size passed to mapBindings.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(com.welveto.bhau.R.id.lltop, 1);
        viewIndexById.put(com.welveto.bhau.R.id.ivPlayGameBack, 2);
        viewIndexById.put(com.welveto.bhau.R.id.tvGameName, 3);
        viewIndexById.put(com.welveto.bhau.R.id.llWallet, 4);
        viewIndexById.put(com.welveto.bhau.R.id.walletLogo, 5);
        viewIndexById.put(com.welveto.bhau.R.id.playMainGameWalletBalance, 6);
        viewIndexById.put(com.welveto.bhau.R.id.nestedScrollView, 7);
        viewIndexById.put(com.welveto.bhau.R.id.cvPlayGameFund, 8);
        viewIndexById.put(com.welveto.bhau.R.id.tvMainGameDate, 9);
        viewIndexById.put(com.welveto.bhau.R.id.mainGameSessionLayout, 10);
        viewIndexById.put(com.welveto.bhau.R.id.rgMainGameSession, 11);
        viewIndexById.put(com.welveto.bhau.R.id.rbMainGameOpenSession, 12);
        viewIndexById.put(com.welveto.bhau.R.id.rbMainGameCloseSession, 13);
        viewIndexById.put(com.welveto.bhau.R.id.tvMainGameDigit, 14);
        viewIndexById.put(com.welveto.bhau.R.id.etMainGameDigit, 15);
        viewIndexById.put(com.welveto.bhau.R.id.mainGameCloseDigitLayout, 16);
        viewIndexById.put(com.welveto.bhau.R.id.tvMainGameCloseDigit, 17);
        viewIndexById.put(com.welveto.bhau.R.id.etMainGameCloseDigit, 18);
        viewIndexById.put(com.welveto.bhau.R.id.etMainGamePoints, 19);
        viewIndexById.put(com.welveto.bhau.R.id.mainGameResetBtn, 20);
        viewIndexById.put(com.welveto.bhau.R.id.select_numbers, 21);
        viewIndexById.put(com.welveto.bhau.R.id.numberGrid, 22);
        viewIndexById.put(com.welveto.bhau.R.id.number0, 23);
        viewIndexById.put(com.welveto.bhau.R.id.number00, 24);
        viewIndexById.put(com.welveto.bhau.R.id.number1, 25);
        viewIndexById.put(com.welveto.bhau.R.id.number2, 26);
        viewIndexById.put(com.welveto.bhau.R.id.number3, 27);
        viewIndexById.put(com.welveto.bhau.R.id.number4, 28);
        viewIndexById.put(com.welveto.bhau.R.id.number5, 29);
        viewIndexById.put(com.welveto.bhau.R.id.number6, 30);
        viewIndexById.put(com.welveto.bhau.R.id.number7, 31);
        viewIndexById.put(com.welveto.bhau.R.id.number8, 32);
        viewIndexById.put(com.welveto.bhau.R.id.number9, 33);
        viewIndexById.put(com.welveto.bhau.R.id.mainGameProceedBtn, 34);
        viewIndexById.put(com.welveto.bhau.R.id.digit_header, 35);
        viewIndexById.put(com.welveto.bhau.R.id.rvPlayMainGame, 36);
        viewIndexById.put(com.welveto.bhau.R.id.loader, 37);
        viewIndexById.put(com.welveto.bhau.R.id.buttonLayout, 38);
        viewIndexById.put(com.welveto.bhau.R.id.tvBids, 39);
        viewIndexById.put(com.welveto.bhau.R.id.tvBidsCount, 40);
        viewIndexById.put(com.welveto.bhau.R.id.tvMiddleMain, 41);
        viewIndexById.put(com.welveto.bhau.R.id.tvPointCount, 42);
        viewIndexById.put(com.welveto.bhau.R.id.mainGameSubmitBtn, 43);
    }

    public long dirtyFlags;

    public PlayMainGameSingleDigitBulkBinding(View view) {
        // 44 is one more than the highest slot in viewIndexById, so slot 43 still fits in the
        // array.
        this(view, mapBindings(view, 44, viewIndexById));
    }

    // Views are mapped once and handed over by index.
    private PlayMainGameSingleDigitBulkBinding(View view, Object[] bindings) {
        // The cast order is fixed by the base constructor's parameters, not by slot numbers: the
        // close-session radio (slot 13) comes before the open-session radio (slot 12), and slots
        // 23 and 25 to 33 give the digit cards 0 to 9 while slot 24 is not passed. A view at the
        // wrong slot throws ClassCastException when its class differs, or binds silently to the
        // wrong field when it matches, as with the many TextView and CardView slots.
        super(view,
                (AutoCompleteTextView) bindings[18],
                (AutoCompleteTextView) bindings[15],
                (AnimatedOutlineEditText) bindings[19],
                (ImageView) bindings[2],
                (LinearLayout) bindings[16],
                (ShimmerButton) bindings[34],
                (ShimmerButton) bindings[20],
                (LinearLayout) bindings[10],
                (ShimmerButton) bindings[43],
                (CardView) bindings[23],
                (CardView) bindings[25],
                (CardView) bindings[26],
                (CardView) bindings[27],
                (CardView) bindings[28],
                (CardView) bindings[29],
                (CardView) bindings[30],
                (CardView) bindings[31],
                (CardView) bindings[32],
                (CardView) bindings[33],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[6],
                (RadioButton) bindings[13],
                (RadioButton) bindings[12],
                (RadioGroup) bindings[11],
                (RecyclerView) bindings[36],
                (TextView) bindings[40],
                (TextView) bindings[3],
                (TextView) bindings[17],
                (TextView) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[42]);
        // -1 sets every bit, so the binding counts as pending until the locked assignment below
        // narrows it to one bit.
        this.dirtyFlags = -1;

        // rootLayout comes from the base class; its tag is cleared before the binding stores
        // itself on the root view under the dataBinding key.
        this.rootLayout.setTag(null);
        view.setTag(com.welveto.bhau.R.id.dataBinding, this);

        synchronized (this) {
            // The single bit, set under the same lock that executeBindings and hasPendingBindings
            // use, keeps the binding pending until requestRebind leads to an executeBindings pass,
            // which resets it to zero.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the pending dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    // Reports whether any dirty flags are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
