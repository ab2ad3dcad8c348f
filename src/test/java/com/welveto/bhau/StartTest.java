package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.welveto.bhau.matka.AppLauncher;
import com.welveto.bhau.matka.CheckUser;
import com.welveto.bhau.matka.ScreenRegister;
import com.welveto.bhau.matka.ScreenSignIn;
import com.welveto.bhau.matka.ScreenSplash;
import com.welveto.bhau.matka.Screenlanguage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start path: launcher, language, splash with its app key, and the mobile number check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void prepare() {
        AppHost.prepare();
    }

    private Activity launcher() {
        return AppHost.launch(new Intent(app, AppLauncher.class));
    }

    private Activity returningUserAtCheckUser() {
        app.getSharedPreferences("UserPref", 0).edit().putString("isLanguageSelected", "done").commit();
        Activity splash = AppHost.next(launcher());
        assertEquals(ScreenSplash.class, splash.getClass());
        Activity checkUser = AppHost.next(splash);
        assertEquals(CheckUser.class, checkUser.getClass());
        return checkUser;
    }

    private Activity checkMobile(Activity checkUser, String mobile) {
        ((EditText) checkUser.findViewById(R.id.etMobile)).setText(mobile);
        checkUser.findViewById(R.id.btnContinue).performClick();
        return AppHost.next(checkUser);
    }

    @Test
    public void firstRunShowsLanguageScreen() {
        Activity launcher = launcher();
        assertTrue(launcher.isFinishing());
        assertEquals(Screenlanguage.class, AppHost.next(launcher).getClass());
    }

    @Test
    public void pickedLanguageIsStoredAndLeadsToSplash() {
        Activity language = AppHost.next(launcher());
        language.findViewById(R.id.hindi).performClick();
        language.findViewById(R.id.btnContinue).performClick();
        assertEquals(ScreenSplash.class, AppHost.next(language).getClass());
        assertEquals("hi", app.getSharedPreferences("UserPref", 0).getString("Locale.Helper.Selected.Language", null));
        assertEquals("done", app.getSharedPreferences("UserPref", 0).getString("isLanguageSelected", null));
    }

    /** The splash stores the decoded app key; the stand-in only knows a registered mobile for that key. */
    @Test
    public void splashKeyIsSentBackByCheckUser() {
        Activity checkUser = returningUserAtCheckUser();
        String key = app.getSharedPreferences("appKey", 0).getString("AppKey", "");
        assertTrue(key, key.length() >= 15);
        Activity signIn = checkMobile(checkUser, "9000000001");
        assertEquals(ScreenSignIn.class, signIn.getClass());
        assertEquals("9000000001", signIn.getIntent().getStringExtra("mobile"));
    }

    @Test
    public void unknownMobileGoesToRegistration() {
        assertEquals(ScreenRegister.class, checkMobile(returningUserAtCheckUser(), "9000000999").getClass());
    }

    @Test
    public void shortMobileIsRefusedWithoutRequest() {
        Activity checkUser = returningUserAtCheckUser();
        ((EditText) checkUser.findViewById(R.id.etMobile)).setText("98765");
        checkUser.findViewById(R.id.btnContinue).performClick();
        assertEquals(null, AppHost.started(1000));
    }
}
