/*
 * Covers the app's start path. launcher() starts AppLauncher from an explicit intent, and
 * checkMobile types a number on CheckUser, taps Continue and returns the screen that follows. The
 * tests check the SharedPreferences the language choice and the splash write, the topic operations
 * queued in firebase-messaging's own preferences, and where known, unknown and short mobiles lead.
 */
package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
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

/** The start path: launcher, language, splash with its app key and topics, and the mobile number check. */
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

    private Activity checkMobile(Activity checkUser, String mobile) {
        ((EditText) checkUser.findViewById(R.id.etMobile)).setText(mobile);
        checkUser.findViewById(R.id.btnContinue).performClick();
        return AppHost.next(checkUser);
    }

    @Test
    public void firstRunShowsLanguageScreen() {
        Activity launcher = launcher();
        // The launcher finishes itself once it has passed control on, and the next screen is the
        // language picker on a first run.
        assertTrue(launcher.isFinishing());
        assertEquals(Screenlanguage.class, AppHost.next(launcher).getClass());
    }

    @Test
    public void pickedLanguageIsStoredAndLeadsToSplash() {
        Activity language = AppHost.next(launcher());
        language.findViewById(R.id.hindi).performClick();
        language.findViewById(R.id.btnContinue).performClick();
        assertEquals(ScreenSplash.class, AppHost.next(language).getClass());
        // Mode 0 is MODE_PRIVATE. Choosing Hindi stores the language code "hi", and a separate key
        // marks the choice as done.
        assertEquals("hi", app.getSharedPreferences("UserPref", 0).getString("Locale.Helper.Selected.Language", null));
        assertEquals("done", app.getSharedPreferences("UserPref", 0).getString("isLanguageSelected", null));
    }

    /** The splash stores the decoded app key; the stand-in only knows a registered mobile for that key. */
    @Test
    public void splashKeyIsSentBackByCheckUser() {
        Activity checkUser = AppHost.checkUser();
        assertEquals(CheckUser.class, checkUser.getClass());
        // The empty default makes a missing key fail the length check below, with the key itself
        // as the failure message.
        String key = app.getSharedPreferences("appKey", 0).getString("AppKey", "");
        assertTrue(key, key.length() >= 15);
        Activity signIn = checkMobile(checkUser, "9000000001");
        assertEquals(ScreenSignIn.class, signIn.getClass());
        // The typed mobile is passed to the sign-in screen as the "mobile" extra.
        assertEquals("9000000001", signIn.getIntent().getStringExtra("mobile"));
    }

    /** The splash follows the stored topic switches; firebase-messaging queues them while its servers are away. */
    @Test
    public void splashSubscribesTopicsAsSwitched() {
        // commit writes synchronously, so the splash started just below already sees the gali
        // switch turned off.
        app.getSharedPreferences("app_pref", 0).edit().putBoolean("gali_notify", false).commit();
        AppHost.checkUser();
        SharedPreferences topics = FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("com.google.android.gms.appid", 0);
        // The queue must end with entries for all, starline, gali and notice in that order, and
        // gali's entry carries the other prefix because its switch is off. endsWith lets earlier
        // entries be ignored.
        AppHost.waitFor("the topic operations", () -> topics.getString("topic_operation_queue", "").endsWith("S!all,S!starline,U!gali,S!notice,"));
    }

    @Test
    public void unknownMobileGoesToRegistration() {
        assertEquals(ScreenRegister.class, checkMobile(AppHost.checkUser(), "9000000999").getClass());
    }

    @Test
    public void shortMobileIsRefusedWithoutRequest() {
        Activity checkUser = AppHost.checkUser();
        ((EditText) checkUser.findViewById(R.id.etMobile)).setText("98765");
        checkUser.findViewById(R.id.btnContinue).performClick();
        // A five-digit mobile is refused on the screen itself, and no screen starts within the
        // wait.
        assertEquals(null, AppHost.started(1000));
    }
}
