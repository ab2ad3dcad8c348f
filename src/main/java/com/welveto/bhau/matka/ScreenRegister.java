package com.welveto.bhau.matka;

import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.ServiceLocator;
import com.welveto.bhau.R;

import app.callbacks.ApiService;
import app.callbacks2.RegisterClickListener;
import app.databinding.SignupBindingBase;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceHelper;

/**
 * Registration screen. RegisterClickListener validates the form and sends it; RegisterCallback
 * handles the reply, logs the new user in and opens the home screen.
 */
public final class ScreenRegister extends AppCompatActivity {
    public static final int requestCode = 0;
    public SignupBindingBase binding;
    // The form sends through api, the auto-login through apiService: the same client.
    public final ApiService api = ServiceLocator.getInstance().create();
    public final ApiService apiService = api;
    public Boolean emailValid;
    public String appKey = "";
    public String deviceId = "";
    public String name = "";
    public String mobile = "";
    public String email = "";
    public String password = "";
    public String securityPin = "";
    public String referralCode = "";
    public String userId = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before the mobile extra and the click listeners below use it.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_register);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (SignupBindingBase) contentView;
        // A missing key is sent as the text "null", as on the other account screens.
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        // If the device returns no id, the null check throws and the screen closes before the form
        // shows.
        String id = Settings.Secure.getString(getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        this.deviceId = id;

        // CheckUser passes the number it found unregistered.
        String stringExtra = getIntent().getStringExtra("mobile");
        // An absent or empty number leaves the field as the layout sets it, and the user types it.
        if (stringExtra != null && stringExtra.length() != 0) {
            this.binding.mobileInput.setText(stringExtra);
        }

        // 0 goes back to CheckUser, 1 to sign-in, 2 submits the form.
        this.binding.backButton.setOnClickListener(new RegisterClickListener(this, 0));
        // The same listener class serves all three buttons; only the number picks the action.
        this.binding.loginLink.setOnClickListener(new RegisterClickListener(this, 1));
        this.binding.signupButton.setOnClickListener(new RegisterClickListener(this, 2));
    }
}
