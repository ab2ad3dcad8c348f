/*
 * Handles Volley replies for the bank-details screen, one instance per request, with the int mode
 * choosing what a reply means. Mode 0 shows a confirmation popup that cannot be cancelled, and
 * gives its OK button a ScreenClickListener. Mode 2 parses an IFSC lookup and fills the bank name
 * and branch address. Any other mode reads a reply whose status is true and fills the five bank
 * fields from its data object. On error, mode 1 shows a short "Failed" toast and every other mode
 * marks the IFSC field invalid. The class serves as both success and error listener, so one
 * object's mode must suit both paths.
 */
package app.callbacks2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.ScreenClickListener;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.BankDetails;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class BankDetailsCallback implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Selects the branch in both onResponse and onErrorResponse. onResponse treats 0 and 2
     * specially and onErrorResponse treats only 1, so mode 0 falls to the "Invalid IFSC" branch on
     * error.
     */
    public final int mode;
    /**
     * Screen whose binding fields receive the parsed values and whose context builds the dialog
     * and the check-mark drawable.
     */
    public final BankDetails screen;

    public BankDetailsCallback(BankDetails screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onResponse(String obj) {
        // A malformed reply is dropped; other exceptions are rethrown unchecked through
        // sneakyThrow.
        try {
            int mode = this.mode;
            BankDetails screen = this.screen;
            switch (mode) {
                default:
                    String response = (String) obj;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    JSONObject jSONObject = new JSONObject(response);
                    // A false status leaves every field unchanged. A missing "data" key or bank
                    // string throws JSONException, which the outer catch drops, so fields set
                    // before the missing key keep their new text. For example, a missing
                    // "ifsc_code" still fills the first four fields.
                    if (jSONObject.getBoolean("status")) {
                        JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                        screen.binding.etBankName.setText(jSONObject2.getString("bank_name"));
                        screen.binding.etBranchAddress.setText(jSONObject2.getString("branch_address"));
                        screen.binding.etAccountHolderName.setText(jSONObject2.getString("ac_holder_name"));
                        screen.binding.etAccountNumber.setText(jSONObject2.getString("ac_number"));
                        screen.binding.etIfsc.setText(jSONObject2.getString("ifsc_code"));
                        return;
                    }
                    return;
                case 0:
                    String response2 = (String) obj;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    // A new dialog is built on each mode-0 reply, and the reply text is not read,
                    // so any successful response shows it.
                    Dialog dialog = new Dialog(screen);
                    dialog.setContentView(R.layout.pop_up_bank_details);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // Back presses and outside taps do not close the popup; closing is left to the
                    // OK button's listener.
                    dialog.setCancelable(false);
                    TextView textView = (TextView) dialog.findViewById(R.id.btnOk);
                    View.OnClickListener clickListener = new ScreenClickListener(dialog, 1, screen);
                    textView.setOnClickListener(clickListener);
                    dialog.show();
                    return;
                case 2:
                    // Mode 2 receives the IFSC lookup's JSON text.
                    JSONObject response3 = new JSONObject(obj);
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    try {
                        String bank = response3.getString("BANK");
                        String branch = response3.getString("BRANCH");
                        String address = response3.getString("ADDRESS");
                        AppCompatEditText appEditText = screen.binding.etIfsc;
                        Intrinsics.checkNotNullExpressionValue(appEditText, "etIfsc");
                        Drawable b = ContextCompat.getDrawable(screen, R.drawable.ic_check);
                        if (b != null) {
                            // setCompoundDrawables uses the drawable's own bounds, so they must be
                            // set first. 50 by 50 pixels sizes the check mark at the right end of
                            // the IFSC field.
                            b.setBounds(0, 0, 50, 50);
                        }
                        appEditText.setCompoundDrawables(null, null, b, null);
                        screen.binding.etBankName.setText(bank);
                        // Branch and address are joined with a comma, e.g. "MG Road" and "Pune"
                        // give "MG Road, Pune".
                        screen.binding.etBranchAddress.setText(branch + ", " + address);
                        return;
                    } catch (Exception e) {
                        // All three keys are read before any view changes, so a missing key leaves
                        // the fields untouched and only flags the IFSC field.
                        screen.binding.etIfsc.setError("Bank not found");
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // A JSONException from any mode ends the call quietly. Every other throwable leaves
            // the method unchanged through sneakyThrow.
            if (thrown instanceof JSONException) {
                return;
            }
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError exception) {
        int mode = this.mode;
        BankDetails screen = this.screen;
        switch (mode) {
            default:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Error branch for mode 0, mode 2 and every value except 1.
                screen.binding.etIfsc.setError("Invalid IFSC");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                Toast.makeText(screen, "Failed", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
