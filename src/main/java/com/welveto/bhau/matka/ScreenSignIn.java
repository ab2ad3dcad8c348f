/*
 * Sign-in screen: it inflates its layout through data binding, reads the stored "AppKey"
 * preference and the device's Settings.Secure android_id, gets an ApiService from ServiceLocator,
 * and attaches a ScreenSignInClickListener to each of three controls. The listeners all hold this
 * same activity and differ only by the integer passed with it, so anything they need from binding,
 * apiService, appKey or androidId is already set by the time they are attached. A non-empty
 * "mobile" intent extra prefills the mobile field and locks it.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;
import android.provider.Settings;

import com.bumptech.glide.ServiceLocator;
import com.welveto.bhau.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

import app.callbacks.ApiService;

import app.databinding.LoginBaseBinding;

import app.callbacks2.ScreenSignInClickListener;

import androidx.databinding.DataBindingUtil;

public final class ScreenSignIn extends AppCompatActivity {

    public static final int flag = 0;
    public LoginBaseBinding binding;
    public ApiService apiService;
    public String appKey = "";
    public String androidId = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        this.binding = (LoginBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_sign_in);


        // If the preference lookup yields null, String.valueOf stores the text "null" here rather
        // than a null reference, so appKey is never null.
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));

        String id = Settings.Secure.getString(getContentResolver(), "android_id");
        // Throws at once if the platform returns no android_id, so androidId is non-null after
        // this line.
        Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
        this.androidId = id;
        this.apiService = (ApiService) ServiceLocator.getInstance().create();



        String stringExtra = getIntent().getStringExtra("mobile");
        // A missing extra or an empty one (for example "mobile" = "") skips this block and leaves
        // the field blank and editable.
        if (stringExtra != null && stringExtra.length() != 0) {
            LoginBaseBinding loginBaseBinding = this.binding;
            Intrinsics.checkNotNull(loginBaseBinding);
            loginBaseBinding.mEtMobile.setText((CharSequence) stringExtra);
            LoginBaseBinding loginBaseBinding2 = this.binding;
            Intrinsics.checkNotNull(loginBaseBinding2);
            loginBaseBinding2.mEtMobile.setEnabled(false);
        }

        LoginBaseBinding loginBaseBinding3 = this.binding;
        Intrinsics.checkNotNull(loginBaseBinding3);
        // One listener class serves all three views; indices 0, 1 and 2 go with the login button,
        // the forgot-password view and the back button.
        ScreenSignInClickListener clickInterface = new ScreenSignInClickListener(this, 0);
        loginBaseBinding3.loginButton.setOnClickListener(clickInterface);

        LoginBaseBinding loginBaseBinding4 = this.binding;
        Intrinsics.checkNotNull(loginBaseBinding4);
        ScreenSignInClickListener clickInterface2 = new ScreenSignInClickListener(this, 1);
        loginBaseBinding4.forgotPasswordView.setOnClickListener(clickInterface2);

        LoginBaseBinding loginBaseBinding5 = this.binding;
        Intrinsics.checkNotNull(loginBaseBinding5);
        ScreenSignInClickListener clickInterface3 = new ScreenSignInClickListener(this, 2);
        loginBaseBinding5.backButton.setOnClickListener(clickInterface3);
    }

}
