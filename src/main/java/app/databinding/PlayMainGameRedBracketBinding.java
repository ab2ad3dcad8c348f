/*
 * Binds a main game play layout: mapBindings walks the inflated views and fills a 37-slot array,
 * using the static map for 36 ids and slot 0 for the root ConstraintLayout. The private
 * constructor casts 21 of those slots to their widget types, including the AnimatedOutlineEditText
 * and ShimmerButton views, and passes them to PlaySessionBaseBinding. It then clears the root tag,
 * stores itself under the dataBinding key, and sets a dirty flag before it requests a rebind.
 * executeBindings binds nothing and only clears the flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;

public final class PlayMainGameRedBracketBinding extends PlaySessionBaseBinding {

    /**
     * Slot numbers run from scrollView at 1 to mainGameSubmitBtn at 36; changing a number here
     * changes which view each cast in the private constructor receives.
     */
    public static final SparseIntArray PLAY_MAIN_GAME_VIEW_IDS;

    public long dirtyFlags = -1;

    static {
        PLAY_MAIN_GAME_VIEW_IDS = new SparseIntArray();
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.scrollView, 1);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.toolbar, 2);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.ivPlayGameBack, 3);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.tvGameName, 4);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.wallet_view, 5);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.coin, 6);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.playMainGameWalletBalance, 7);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.cvPlayGameFund, 8);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.tvMainGameDate, 9);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.spdptp_panel, 10);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.cb_sp, 11);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.cb_dp, 12);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.cb_tp, 13);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.mainGameSessionLayout, 14);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.rgMainGameSession, 15);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.rbMainGameOpenSession, 16);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.rbMainGameCloseSession, 17);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.radioGroup, 18);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.rbHalfRedBracket, 19);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.rbfullRedBracket, 20);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.tvMainGameDigit, 21);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.etMainGameDigit, 22);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.mainGameCloseDigitLayout, 23);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.tvMainGameCloseDigit, 24);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.etMainGameCloseDigit, 25);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.etMainGamePoints, 26);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.mainGameProceedBtn, 27);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.digit_header, 28);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.rvPlayMainGame, 29);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.totalamount, 30);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.buttonLayout, 31);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.tvBids, 32);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.tvBidsCount, 33);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.tvMiddleMain, 34);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.tvPointCount, 35);
        PLAY_MAIN_GAME_VIEW_IDS.put(R.id.mainGameSubmitBtn, 36);
    }
    @Override
    public final void executeBindings() {
        // Resetting to zero is the whole binding step, because there are no variables or
        // expressions to apply to the views.
        synchronized (PlayMainGameRedBracketBinding.this) {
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
    public PlayMainGameRedBracketBinding(@NonNull View root) {
        // Requests 37 slots, one for each mapped id plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(root, 37, PLAY_MAIN_GAME_VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private PlayMainGameRedBracketBinding(@NonNull View root, Object[] bindings) {

        // Arguments follow PlaySessionBaseBinding's parameter order, not slot order. The first
        // argument is slot 25, etMainGameCloseDigit, cast to AutoCompleteTextView, and slot 0
        // arrives ninth as the ConstraintLayout. If the layout changes a view's type, the matching
        // cast throws ClassCastException while the binding is being built.
        super( root, ((android.widget.AutoCompleteTextView) bindings[25]),
                 ((android.widget.AutoCompleteTextView) bindings[22]),
                 ((com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[26]),
                 ((android.widget.ImageView) bindings[3]),
                 ((android.widget.LinearLayout) bindings[23]),
                 ((com.welveto.bhau.matka.ShimmerButton) bindings[27]),
                 ((android.widget.LinearLayout) bindings[14]),
                 ((com.welveto.bhau.matka.ShimmerButton) bindings[36]),
                 ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]),
                 ((android.widget.TextView) bindings[7]),
                 ((android.widget.RadioButton) bindings[19]),
                 ((android.widget.RadioButton) bindings[17]),
                 ((android.widget.RadioButton) bindings[16]),
                 ((android.widget.RadioButton) bindings[20]),
                 ((androidx.recyclerview.widget.RecyclerView) bindings[29]),
                 ((android.widget.LinearLayout) bindings[10]),
                 ((android.widget.TextView) bindings[33]),
                 ((android.widget.TextView) bindings[4]),   ((android.widget.TextView) bindings[9]),
                 ((android.widget.TextView) bindings[21]),      ((android.widget.TextView) bindings[35])
       );

        // mRootLayout is a field of the superclass; its plain tag is cleared here, while the
        // binding itself is kept under the separate dataBinding key.
        this.mRootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // One set bit is enough for hasPendingBindings to report work until executeBindings
            // runs.
            dirtyFlags = 0x1L;
        }
        // Schedules the rebind that ends in executeBindings.
        requestRebind();
    }

    }
