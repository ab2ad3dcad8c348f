package com.welveto.bhau.matka;

import android.os.Bundle;

import com.bumptech.glide.ServiceLocator;
import com.welveto.bhau.R;

import g.ActivityHolder;

import app.callbacks.ApiService;

import app.databinding.TextInputBinding;

import w0.BindingUtil;

import m5.ArrayUtils;

import listeners.ClickDispatcher;

public final class ScreenCreateNewPassword extends ActivityHolder {

	public TextInputBinding binding;

	public ApiService apiService;


	public String appKey = "";


	public String mobileNumber = "";



	@Override
	public final void onCreate(Bundle bundle) {

		super.onCreate(bundle);


		binding = (TextInputBinding)
				BindingUtil.inflate(
						this,
						R.layout.activity_screen_create_new_password
				);


		appKey = String.valueOf(
				ArrayUtils.getPreferenceValue(
						this,
						"AppKey"
				)
		);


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
