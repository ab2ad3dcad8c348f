/*
 * Keeps the seven views of one wallet transaction row as final fields set once by the constructor,
 * so an adapter can fill the icon, title, amount, balance, status and date without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one wallet transaction row. Each view is final and set once in the constructor.
 */
public abstract class WalletHistoryItemBindingBase extends ViewDataBinding {
    public final LinearLayout iconBackground;
    public final TextView balanceText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView amountText;
    public final ImageView iconView;

    /**
     * Five TextView parameters are adjacent; their order must be kept exactly or values appear
     * under the wrong label.
     */
    public WalletHistoryItemBindingBase(View root, LinearLayout iconBackground,
            TextView balanceText, TextView statusText, TextView dateText, TextView titleText,
            TextView amountText, ImageView iconView) {
        super(null, root, 0);
        this.iconBackground = iconBackground;
        this.balanceText = balanceText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.amountText = amountText;
        this.iconView = iconView;
    }
}
