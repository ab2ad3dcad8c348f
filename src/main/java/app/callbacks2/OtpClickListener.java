/*
 * Click handler for the OTP screen. In mode 0 it requests an OTP for the screen's mobile number,
 * but only when the device is online. In any other mode it checks that the OTP field is not empty.
 */
package app.callbacks2;

import android.util.Log;
import android.view.View;

import app.databinding.OtpBinding;
import app.ui.util.ViewHelper;
import com.welveto.bhau.matka.ScreenOtp;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class OtpClickListener implements View.OnClickListener {

    public final ScreenOtp screen;
    public final int mode;

    public OtpClickListener(ScreenOtp screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public void onClick(@Nullable View view) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                if (ViewHelper.isNetworkConnected(screen)) {
                    // A null or empty mobile number is rejected with a toast rather than sent. An
                    // offline device gets the generic error toast instead.
                    if (screen.mobile != null && screen.mobile.length() != 0) {

                        Log.d("OTP_DEBUG", "Mobile = " + screen.mobile);
                        String m = screen.mobile;
                        Intrinsics.checkNotNull(m);
                        screen.sendOtp(m);

                    } else {
                        ViewHelper.showToast(screen, "Invalid Mobile Number");
                    }
                } else {
                    ViewHelper.showToast(screen, "Something Went Wrong");
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                OtpBinding binding = screen.getBinding();
                Intrinsics.checkNotNull(binding);

                CharSequence text = binding.otpField.getText();
                Intrinsics.checkNotNull(text);

                // Only an empty field produces a toast. Any non-empty text, whatever its length,
                // gets no further action in this method.
                if (text.length() == 0) {
                    ViewHelper.showToast(screen, "Please Enter 4 Digit OTP");
                }
            }
        }
    }
}
