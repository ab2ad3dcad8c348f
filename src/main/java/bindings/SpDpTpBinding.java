package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of ScreenPlayGameSpDpTp as BidItemRemoveListener names it: the wallet balance.
 */
public abstract class SpDpTpBinding extends ViewDataBinding {
    public final TextView txtWalletBalance;

    /**
     * No binding component, zero observed fields; the balance view is all it holds.
     */
    public SpDpTpBinding(View root, TextView txtWalletBalance) {
        super(null, root, 0);
        this.txtWalletBalance = txtWalletBalance;
    }
}
