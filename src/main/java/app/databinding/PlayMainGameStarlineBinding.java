/*
 * Binds the main-game screen. mapBindings gathers 29 mapped views plus the root into a 30-slot
 * array, and the private constructor casts 18 of those slots, root included, into
 * PlayGameBindingBase's fields. A dirty flag set to 1 marks one pending binding pass, and
 * executeBindings only resets that flag because the layout binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

public final class PlayMainGameStarlineBinding extends PlayGameBindingBase {

    /**
     * Slots run 1 to 29 with no gaps; slot 0 is the root, cast to ConstraintLayout below.
     */
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.scrollView, 1);
        viewIdIndexMap.put(R.id.toolbar, 2);
        viewIdIndexMap.put(R.id.ivPlayGameBack, 3);
        viewIdIndexMap.put(R.id.tvGameName, 4);
        viewIdIndexMap.put(R.id.wallet_view, 5);
        viewIdIndexMap.put(R.id.coin, 6);
        viewIdIndexMap.put(R.id.playMainGameWalletBalance, 7);
        viewIdIndexMap.put(R.id.cvPlayGameFund, 8);
        viewIdIndexMap.put(R.id.tvMainGameDate, 9);
        viewIdIndexMap.put(R.id.mainGameSessionLayout, 10);
        viewIdIndexMap.put(R.id.rgMainGameSession, 11);
        viewIdIndexMap.put(R.id.rbMainGameOpenSession, 12);
        viewIdIndexMap.put(R.id.rbMainGameCloseSession, 13);
        viewIdIndexMap.put(R.id.tvMainGameDigit, 14);
        viewIdIndexMap.put(R.id.etMainGameDigit, 15);
        viewIdIndexMap.put(R.id.mainGameCloseDigitLayout, 16);
        viewIdIndexMap.put(R.id.tvMainGameCloseDigit, 17);
        viewIdIndexMap.put(R.id.etMainGameCloseDigit, 18);
        viewIdIndexMap.put(R.id.etMainGamePoints, 19);
        viewIdIndexMap.put(R.id.mainGameProceedBtn, 20);
        viewIdIndexMap.put(R.id.digit_header, 21);
        viewIdIndexMap.put(R.id.rvPlayMainGame, 22);
        viewIdIndexMap.put(R.id.totalamount, 23);
        viewIdIndexMap.put(R.id.buttonLayout, 24);
        viewIdIndexMap.put(R.id.tvBids, 25);
        viewIdIndexMap.put(R.id.tvBidsCount, 26);
        viewIdIndexMap.put(R.id.tvMiddleMain, 27);
        viewIdIndexMap.put(R.id.tvPointCount, 28);
        viewIdIndexMap.put(R.id.mainGameSubmitBtn, 29);
    }

    public PlayMainGameStarlineBinding(View root) {
        // 30 is root slot 0 plus ids 1 to 29; the size must exceed the largest index,
        // mainGameSubmitBtn at 29.
        this(root, mapBindings(root, 30, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private PlayMainGameStarlineBinding(View root, Object[] bindings) {
        // Casts follow PlayGameBindingBase's parameter order, e.g. slot 18 (etMainGameCloseDigit)
        // becomes closeDigitInput and slot 13 (rbMainGameCloseSession) becomes closeSessionRadio;
        // slots such as toolbar (2) and tvBids (25) are dropped.
        super(root,
                (android.widget.AutoCompleteTextView) bindings[18],
                (android.widget.AutoCompleteTextView) bindings[15],
                (com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[19],
                (android.widget.ImageView) bindings[3],
                (android.widget.LinearLayout) bindings[16],
                (com.welveto.bhau.matka.ShimmerButton) bindings[20],
                (android.widget.LinearLayout) bindings[10],
                (com.welveto.bhau.matka.ShimmerButton) bindings[29],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[7],
                (android.widget.RadioButton) bindings[13],
                (android.widget.RadioButton) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[22],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[28]);
        // rootLayout was just set from slot 0, so this clears the root view's plain tag; the
        // binding goes under the separate dataBinding key next, which lets lookups from the root
        // view find it.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Declared after the constructor, but like any field initializer it runs right after super
     * returns and before the constructor body, so the body's write of 1 is what stands;
     * 0xffffffffffffffffL equals -1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
