package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of ScreenGamePlayOddEven as BidItemRemoveListener names it: the wallet balance.
 */
public abstract class OddEvenBinding extends ViewDataBinding {
    public final TextView txtWalletBalance;

    /**
     * Passes no binding component and zero observed fields; only the balance view is kept.
     */
    public OddEvenBinding(View root, TextView txtWalletBalance) {
        super(null, root, 0);
        this.txtWalletBalance = txtWalletBalance;
    }
}
