/*
 * Sets up the forgot-password screen: it inflates the data-bound layout, reads the stored app key,
 * gets the API client and hands submit clicks to a shared ClickDispatcher that is given this
 * activity.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import app.callbacks.ApiService;

import app.databinding.PasswordBaseBinding;

import androidx.appcompat.app.AppCompatActivity;

import com.welveto.bhau.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

public final class ScreenForgotPassword extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public PasswordBaseBinding binding;
    public String appKey = "";
    public ApiService apiService;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_forgot_password);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (PasswordBaseBinding) contentView;
        // String.valueOf turns a null preference result into the text "null", so appKey is never a
        // Java null.
        this.appKey = String.valueOf(PreferenceHelper.getString(this, "AppKey"));
        // Shared API client instance
        this.apiService = (ApiService) com.bumptech.glide.ServiceLocator.getInstance().create();
        // The listener is attached last, after appKey and apiService are assigned; the int picks
        // ClickDispatcher's case for this button.
        getBinding().submitButton.setOnClickListener(new ClickDispatcher(5, this));
    }

    /**
     * Returns the binding set in onCreate; calling it before then throws the
     * uninitialized-property exception instead of returning null.
     */
    public final PasswordBaseBinding getBinding() {
        PasswordBaseBinding passwordBaseBinding = this.binding;
        if (passwordBaseBinding != null) {
            return passwordBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
