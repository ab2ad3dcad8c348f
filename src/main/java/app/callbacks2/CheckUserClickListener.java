/*
 * Handles the buttons of the CheckUser screen, with kind choosing the action. Kind 0 checks the
 * typed mobile number, builds a JSON request from it and the screen's appKey and deviceId, shows
 * the shared loading dialog and sends the request asynchronously through the ApiService held in
 * the screen's binding field. The reply is handed to ResponseCallback together with the trimmed
 * number. Every other kind opens ScreenRegister.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.callbacks.ApiService;
import app.dialog.LoadingDialogHolder;
import app.ui.util.ViewHelper;
import com.google.gson.JsonObject;
import com.welveto.bhau.matka.CheckUser;
import com.welveto.bhau.matka.ScreenRegister;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;

public final class CheckUserClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckUser checkUser;

    public CheckUserClickListener(CheckUser checkUser, int i) {
        this.kind = i;
        this.checkUser = checkUser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JsonObject model;
        switch (this.kind) {
            case 0:
                int i = CheckUser.ZERO;
                Intrinsics.checkNotNullParameter(this.checkUser, "this$0");
                EditText editText = this.checkUser.mobileInput;
                // mobileInput is assigned after construction; a click before it is set throws an
                // uninitialized-property exception naming "etMobile".
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etMobile");
                    throw null;
                }
                // Trimming comes before the length check, so a number typed with surrounding
                // spaces still passes; only the length is tested, exactly 10 characters.
                String obj = StringsKt.trim(editText.getText().toString()).toString();
                if (obj.length() != 10) {
                    ViewHelper.showToast(this.checkUser, "Enter valid mobile number");
                    return;
                }
                model = new JsonObject();
                model.addProperty("env_type", "Prod");
                model.addProperty("app_key", this.checkUser.appKey);
                model.addProperty("device_id", this.checkUser.deviceId);
                model.addProperty("mobile", obj);
                // The dialog is shown before the call is queued so it covers the whole wait for
                // the reply.
                LoadingDialogHolder.show(this.checkUser);
                ApiService apiService = this.checkUser.binding;
                // The ApiService field must be set by now; checkNotNull throws a
                // NullPointerException otherwise.
                Intrinsics.checkNotNull(apiService);
                Call<JsonObject> forgetCheckMobile = apiService.forgetCheckMobile(model);
                // When the service returns no Call, nothing is queued and the click ends here.
                if (forgetCheckMobile != null) {
                    // Kind 0 of ResponseCallback receives the screen and the same trimmed number
                    // that was sent.
                    forgetCheckMobile.enqueue(new ResponseCallback(this.checkUser, obj, 0));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.checkUser, "this$0");
                this.checkUser.startActivity(new Intent(this.checkUser, (Class<?>) ScreenRegister.class));
                return;
        }
    }
}
