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

    public OtpBinding(View root, ShimmerButton verifyButton, AnimatedOutlineEditText otp,
            TextView resendView) {
        super(null, root, 0);
        this.verifyButton = verifyButton;
        this.otp = otp;
        this.resendView = resendView;
    }
}
