/*
 * Gives the registration screen direct access to its inputs, buttons and root layout through final
 * fields, with no binding logic of its own. The constructor stores each view exactly as passed.
 * Reading the entered values and validating them is done by the screen code that uses these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Holds the registration screen views. Each is final and set once in the constructor.
 */
public abstract class SignupBindingBase extends ViewDataBinding {
    public final ImageView backButton;
    public final AnimatedOutlineEditText referralInput;
    public final RelativeLayout rlMain;
    public final ShimmerButton signupButton;
    public final AnimatedOutlineEditText emailInput;
    public final LinearLayout loginLink;
    public final AnimatedOutlineEditText mobileInput;
    public final AnimatedOutlineEditText securityPinInput;
    public final AnimatedOutlineEditText nameInput;
    public final AnimatedOutlineEditText passwordInput;

    /**
     * Six parameters share the AnimatedOutlineEditText type, so a caller that swaps two of them
     * compiles fine but would read, for example, the password from the name field.
     */
    public SignupBindingBase(View root, ImageView backButton, AnimatedOutlineEditText referralInput,
            RelativeLayout rlMain, ShimmerButton signupButton, AnimatedOutlineEditText emailInput,
            LinearLayout loginLink, AnimatedOutlineEditText mobileInput,
            AnimatedOutlineEditText securityPinInput, AnimatedOutlineEditText nameInput,
            AnimatedOutlineEditText passwordInput) {
        // Passes no binding component and zero observable fields to ViewDataBinding, so the inputs
        // are not bound to any model.
        super(null, root, 0);
        this.backButton = backButton;
        this.referralInput = referralInput;
        this.rlMain = rlMain;
        this.signupButton = signupButton;
        this.emailInput = emailInput;
        this.loginLink = loginLink;
        this.mobileInput = mobileInput;
        this.securityPinInput = securityPinInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
    }
}
