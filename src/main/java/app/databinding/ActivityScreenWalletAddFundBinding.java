/*
 * Builds the add fund screen binding from an inflated layout. The static map assigns slots 1–16 to
 * the screen's views, mapBindings fills a 17-slot array from the root's tree with the root
 * ConstraintLayout in slot 0, and the private constructor passes all sixteen views to
 * WalletBinding. The root is then tagged with this binding, which marks itself dirty and requests
 * a rebind that only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

/**
 * Binding for the add fund layout. With no variables, executeBindings only clears the dirty flag.
 */
public final class ActivityScreenWalletAddFundBinding extends WalletBinding {

    public static final SparseIntArray viewIdIndexMap;

    public long dirtyFlags = -1L;

    static {
        // Keys are view ids and values are slot indices; slot 0, the root, is not mapped.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.walletBackBtn, 1);
        viewIdIndexMap.put(R.id.ivSupport, 2);
        viewIdIndexMap.put(R.id.tvWalletBalance, 3);
        viewIdIndexMap.put(R.id.etAmount, 4);
        viewIdIndexMap.put(R.id.tvMinDeposit, 5);
        viewIdIndexMap.put(R.id.tvAmount300, 6);
        viewIdIndexMap.put(R.id.tvAmount500, 7);
        viewIdIndexMap.put(R.id.tvAmount1000, 8);
        viewIdIndexMap.put(R.id.tvAmount5000, 9);
        viewIdIndexMap.put(R.id.llGpay, 10);
        viewIdIndexMap.put(R.id.llPhonePe, 11);
        viewIdIndexMap.put(R.id.llPaytm, 12);
        viewIdIndexMap.put(R.id.llBhim, 13);
        viewIdIndexMap.put(R.id.btnPayNow, 14);
        viewIdIndexMap.put(R.id.tvTodayCount, 15);
        viewIdIndexMap.put(R.id.rvRecentDeposits, 16);
    }

    public ActivityScreenWalletAddFundBinding(View root) {
        // 17 is the highest slot (16) plus one.
        this(root, mapBindings(root, 17, viewIdIndexMap));
    }

    private ActivityScreenWalletAddFundBinding(View root, Object[] bindings) {
        // The casts run in the alphabetical order of the view ids, not in slot order: the pay
        // button (14) comes first, the payment rows come as 13, 10, 12, 11, the quick amounts as
        // 8, 6, 7, 9, and the back button (1) comes last. A new view must be cast at the position
        // where WalletBinding's constructor expects it.
        super(root,
                (com.welveto.bhau.matka.ShimmerButton) bindings[14],
                (com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[4],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // This rebind only resets dirtyFlags, because the layout has no variables.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flag is all that makes hasPendingBindings report false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that the constructor and executeBindings use to write.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
