package com.welveto.bhau.matka;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.StringRequest;
import com.welveto.bhau.R;

import app.callbacks2.FieldTextWatcher;
import app.callbacks2.OtpCallbackListener;
import app.callbacks2.OtpClickListener;
import app.callbacks2.ScreenCountdownTimer;
import app.databinding.OtpBinding;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceHelper;

/**
 * OTP check of the forgot-password flow. The OTP comes in the intent; typing its 4 digits opens
 * ScreenCreateNewPassword (FieldTextWatcher kind 1), a wrong one costs an attempt. The resend link
 * is locked for 30 seconds after each send.
 */
public final class ScreenOtp extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int SCREEN_ID = 0;
    public static final String SEND_OTP_URL = "https://api.example/auth/send_otp.php";
    public OtpBinding binding;
    public String otp = "";
    public String enteredOtp = "";
    public String purpose = "";
    public String mobileNumber = "";
    public String mobile = "";
    // The number the last OTP went to, and the one a resend is asked for.
    public String savedNumber = "";
    public String enteredNumber = "";
    /**
     * The tries left; each wrong OTP takes one.
     */
    public int attemptsLeft = 3;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_otp);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (OtpBinding) contentView;
        // getStringExtra gives null for a missing extra, and that null replaces these "" defaults.
        this.purpose = getIntent().getStringExtra("location");
        this.otp = getIntent().getStringExtra("otp");
        this.mobile = getIntent().getStringExtra("mobile");
        // Both start as the number the first OTP went to.
        this.mobileNumber = this.mobile;
        this.savedNumber = this.mobile;

        // Kind 1: once 4 digits are typed they are checked against otp, and a match opens
        // ScreenCreateNewPassword.
        getBinding().otp.addTextChangedListener(new FieldTextWatcher(this, 1));
        // 0 resends the OTP, 1 checks that one was entered.
        getBinding().resendView.setOnClickListener(new OtpClickListener(this, 0));
        getBinding().verifyButton.setOnClickListener(new OtpClickListener(this, 1));
        // The OTP was sent just before this screen opened, so the resend link starts locked.
        new ScreenCountdownTimer(this).start();
    }

    public final OtpBinding getBinding() {
        OtpBinding otpBinding = this.binding;
        if (otpBinding != null) {
            return otpBinding;
        }
        // This call always throws, so the throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Asks the SMS gateway to send the current OTP to the number again. OtpCallbackListener takes
     * both the answer and the error.
     */
    public final void sendOtp(String mobile) {
        // The number this resend asks for; savedNumber still holds the one the last OTP went to.
        this.enteredNumber = mobile;
        OtpCallbackListener listener = new OtpCallbackListener(this);
        // The same OTP is sent again, not a new one. Both values are URL-encoded.
        String url = SEND_OTP_URL + "?mobile=" + Uri.encode(mobile) + "&otp=" + Uri.encode(this.otp);
        // This StringRequest constructor sends a GET.
        PreferenceHelper.getRequestQueue(this).add(new StringRequest(url, listener, listener));
    }
}
