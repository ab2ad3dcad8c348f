/*
 * Holds the login screen's views in final fields, set once by the constructor in the argument
 * order LoginBinding passes them. Five of the views are also stored under a second name, so each
 * such pair of fields holds one object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public abstract class LoginBaseBinding extends ViewDataBinding {

    public final AnimatedOutlineEditText mEtMobile;
    public final AnimatedOutlineEditText mEtPassword;
    public final LinearLayout mLlRegister;
    public final ShimmerButton mLoginBtn;
    public final RelativeLayout mRootLayout;
    public final TextView mTvForgotPassword;
    // Other names callers use for these views: the same view objects.
    public final AnimatedOutlineEditText etMobile;
    public final AnimatedOutlineEditText etPassword;
    public final TextView forgotPasswordView;
    // ScreenSignIn puts the register kind (0) on loginButton and the login kind (2) on backButton.
    public final LinearLayout loginButton;
    public final ShimmerButton backButton;

    public LoginBaseBinding(View root,
            AnimatedOutlineEditText etMobile,
            AnimatedOutlineEditText etPassword,
            LinearLayout llRegister,
            ShimmerButton loginBtn,
            RelativeLayout rootLayout,
            TextView tvForgotPassword) {
        // No binding component and zero observed local fields go to ViewDataBinding.
        super(null, root, 0);
        this.mEtMobile = etMobile;
        this.mEtPassword = etPassword;
        this.mLlRegister = llRegister;
        this.mLoginBtn = loginBtn;
        this.mRootLayout = rootLayout;
        this.mTvForgotPassword = tvForgotPassword;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.forgotPasswordView = tvForgotPassword;
        // loginButton is the same object as mLlRegister, and backButton the same as mLoginBtn, so
        // a listener set through one name is the one seen through the other.
        this.loginButton = llRegister;
        this.backButton = loginBtn;
    }
}
