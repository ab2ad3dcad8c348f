/*
 * Profile screen: it loads the user's profile and contact details, lets the name and email be
 * submitted as an update, and hosts entries for notifications, language, password change, contact
 * and logout. Every request sends env_type, AppKey and UniqueToken and replies to
 * UserProfileCallback: index 0 for contact details, 1 for updateProfile and 2 for fetchProfile.
 * ProfileClickListener instances 0 to 6 hold this activity. The notification switch starts from
 * the same "notify_enabled" preference that ScreenSplash uses for the "all" topic.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import com.welveto.bhau.R;

import listeners.CheckedChangeHandler;

import app.dialog.LoadingDialogHolder;

import retrofit2.Call;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import display.EdgeToEdgeHelper;

import prefs.PreferenceHelper;

import app.ui.util.ViewHelper;

import app.callbacks.ApiService;

import app.databinding.ProfileBindingBase;

import app.callbacks2.ProfileClickListener;
import app.callbacks2.UserProfileCallback;

import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ScreenUserProfile extends AppCompatActivity {

    public static final int flag = 0;
    public ProfileBindingBase binding;
    public String appKey;
    public String uniqueToken;
    public ApiService apiService;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        EdgeToEdgeHelper.enable(this);

        ViewDataBinding dataBinding =  DataBindingUtil.setContentView(this, R.layout.activity_screen_user_profile);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(...)");
        this.binding = (ProfileBindingBase) dataBinding;

        // No String.valueOf here, so these fields can be null when a preference is absent; Gson's
        // addProperty then writes a JSON null for app_key or unique_token.
        this.appKey =   PreferenceHelper.getString(this, "AppKey");
        this.uniqueToken =   PreferenceHelper.getString(this, "UniqueToken");
        this.apiService = (ApiService) com.bumptech.glide.ServiceLocator.getInstance().create();


        // Online, fetchProfile shows the loading dialog and enqueues its request, then the
        // contact-details request is enqueued, so both run together. Offline, only a toast
        // appears, but the fields and listeners below are still set up.
        if (ViewHelper.isNetworkConnected(this)) {
            fetchProfile();

            JsonObject jSONObjectMost = new JsonObject();
            jSONObjectMost.addProperty("env_type", "Prod");
            jSONObjectMost.addProperty("app_key", this.appKey);
            jSONObjectMost.addProperty("unique_token", this.uniqueToken);
            ApiService apiService = this.apiService;
            Intrinsics.checkNotNull(apiService);
            Call<JsonObject> contactDetails = apiService.getContactDetails(jSONObjectMost);
            Intrinsics.checkNotNull(contactDetails);

            contactDetails.enqueue(new UserProfileCallback(this, 0));

        } else {
            ViewHelper.showToast(this, "Something went wrong");
        }

        // Both inputs start read-only, and nothing in this class enables them again.
        getBinding().userNameInput.setEnabled(false);
        getBinding().userEmailInput.setEnabled(false);

        ProfileBindingBase binding = getBinding();
        // Indices 0 to 6 go with the edit-profile, submit, back, logout, language, change-password
        // and contact views, in that order.
        ProfileClickListener clickInterface = new ProfileClickListener(this,0);
        binding.editProfileLayout.setOnClickListener(clickInterface);

        ProfileBindingBase binding2 = getBinding();
        ProfileClickListener clickInterface2 = new ProfileClickListener(this,1);
        binding2.profileSubmitButton.setOnClickListener(clickInterface2);

        ProfileBindingBase binding3 = getBinding();
        ProfileClickListener clickInterface3 = new ProfileClickListener(this,2);
        binding3.profileBackButton.setOnClickListener(clickInterface3);

        ProfileBindingBase binding4 = getBinding();
        ProfileClickListener clickInterface4 = new ProfileClickListener(this,3);
        binding4.logoutLayout.setOnClickListener(clickInterface4);

        ProfileBindingBase binding5 = getBinding();
        // Defaults to true, the same default ScreenSplash uses, so the switch and the "all" topic
        // subscription agree when the preference was never written.
        boolean z = getSharedPreferences("app_pref", 0).getBoolean("notify_enabled", true);
        binding5.notificationSwitch.setChecked(z);

        ProfileBindingBase binding6 = getBinding();
        // Attached after setChecked, so setting the initial state does not trigger the handler;
        // only user toggles reach CheckedChangeHandler code 1.
        CheckedChangeHandler onCheckedChangeListener = new CheckedChangeHandler(this,1);
        binding6.notificationSwitch.setOnCheckedChangeListener(onCheckedChangeListener);

        ProfileBindingBase binding7 = getBinding();
        ProfileClickListener clickInterface7 = new ProfileClickListener(this,4);
        binding7.languageLayout.setOnClickListener(clickInterface7);

        ProfileBindingBase binding8 = getBinding();
        ProfileClickListener  clickInterface8 = new ProfileClickListener(this,5);
        binding8.changePassCard.setOnClickListener(clickInterface8);

        ProfileBindingBase binding9 = getBinding();
        ProfileClickListener clickInterface9 = new ProfileClickListener(this,6);
        binding9.contactUsCard.setOnClickListener(clickInterface9);

    }

    public final ProfileBindingBase getBinding() {
        ProfileBindingBase profileBindingBase = this.binding;
        if (profileBindingBase != null) {
            return profileBindingBase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }



    public final void updateProfile() {
        LoadingDialogHolder.show(this);
        JsonObject jSONObject = new JsonObject();
        jSONObject.addProperty("env_type", "Prod");
        jSONObject.addProperty("app_key", this.appKey);
        jSONObject.addProperty("unique_token", this.uniqueToken);
        jSONObject.addProperty("email", StringsKt.trim(String.valueOf(getBinding().userEmailInput.getText())).toString());
        jSONObject.addProperty("user_name", StringsKt.trim(String.valueOf(getBinding().userNameInput.getText())).toString());
        Call<JsonObject> updateProfile = this.apiService.updateProfile(jSONObject);
        Intrinsics.checkNotNull(updateProfile);
        updateProfile.enqueue(new UserProfileCallback(this, 1));
    }
    /**
     * Public, so it can be called again after onCreate; each call shows the loading dialog and
     * enqueues a new getProfile request.
     */
    public final void fetchProfile() {
        LoadingDialogHolder.show(this);
        JsonObject jSONObjectMost = new JsonObject();
        jSONObjectMost.addProperty("env_type", "Prod");
        jSONObjectMost.addProperty("app_key", this.appKey);
        jSONObjectMost.addProperty("unique_token", this.uniqueToken);
        ApiService apiService = this.apiService;
        Intrinsics.checkNotNull(apiService);
        Call<JsonObject> callProfile = apiService.getProfile(jSONObjectMost);
        Intrinsics.checkNotNull(callProfile);
        callProfile.enqueue(new UserProfileCallback(this, 2));
    }

}
