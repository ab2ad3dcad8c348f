/*
 * Chooses the first real screen on launch: ScreenSplash once the saved language flag is set,
 * otherwise Screenlanguage. It then closes itself.
 */
package com.welveto.bhau.matka;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

public final class AppLauncher extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		String state = PreferenceHelper.getString(this, "isLanguageSelected");

		// A missing value is treated as "false", and only the exact string "done" counts as
		// selected.
		Intent intent = Intrinsics.areEqual(state == null ? "false" : state, "done")
				? new Intent(this, ScreenSplash.class)
				: new Intent(this, Screenlanguage.class);

		startActivity(intent);
		// Finishing removes this launcher from the back stack, so Back from the next screen does
		// not return here.
		finish();
	}
}
