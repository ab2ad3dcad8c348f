/*
 * Prepares a new-password form: it binds the layout, reads the stored app key and an ApiService
 * from the service locator, and shows the mobile number passed in the "newPassMobile" extra. That
 * field is locked, and the action button is given a click dispatcher tied to this activity.
 */
package com.welveto.bhau.matka;

import android.os.Bundle;

import com.bumptech.glide.ServiceLocator;
import com.welveto.bhau.R;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ApiService;

import app.databinding.TextInputBinding;

import androidx.databinding.DataBindingUtil;

import prefs.PreferenceHelper;

import listeners.ClickDispatcher;

public final class ScreenCreateNewPassword extends AppCompatActivity {

	public TextInputBinding binding;

	public ApiService apiService;


	public String appKey = "";


	public String mobileNumber = "";



	@Override
	public final void onCreate(Bundle bundle) {

		super.onCreate(bundle);


		binding = (TextInputBinding)
				DataBindingUtil.setContentView(
						this,
						R.layout.activity_screen_create_new_password
				);


		// If nothing is stored, String.valueOf gives the text "null" rather than a null reference.
		appKey = String.valueOf(
				PreferenceHelper.getString(
						this,
						"AppKey"
				)
		);


		// This replaces the empty default and is null if the extra is missing.
		mobileNumber =
				getIntent().getStringExtra(
						"newPassMobile"
				);


		apiService =
				(ApiService)
						ServiceLocator.getInstance()
								.create();


		// points input -> mobile
		binding.pointsInput.setText(mobileNumber);

		// Disabled so the number received from the previous screen cannot be edited here.
		binding.pointsInput.setEnabled(false);


		// actionButton click
		binding.actionButton.setOnClickListener(
				new ClickDispatcher(
						4,
						this
				)
		);
	}

}
