package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Holds the login layout's views. Every field is final and is set only in this constructor.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {

    public final AnimatedOutlineEditText mEtMobile;
    public final AnimatedOutlineEditText mEtPassword;
    public final LinearLayout mLlRegister;
    public final ShimmerButton mLoginBtn;
    public final RelativeLayout mRootLayout;
    public final TextView mTvForgotPassword;

    public LoginBaseBinding(View root,
            AnimatedOutlineEditText etMobile,
            AnimatedOutlineEditText etPassword,
            LinearLayout llRegister,
            ShimmerButton loginBtn,
            RelativeLayout rootLayout,
            TextView tvForgotPassword) {
        // Passes the same 0 and null as the other base bindings in this package.
        super(null, root, 0);
        this.mEtMobile = etMobile;
        this.mEtPassword = etPassword;
        this.mLlRegister = llRegister;
        this.mLoginBtn = loginBtn;
        this.mRootLayout = rootLayout;
        this.mTvForgotPassword = tvForgotPassword;
    }
}
