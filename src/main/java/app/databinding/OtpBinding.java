package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Holds the OTP screen: the code input, the resend link and the verify button.
 */
public abstract class OtpBinding extends ViewDataBinding {
    public final ShimmerButton verifyButton;
    public final AnimatedOutlineEditText otp;
    public final TextView resendView;
    // Other names callers use for these views: the same view objects.
    public final AnimatedOutlineEditText otpField;

    public OtpBinding(View root, ShimmerButton verifyButton, AnimatedOutlineEditText otp,
            TextView resendView) {
        // There is no binding component and no observed fields, so nothing here updates the views
        // by itself.
        super(null, root, 0);
        this.verifyButton = verifyButton;
        this.otp = otp;
        this.resendView = resendView;
        // otpField and otp are one object, so text or listeners set through either reach the same
        // input.
        this.otpField = otp;
    }
}
