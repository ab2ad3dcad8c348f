/*
 * Re-enables the wallet screen's add, withdraw and transfer buttons whenever the dialog this
 * listener is attached to is dismissed.
 */
package app.callbacks2;

import android.content.DialogInterface;

import com.welveto.bhau.matka.ScreenWalletManage;

public final class WalletDismissListener implements DialogInterface.OnDismissListener {
    public final ScreenWalletManage screen;

    public WalletDismissListener(ScreenWalletManage screen) {
        this.screen = screen;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ScreenWalletManage screenWalletManage = screen;
        // onDismiss runs for every way the dialog closes, so all three buttons come back however
        // it was closed.
        screenWalletManage.getBinding().addPointsButton.setEnabled(true);
        screenWalletManage.getBinding().withdrawPointsButton.setEnabled(true);
        screenWalletManage.getBinding().transferPointsButton.setEnabled(true);
    }
}
