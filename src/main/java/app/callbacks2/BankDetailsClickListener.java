/*
 * Handles clicks on the bank-details screen. Action 0 goes back; any other action validates the
 * form and, if every check passes, queues a Volley request carrying a mode-0 and a mode-1
 * BankDetailsCallback. Validation runs in field order: bank name, account holder, account number,
 * then IFSC. It stops at the first failing field and sets an error on it, so one click shows at
 * most one new error. The method returns as soon as the request is queued; the callbacks update
 * the screen later.
 */
package app.callbacks2;

import android.view.View;

import prefs.PreferenceHelper;

import com.welveto.bhau.matka.BankDetails;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetailsClickListener implements View.OnClickListener {
    /**
     * 0 selects back navigation and every other value selects validate-and-submit.
     */
    public final int actionType;
    public final BankDetails bankDetails;

    public BankDetailsClickListener(BankDetails bankDetails, int i) {
        this.actionType = i;
        this.bankDetails = bankDetails;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        BankDetails screen = this.bankDetails;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Each access to binding is guarded. A null binding throws an
                // uninitialized-property exception naming "binding" rather than a bare
                // NullPointerException.
                if (screen.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence bankName = screen.binding.etBankName.getText();
                Intrinsics.checkNotNull(bankName);
                // Only an empty bank name fails. No trimming is done, so a name made of spaces
                // passes.
                if (bankName.length() == 0) {
                    screen.binding.etBankName.setError("Enter Bank Name");
                    return;
                }
                if (screen.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence accountHolder = screen.binding.etAccountHolderName.getText();
                Intrinsics.checkNotNull(accountHolder);
                // Same emptiness rule as the bank name: any non-empty text passes.
                if (accountHolder.length() == 0) {
                    screen.binding.etAccountHolderName.setError("Enter Account Holder Name");
                    return;
                }
                if (screen.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence accountNumber = screen.binding.etAccountNumber.getText();
                Intrinsics.checkNotNull(accountNumber);
                // Only the length is checked, whatever the characters are. For example, "1234567"
                // (7) fails and "12345678" (8) passes.
                if (accountNumber.length() < 8) {
                    screen.binding.etAccountNumber.setError("Invalid Account Number");
                    return;
                }
                if (screen.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String input = String.valueOf(screen.binding.etIfsc.getText());
                // Eleven characters are required: four capital letters, a literal zero, then six
                // capitals or digits. "ABCD0123456" matches, while lowercase "abcd0123456" or a
                // ten-character code does not. The pattern is compiled again on every click.
                Pattern pattern = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                if (pattern.matcher(input).matches()) {
                    // The branch address is never checked, so it may be empty when the request is
                    // sent.
                    BankDetailsCallback responseListener = new BankDetailsCallback(screen, 0);
                    BankDetailsCallback errorListener = new BankDetailsCallback(screen, 1);
                    BankDetailsRequest request = new BankDetailsRequest(screen, responseListener, errorListener, 1);
                    // Adding to the shared queue sends the request asynchronously, so focus is
                    // cleared before any reply arrives.
                    PreferenceHelper.getRequestQueue(screen).add(request);
                    if (screen.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Focus is cleared from all five fields, which removes the cursor from
                    // whichever field was being edited.
                    screen.binding.etBankName.clearFocus();
                    if (screen.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screen.binding.etBranchAddress.clearFocus();
                    if (screen.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screen.binding.etAccountHolderName.clearFocus();
                    if (screen.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screen.binding.etAccountNumber.clearFocus();
                    if (screen.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screen.binding.etIfsc.clearFocus();
                    return;
                }
                // An invalid code sends no request and leaves focus where it was.
                screen.binding.etIfsc.setError("Invalid IFSC");
                return;
        }
    }
}
