package app.callbacks2;

import android.app.Dialog;

import com.welveto.bhau.matka.ScreenWalletWithdrawFund;

/**
 * The withdraw method picker's row listener: the name WalletWithdrawClickListener uses for
 * WithdrawMethodClickListener(screen, dialog, action).
 */
public final class PaymentMethodClickListener extends WithdrawMethodClickListener {
    /**
     * Adds no behaviour of its own; screen, dialog and action reach the superclass unchanged.
     */
    public PaymentMethodClickListener(ScreenWalletWithdrawFund screen, Dialog dialog, int action) {
        super(screen, dialog, action);
    }
}
