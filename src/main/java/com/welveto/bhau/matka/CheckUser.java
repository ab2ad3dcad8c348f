/*
 * Sets up a sign-in entry screen with a mobile number field, a continue button and a register
 * link. Before the two click listeners are attached, it fills in the stored app key, this device's
 * ANDROID_ID and an ApiService instance taken from a service locator. Both listeners share one
 * class, told apart by indices 0 and 1.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bumptech.glide.ServiceLocator;
import com.welveto.bhau.R;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

import app.callbacks.ApiService;

public final class CheckUser extends AppCompatActivity {
    public static final int ZERO = 0;

    public EditText mobileInput;
    /**
     * Holds the ApiService from the service locator, not a view binding.
     */
    public ApiService binding;

    public String appKey = "";
    public String deviceId = "";

    public ShimmerButton continueButton;

    public LinearLayout registerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_user);

        View mobile = findViewById(R.id.etMobile);
        Intrinsics.checkNotNullExpressionValue(mobile, "findViewById(...)");
        mobileInput = (EditText) mobile;

        View btn = findViewById(R.id.btnContinue);
        Intrinsics.checkNotNullExpressionValue(btn, "findViewById(...)");
        continueButton = (ShimmerButton) btn;

        View register = findViewById(R.id.llRegister);
        Intrinsics.checkNotNullExpressionValue(register, "findViewById(...)");
        registerLayout = (LinearLayout) register;


        // The lookup is typed as Object so that String.valueOf(Object) is used below.
        Object appKeyValue =
                PreferenceHelper.getString(this, "AppKey");

        // String.valueOf turns a null lookup into the four-letter text "null", so appKey is never
        // null but may hold that text.
        this.appKey = String.valueOf(appKeyValue);


        // Device ID
        String androidId = Settings.Secure.getString(
                getContentResolver(),
                Settings.Secure.ANDROID_ID
        );

        // Throws a NullPointerException if the system returns no ANDROID_ID, so deviceId is never
        // null once this line passes.
        Intrinsics.checkNotNullExpressionValue(
                androidId,
                "getString(...)"
        );

        this.deviceId = androidId;

        // Service Locator
        Object service =
                ServiceLocator.getInstance().create();

        this.binding = (ApiService) service;


        // Button Listener
        continueButton.setOnClickListener(
                new app.callbacks2.CheckUserClickListener(this, 0)
        );


        // Register Click
        registerLayout.setOnClickListener(
                new app.callbacks2.CheckUserClickListener(this, 1)
        );
    }
}
