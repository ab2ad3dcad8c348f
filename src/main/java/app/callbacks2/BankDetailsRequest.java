/*
 * Builds a Volley POST string request for the bank details screen and fills its form body from
 * that screen. Kind 1 posts to the save endpoint and any other kind posts to the get endpoint.
 * getParams sends only user_id for kind 0, and for every other kind it also sends the five values
 * typed into the screen's binding. Volley calls getParams when it builds the body, so the fields
 * are read at send time, not at construction. A successful response goes to the callback and a
 * failure goes to the error listener.
 */
package app.callbacks2;

import com.welveto.bhau.matka.BankDetails;

import app.databinding.BankDetailsBinding;
import com.android.volley.Response.ErrorListener;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class BankDetailsRequest extends StringRequest {
    public final int kind;
    public final BankDetails details;

    public BankDetailsRequest(BankDetails bankDetails, BankDetailsCallback bankDetailsCallback, ErrorListener errorListener, int kind) {
        // Method 1 is Volley's POST. Kind 1 selects the save URL and every other value selects the
        // get URL, so kind 0 fetches and kind 1 saves.
        super(1, kind != 1 ? "https://api.backend.example/auth/get_bank_details.php" : "https://api.backend.example/auth/save_bank_details.php", bankDetailsCallback, errorListener);
        this.kind = kind;
        this.details = bankDetails;
    }

    @Override
    public final Map getParams() {
        int kind = this.kind;
        BankDetails bankDetails = this.details;
        // Kind 0 sends one field. For example, userId 42 gives {user_id=42}. Kind 1 and any other
        // value fall to default and add bank_name, branch_address, acc_holder_name, acc_number and
        // ifsc_code as well.
        switch (kind) {
            case 0: {
                HashMap hashMap = new HashMap();
                hashMap.put("user_id", String.valueOf(bankDetails.userId));
                return hashMap;
            }
            default: {
                HashMap hashMap = new HashMap();
                hashMap.put("user_id", String.valueOf(bankDetails.userId));
                BankDetailsBinding bankDetailsBinding = bankDetails.binding;
                // The binding is re-read and re-checked before each field. If it is still unset,
                // throwUninitializedPropertyAccessException throws with the name "binding", so the
                // throw after it is never reached.
                if (bankDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each value is the text of the field when the request is sent, turned into a
                // String with String.valueOf.
                hashMap.put("bank_name", String.valueOf(bankDetailsBinding.bankName.getText()));
                BankDetailsBinding bankDetailsBinding2 = bankDetails.binding;
                if (bankDetailsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put("branch_address", String.valueOf(bankDetailsBinding2.branchAddress.getText()));
                BankDetailsBinding bankDetailsBinding3 = bankDetails.binding;
                if (bankDetailsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put("acc_holder_name", String.valueOf(bankDetailsBinding3.accHolderName.getText()));
                BankDetailsBinding bankDetailsBinding4 = bankDetails.binding;
                if (bankDetailsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put("acc_number", String.valueOf(bankDetailsBinding4.accNumber.getText()));
                BankDetailsBinding bankDetailsBinding5 = bankDetails.binding;
                if (bankDetailsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                hashMap.put("ifsc_code", String.valueOf(bankDetailsBinding5.ifscCode.getText()));
                return hashMap;
            }
        }
    }
}
