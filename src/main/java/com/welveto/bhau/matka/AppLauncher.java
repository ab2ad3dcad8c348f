package com.welveto.bhau.matka;

import android.content.Intent;
import android.os.Bundle;

import g.ActivityHolder;

import i5.Intrinsics;

import m5.ArrayUtils;

public final class AppLauncher extends ActivityHolder {

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		String state = ArrayUtils.getPreference(this, "isLanguageSelected");

		Intent intent = Intrinsics.areEqual(state == null ? "false" : state, "done")
				? new Intent(this, ScreenSplash.class)
				: new Intent(this, Screenlanguage.class);

		startActivity(intent);
		finish();
	}
}
