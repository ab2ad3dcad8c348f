package bindings;

import android.view.View;
import android.widget.TextView;

/**
 * Binding type of ScreenPlayStarlineGame as BidItemRemoveListener names it; the wallet balance is
 * held by PlayGameBinding.
 */
public abstract class StarlineBinding extends PlayGameBinding {

    /**
     * Adds no view of its own; the balance comes from PlayGameBinding.
     */
    public StarlineBinding(View root, TextView txtWalletBalance) {
        super(root, txtWalletBalance);
    }
}
