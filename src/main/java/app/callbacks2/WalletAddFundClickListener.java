/*
 * Routes clicks on the add-funds screen by kind. Kinds 0 to 3 fill the amount box with presets, 4
 * goes back, and 5 opens the Support screen. Kinds 7 to 9 and any other value choose a UPI app by
 * name, and kind 6 checks the entered amount and starts the payment. The check reads the screen's
 * amountText as the minimum and amountHint as the maximum, and it needs a non-empty selectedApp.
 * The chosen name also picks which pending field of the screen is passed to launchUpiPayment. A
 * rejection that shows a snackbar first restores the pay button's label and enables it again.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.util.ViewHelper;
import kotlin.text.StringsKt;
import com.welveto.bhau.R;
import com.welveto.bhau.Support;
import com.welveto.bhau.matka.ScreenWalletAddFund;

public final class WalletAddFundClickListener implements View.OnClickListener {
    public final ScreenWalletAddFund screen;
    // Selects the action: preset amounts, back, support, pay, or choosing a UPI app.
    public final int kind;

    public WalletAddFundClickListener(ScreenWalletAddFund screenWalletAddFund, int i) {
        this.kind = i;
        this.screen = screenWalletAddFund;
    }

    @Override
    public final void onClick(View view) {
        Integer parseIntOrNull;
        Integer parseIntOrNull2;
        String notInstalledMessage;
        String payeeValue;
        String packageName;
        switch (this.kind) {
            case 0: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                // Presets are written as text, so they go through the same checks as typed input
                // when pay is pressed.
                this.screen.getBinding().amountInput.setText("300");
                return;
            }
            case 1: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                this.screen.getBinding().amountInput.setText("500");
                return;
            }
            case 2: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                this.screen.getBinding().amountInput.setText("1000");
                return;
            }
            case 3: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                this.screen.getBinding().amountInput.setText("5000");
                return;
            }
            case 4: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                this.screen.onBackPressed();
                return;
            }
            case 5: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                this.screen.startActivity(new Intent(this.screen, Support.class));
                return;
            }
            case 6: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                ScreenWalletAddFund screen = this.screen;
                Context applicationContext = screen.getApplicationContext();
                // Without a network connection the click does nothing: the button is left as it
                // was and no message is shown.
                if (ViewHelper.isNetworkConnected(applicationContext)) {
                    // The button is relabelled and disabled before any check, so repeated taps
                    // cannot start a second attempt while this one runs. The rejecting branches
                    // below put it back.
                    this.screen.getBinding().payButton.setText("Please Wait...");
                    this.screen.getBinding().payButton.setEnabled(false);
                    // The text is trimmed before each check, so " 300 " counts as 300 and a box
                    // holding only spaces counts as empty.
                    if (StringsKt.trim(String.valueOf(this.screen.getBinding().amountInput.getText())).toString().length() == 0) {
                        this.screen.getBinding().payButton.setText(this.screen.getString(R.string.pay_now));
                        this.screen.getBinding().payButton.setEnabled(true);
                        this.screen.getBinding();
                        ViewHelper.showSnackbar("Please enter amount", this.screen);
                    } else if (StringsKt.contains(StringsKt.trim(String.valueOf(this.screen.getBinding().amountInput.getText())).toString(), ".", false) || StringsKt.contains(StringsKt.trim(String.valueOf(this.screen.getBinding().amountInput.getText())).toString(), ",", false) || StringsKt.contains(StringsKt.trim(String.valueOf(this.screen.getBinding().amountInput.getText())).toString(), "-", false)) {
                        // Decimal points, commas and minus signs are refused before any parsing,
                        // so 12.5, 1,000 and -50 are all rejected here.
                        this.screen.getBinding().payButton.setText(this.screen.getString(R.string.pay_now));
                        this.screen.getBinding().payButton.setEnabled(true);
                        this.screen.getBinding();
                        ViewHelper.showSnackbar("Please enter integer points value only", this.screen);
                    } else {
                        // Digits-only text can still fail to parse if it is larger than the Int
                        // range. toIntOrNull then returns null, the amount counts as 0, and it
                        // fails any positive minimum.
                        parseIntOrNull = StringsKt.toIntOrNull(StringsKt.trim(String.valueOf(this.screen.getBinding().amountInput.getText())).toString());
                        int amount = 0;
                        if (parseIntOrNull == null) {
                            parseIntOrNull = 0;
                        }
                        // A missing or non-numeric minimum becomes 0. Since minus signs were
                        // already refused, any parsed amount then passes this check.
                        parseIntOrNull2 = StringsKt.toIntOrNull(this.screen.amountText);
                        if (parseIntOrNull2 == null) {
                            parseIntOrNull2 = 0;
                        }
                        // With amountText "100", an entry of 50 is refused here and an entry of
                        // 100 goes on to the maximum check.
                        if (parseIntOrNull.intValue() < parseIntOrNull2.intValue()) {
                            this.screen.getBinding().payButton.setText(this.screen.getString(R.string.pay_now));
                            this.screen.getBinding().payButton.setEnabled(true);
                            this.screen.getBinding();
                            ViewHelper.showSnackbar("Min Amount to add is " + this.screen.amountText, this.screen);
                        } else {
                            // The same trimmed text is parsed again, giving the value already
                            // checked against the minimum. A null result leaves amount at 0.
                            Integer enteredAmount = StringsKt.toIntOrNull(StringsKt.trim(String.valueOf(this.screen.getBinding().amountInput.getText())).toString());
                            if (enteredAmount != null) {
                                amount = enteredAmount.intValue();
                            }
                            Integer maxAmount = StringsKt.toIntOrNull(this.screen.amountHint);
                            // A missing or non-numeric maximum is treated as Integer.MAX_VALUE,
                            // which means no upper limit. With amountHint "5000", an entry of 5001
                            // is refused and 5000 passes.
                            if (amount > (maxAmount != null ? maxAmount.intValue() : Integer.MAX_VALUE)) {
                                this.screen.getBinding().payButton.setText(this.screen.getString(R.string.pay_now));
                                this.screen.getBinding().payButton.setEnabled(true);
                                this.screen.getBinding();
                                ViewHelper.showSnackbar("You can't add more than " + this.screen.amountHint, this.screen);
                            } else if (this.screen.selectedApp.length() == 0) {
                                this.screen.getBinding().payButton.setText(this.screen.getString(R.string.pay_now));
                                this.screen.getBinding().payButton.setEnabled(true);
                                this.screen.getBinding();
                                ViewHelper.showSnackbar("Please select UPI app", this.screen);
                            } else {
                                // The four names match those passed to selectUpiApp by kinds 7 to
                                // 10. Each case picks a payee field of the screen, a target
                                // package and a message, and all three are passed to
                                // launchUpiPayment.
                                switch (this.screen.selectedApp) {
                                    case "BHIM":
                                        payeeValue = this.screen.pendingUpi;
                                        packageName = "com.naviapp";
                                        notInstalledMessage = "Navi UPI not installed";
                                        break;
                                    case "GPAY":
                                        payeeValue = this.screen.pendingGpay;
                                        packageName = "com.google.android.apps.nbu.paisa.user";
                                        notInstalledMessage = "Google Pay not installed";
                                        break;
                                    case "PAYTM":
                                        payeeValue = this.screen.pendingTxn;
                                        packageName = "net.one97.paytm";
                                        notInstalledMessage = "Paytm not installed";
                                        break;
                                    case "PHONEPE":
                                        payeeValue = this.screen.pendingStatus;
                                        packageName = "com.phonepe.app";
                                        notInstalledMessage = "PhonePe not installed";
                                        break;
                                    default:
                                        // Any other name returns at once, leaving the button
                                        // disabled with its wait label.
                                        return;
                                }
                                this.screen.launchUpiPayment(payeeValue, packageName, notInstalledMessage);
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                this.screen.selectUpiApp("BHIM");
                return;
            }
            case 8: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                this.screen.selectUpiApp("PHONEPE");
                return;
            }
            case 9: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                this.screen.selectUpiApp("PAYTM");
                return;
            }
            // Kind 10 and any value not listed above choose GPAY.
            default: {
                int i = ScreenWalletAddFund.DEFAULT_FLAG;
                this.screen.selectUpiApp("GPAY");
                return;
            }
        }
    }
}
