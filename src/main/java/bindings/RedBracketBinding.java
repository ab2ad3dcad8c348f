package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of ScreenGamePlayRedBracket as BidItemRemoveListener names it: the wallet balance.
 */
public abstract class RedBracketBinding extends ViewDataBinding {
    public final TextView txtWalletBalance;

    /**
     * No binding component and zero observed fields are passed; only the balance view is kept.
     */
    public RedBracketBinding(View root, TextView txtWalletBalance) {
        super(null, root, 0);
        this.txtWalletBalance = txtWalletBalance;
    }
}
