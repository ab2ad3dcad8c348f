/*
 * Responds to clicks in a withdraw-method dialog on the wallet withdraw screen. Actions 0–5 each
 * pass a method label, a code and a flag to setAccountStatus and then dismiss the dialog; any
 * other action dismisses the dialog and then calls loadBalance. The two-argument constructor
 * always yields action 6, the reload path.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.welveto.bhau.matka.ScreenWalletWithdrawFund;

import kotlin.jvm.internal.Intrinsics;

public class WithdrawMethodClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final ScreenWalletWithdrawFund screen;

    /**
     * Takes the dialog first and the screen second, the reverse of the three-argument constructor,
     * and fixes action at 6 so clicks reach the default branch.
     */
    public WithdrawMethodClickListener(Dialog dialog, ScreenWalletWithdrawFund screen) {
        action = 6;
        this.dialog = dialog;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ScreenWalletWithdrawFund screen = this.screen;
        Dialog dialog = this.dialog;
        // The code string is not unique per method: UPI, Paytm and BHIM all pass "2".
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                screen.setAccountStatus("Bank", "1", false);
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                screen.setAccountStatus("UPI", "2", false);
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The flag passed here is the screen's isLoading value at click time, not a value
                // stored when the listener was made; the Google Pay and Paytm branches read
                // autoRefresh and isRefreshing the same way.
                screen.setAccountStatus("PhonePe", "4", screen.isLoading);
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                screen.setAccountStatus("Google Pay", "3", screen.autoRefresh);
                dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                screen.setAccountStatus("Paytm", "2", screen.isRefreshing);
                dialog.dismiss();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                screen.setAccountStatus("BHIM", "2", false);
                dialog.dismiss();
                return;
            // The dialog is dismissed before loadBalance runs, so the reload starts with the
            // dialog already closed.
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(screen, "this$0");
                dialog.dismiss();
                screen.loadBalance();
                return;
        }
    }

    /**
     * Parameter order here is screen, dialog, action; swapping the first two will not compile,
     * because the types differ.
     */
    public WithdrawMethodClickListener(ScreenWalletWithdrawFund screen, Dialog dialog, int action) {
        this.action = action;
        this.screen = screen;
        this.dialog = dialog;
    }
}
