/*
 * Builds a withdraw fund screen binding: mapBindings fills 24 slots from viewIds and twelve of the
 * views go to WalletWithdrawBinding. The constructor then clears rootLayout's tag, tags the root
 * with this binding and schedules one rebind. The only binding state is dirtyFlags, which
 * executeBindings resets and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public final class WithdrawFundBinding extends WalletWithdrawBinding {
    /**
     * Slot numbers belong to this layout alone and run from 1 through 23; slot 0, passed below as
     * the root ConstraintLayout, is not listed in this table.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;

        sparseIntArray.put(R.id.llTop, 1);
        viewIds.put(R.id.back, 2);
        viewIds.put(R.id.walletTitle, 3);
        viewIds.put(R.id.wallet_view, 4);
        viewIds.put(R.id.coin, 5);
        viewIds.put(R.id.tvWalletBalance, 6);
        viewIds.put(R.id.tvMin, 7);
        viewIds.put(R.id.tvMax, 8);
        viewIds.put(R.id.etwfAmount, 9);
        viewIds.put(R.id.btnSelectMethodDropdown, 10);
        viewIds.put(R.id.tvSelectedMethodText, 11);
        viewIds.put(R.id.btnKycLinkNow, 12);
        viewIds.put(R.id.withdrawFundSubmitBtn, 13);
        viewIds.put(R.id.tvActiveCount, 14);
        viewIds.put(R.id.rvLiveTicker, 15);
        viewIds.put(R.id.tvMinChip, 16);
        viewIds.put(R.id.tvMaxChip, 17);
        viewIds.put(R.id.tvWhatsapp, 18);
        viewIds.put(R.id.whatsapp, 19);
        viewIds.put(R.id.tvtrn, 20);
        viewIds.put(R.id.swipe, 21);
        viewIds.put(R.id.rvWithdrawFund, 22);
        viewIds.put(R.id.loader, 23);
    }

    public WithdrawFundBinding(View view) {
        // Collects the layout's views by the indices listed in viewIds
        this(view, ViewDataBinding.mapBindings(view, 24, viewIds));
    }

    private WithdrawFundBinding(View view, Object[] bindings) {
        // Passed in order: slot 2 back, 12 btnKycLinkNow, 10 btnSelectMethodDropdown as a
        // RelativeLayout, 9 etwfAmount, 15 rvLiveTicker, 14 tvActiveCount, 8 tvMax before 7 tvMin,
        // then 11, 6, 13 withdrawFundSubmitBtn and 0 for the root. Each cast must match the
        // inflated view's class.
        super(view, (ImageView) bindings[2], (ShimmerButton) bindings[12], (RelativeLayout) bindings[10],
                (AnimatedOutlineEditText) bindings[9], (RecyclerView) bindings[15], (TextView) bindings[14],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[6],
                (ShimmerButton) bindings[13], (ConstraintLayout) bindings[0]);

        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding return this instance for the root view.
        view.setTag(R.id.dataBinding, this);
        // Setting the flag before requestRebind keeps hasPendingBindings true until
        // executeBindings clears it.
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
