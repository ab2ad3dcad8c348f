package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the play screens ScreenPlayMainGame and ScreenPlayGaliDesawarGame (and, through
 * StarlineBinding, ScreenPlayStarlineGame) as BidItemRemoveListener names it: the wallet balance.
 */
public abstract class PlayGameBinding extends ViewDataBinding {
    public final TextView txtWalletBalance;

    /**
     * No binding component and zero observed fields; StarlineBinding inherits this balance view,
     * so a change here reaches it too.
     */
    public PlayGameBinding(View root, TextView txtWalletBalance) {
        super(null, root, 0);
        this.txtWalletBalance = txtWalletBalance;
    }
}
