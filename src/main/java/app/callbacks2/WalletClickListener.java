/*
 * One click listener for the wallet screen; the mode fixed at construction picks the action. Mode
 * 0 goes back, and modes 1 and 2 both open BankDetails. Modes 3, 4 and any other value each open a
 * UPI dialog with a different stored number.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.welveto.bhau.matka.BankDetails;
import com.welveto.bhau.matka.ScreenWalletManage;
import kotlin.jvm.internal.Intrinsics;

public final class WalletClickListener implements View.OnClickListener {

    public final ScreenWalletManage screen;
    public final int mode;

    public WalletClickListener(ScreenWalletManage screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.startActivity(new Intent(screen, BankDetails.class));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.startActivity(new Intent(screen, BankDetails.class));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // The button is disabled before its dialog opens, so further taps are ignored
                // while it stays disabled. This class never re-enables it.
                screen.getBinding().upiButtonOne.setEnabled(false);
                // The first argument to showUpiDialog differs per button: 2 here, 3 for the second
                // button and 1 for the third. Each is paired with its own stored number.
                screen.showUpiDialog(2, screen.googlePayNumber);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.getBinding().upiButtonTwo.setEnabled(false);
                screen.showUpiDialog(3, screen.phonePayNumber);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.getBinding().upiButtonThree.setEnabled(false);
                screen.showUpiDialog(1, screen.paytmNumber);
                    return;
            }

        }
    }
}
