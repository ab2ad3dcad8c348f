/*
 * Drives the app's account screens under Robolectric. Each flow starts at CheckUser from AppHost
 * and moves from screen to screen by typing into fields, clicking buttons and taking the screen
 * AppHost.next returns. Outcomes are read from snackbars via AppHost.snackbar, the latest toast,
 * the dialogs shown and the UserPref prefs file. The helpers build on one another: checkMobile
 * leads to forgotPassword, which leads to otpScreen. Accounts other than the demo one are created
 * through the API client, and the maintenance test changes BackendStandIn's settings and then puts
 * them back.
 */
package com.welveto.bhau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.ServiceLocator;
import com.google.gson.JsonObject;
import com.welveto.bhau.matka.AppLauncher;
import com.welveto.bhau.matka.ScreenAppMaintance;
import com.welveto.bhau.matka.ScreenCreateNewPassword;
import com.welveto.bhau.matka.ScreenHome;
import com.welveto.bhau.matka.ScreenOtp;
import com.welveto.bhau.matka.ScreenRegister;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

import backend.BackendStandIn;

/** Sign-in, registration, the forgotten password and the maintenance notice, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Application context, used to read the prefs files the app writes during each test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void prepare() {
        // Runs before every test, so each test starts from whatever AppHost.prepare sets up.
        AppHost.prepare();
    }

    /**
     * Sets the text directly; screens that watch their fields react as if it were typed, which the
     * OTP tests rely on since they never press a button.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** CheckUser with the mobile entered: ScreenSignIn for a registered one, ScreenRegister otherwise. */
    private static Activity checkMobile(Activity checkUser, String mobile) {
        type(checkUser, R.id.etMobile, mobile);
        checkUser.findViewById(R.id.btnContinue).performClick();
        return AppHost.next(checkUser);
    }

    /** ScreenForgotPassword, from the sign-in of a registered mobile. */
    private static Activity forgotPassword(Activity checkUser, String mobile) {
        Activity signIn = checkMobile(checkUser, mobile);
        signIn.findViewById(R.id.tvForgotPassword).performClick();
        return AppHost.next(signIn);
    }

    /** ScreenOtp for a registered mobile, through sign-in and the forgotten password. */
    private static Activity otpScreen(Activity checkUser, String mobile) {
        Activity forgot = forgotPassword(checkUser, mobile);
        type(forgot, R.id.forgotMobileNoET, mobile);
        forgot.findViewById(R.id.forgotSubmitBtn).performClick();
        Activity otp = AppHost.next(forgot);
        assertEquals(ScreenOtp.class, otp.getClass());
        return otp;
    }

    /**
     * Gives an OTP that always differs from the one the screen was started with: an expected
     * "0000" yields "1111", and anything else yields "0000".
     */
    private static String wrongOtp(Activity otp) {
        return "0000".equals(otp.getIntent().getStringExtra("otp")) ? "1111" : "0000";
    }

    /** A player of this test's own, registered through the app's API client (the splash stored the app key). */
    private void register(String mobile, String password) throws IOException {
        JsonObject in = new JsonObject();
        // The key must already be stored, so AppHost.checkUser has to run before this, as
        // forgottenPasswordIsReplacedAfterTheOtp does.
        in.addProperty("app_key", app.getSharedPreferences("appKey", 0).getString("AppKey", ""));
        in.addProperty("name", "Player " + mobile);
        in.addProperty("mobile", mobile);
        in.addProperty("password", password);
        // execute() runs the request synchronously on the test thread, and a false status fails
        // the test before any screen is used.
        assertTrue(ServiceLocator.getInstance().create().userRegistration(in).execute().body().get("status").getAsBoolean());
    }

    /** Whether a dialog shown in this test shows the text. */
    private static boolean dialogShown(String text) {
        // Looks through every dialog shown during this test, whether still open or already
        // dismissed, so a popup closed by a later step still counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches views whose text contains the string, ignoring case,
            // anywhere in the dialog's view tree.
            dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity signIn = checkMobile(AppHost.checkUser(), AppHost.DEMO_MOBILE);
        type(signIn, R.id.etPassword, "wrong123");
        signIn.findViewById(R.id.loginBtn).performClick();
        // The refusal arrives asynchronously, so the test polls for the toast instead of checking
        // it right after the click.
        AppHost.waitFor("the refusal", () -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppHost.started(500));
        // No userMobile in UserPref means the refused sign-in stored no session.
        assertNull(app.getSharedPreferences("UserPref", 0).getString("userMobile", null));
    }

    /** The stored session takes the next start past the splash to ScreenHome. */
    @Test
    public void signInIsStoredAndTheNextStartOpensHome() {
        assertEquals(ScreenHome.class, AppHost.signInDemo().getClass());
        assertEquals(AppHost.DEMO_MOBILE, app.getSharedPreferences("UserPref", 0).getString("userMobile", null));
        // A fresh launch from AppLauncher shows the splash first; the splash must then skip
        // CheckUser and open ScreenHome.
        Activity splash = AppHost.next(AppHost.launch(new Intent(app, AppLauncher.class)));
        assertEquals(ScreenHome.class, AppHost.next(splash).getClass());
    }

    @Test
    public void signInRefusesMissingAndShortPassword() {
        Activity signIn = checkMobile(AppHost.checkUser(), AppHost.DEMO_MOBILE);
        // An empty field fails the presence check first, then a five-character password fails the
        // length rule; both are caught locally, so nothing is started.
        signIn.findViewById(R.id.loginBtn).performClick();
        assertEquals("Password is Required", AppHost.snackbar());
        type(signIn, R.id.etPassword, "12345");
        signIn.findViewById(R.id.loginBtn).performClick();
        assertEquals("Password should have at least 6 digits", AppHost.snackbar());
        assertNull(AppHost.started(500));
    }

    @Test
    public void registrationSignsInAndOpensHomeWithWelcomeBonus() {
        // The mobile is typed only here; the final userMobile check shows that the registration
        // form carries it over from CheckUser.
        Activity register = checkMobile(AppHost.checkUser(), "9000100001");
        assertEquals(ScreenRegister.class, register.getClass());
        type(register, R.id.signupNameET, "New Player");
        type(register, R.id.signupPasswordET, "secret12");
        type(register, R.id.signupMpinET, "1234");
        register.findViewById(R.id.signupBtn).performClick();
        ScreenHome home = (ScreenHome) AppHost.next(register);
        assertTrue(dialogShown("Registration Successful"));
        // Waits until the welcome dialog is shown and the balance view reads ₹100, the bonus
        // credited to the new account.
        AppHost.waitFor("the welcome bonus", () -> dialogShown("Welcome Bonus")
                && "₹100".contentEquals(home.getBalanceView().getText()));
        assertEquals("9000100001", app.getSharedPreferences("UserPref", 0).getString("userMobile", null));
    }

    /** Each form check stops the request; a registered mobile is refused by the server. */
    @Test
    public void registrationRefusesIncompleteFormAndRegisteredMobile() {
        Activity checkUser = AppHost.checkUser();
        // Reaches the form through the register link rather than a mobile check, so the demo
        // mobile can be typed into it.
        checkUser.findViewById(R.id.llRegister).performClick();
        Activity register = AppHost.next(checkUser);
        type(register, R.id.signupMobileNoET, AppHost.DEMO_MOBILE);
        // Fields are filled one at a time so that each click trips the next rule: name, password
        // length, pin length, then email format.
        register.findViewById(R.id.signupBtn).performClick();
        assertEquals("Name is required", AppHost.snackbar());
        type(register, R.id.signupNameET, "Someone");
        type(register, R.id.signupPasswordET, "12345");
        register.findViewById(R.id.signupBtn).performClick();
        assertEquals("Password contains at least 6 digits", AppHost.snackbar());
        type(register, R.id.signupPasswordET, "secret12");
        type(register, R.id.signupMpinET, "12");
        register.findViewById(R.id.signupBtn).performClick();
        assertEquals("Security Pin Contains  4 digits", AppHost.snackbar());
        type(register, R.id.signupMpinET, "1234");
        type(register, R.id.signupEmailET, "someone@");
        register.findViewById(R.id.signupBtn).performClick();
        assertEquals("Enter a valid email", AppHost.snackbar());
        // Clearing the email passes the form checks, so an empty email is allowed and only the
        // server refusal remains.
        type(register, R.id.signupEmailET, "");
        register.findViewById(R.id.signupBtn).performClick();
        AppHost.waitFor("the refusal", () -> "Mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppHost.started(500));
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheOtp() throws IOException {
        Activity checkUser = AppHost.checkUser();
        // Registered after AppHost.checkUser so that the app key the request needs is already
        // stored.
        register("9000100002", "first123");
        Activity otp = otpScreen(checkUser, "9000100002");
        // One wrong entry leaves two of the three attempts, as the next assertion shows.
        type(otp, R.id.etOtp, wrongOtp(otp));
        assertEquals("wrong otp 2 attempts left", ShadowToast.getTextOfLatestToast());
        type(otp, R.id.etOtp, otp.getIntent().getStringExtra("otp"));
        Activity create = AppHost.next(otp);
        // The new-password screen receives the mobile from the OTP step and shows it filled in.
        assertEquals("9000100002", ((TextView) create.findViewById(R.id.newPassMobileNoET)).getText().toString());
        type(create, R.id.newPasswordET, "second12");
        type(create, R.id.confirmPasswordET, "second12");
        create.findViewById(R.id.passwordSubmitBtnBtn).performClick();
        Activity signIn = AppHost.next(create);
        // Signing in with the new password must reach ScreenHome.
        type(signIn, R.id.etMobile, "9000100002");
        type(signIn, R.id.etPassword, "second12");
        signIn.findViewById(R.id.loginBtn).performClick();
        assertEquals(ScreenHome.class, AppHost.next(signIn).getClass());
    }

    @Test
    public void otpScreenClosesAfterThreeWrongOtps() {
        Activity otp = otpScreen(AppHost.checkUser(), AppHost.DEMO_MOBILE);
        // Three wrong entries use up every attempt; the screen then finishes itself instead of
        // moving on.
        for (int i = 0; i < 3; i++) {
            type(otp, R.id.etOtp, wrongOtp(otp));
        }
        assertEquals("wrong otp 0 attempts left", ShadowToast.getTextOfLatestToast());
        assertTrue(otp.isFinishing());
    }

    @Test
    public void newPasswordMustBeConfirmed() {
        Activity otp = otpScreen(AppHost.checkUser(), AppHost.DEMO_MOBILE);
        type(otp, R.id.etOtp, otp.getIntent().getStringExtra("otp"));
        Activity create = AppHost.next(otp);
        assertEquals(ScreenCreateNewPassword.class, create.getClass());
        type(create, R.id.newPasswordET, "second12");
        // Submitting without a confirmation, then with a mismatch, each shows a snackbar and
        // starts nothing.
        create.findViewById(R.id.passwordSubmitBtnBtn).performClick();
        assertEquals("Confirm password is required", AppHost.snackbar());
        type(create, R.id.confirmPasswordET, "second13");
        create.findViewById(R.id.passwordSubmitBtnBtn).performClick();
        assertEquals("Password didn't match", AppHost.snackbar());
        assertNull(AppHost.started(500));
    }

    @Test
    public void forgotPasswordRefusesShortAndUnregisteredMobile() {
        Activity forgot = forgotPassword(AppHost.checkUser(), AppHost.DEMO_MOBILE);
        // Five digits fail the local length check; a well-formed but unknown mobile is refused by
        // the server with a toast.
        type(forgot, R.id.forgotMobileNoET, "90001");
        forgot.findViewById(R.id.forgotSubmitBtn).performClick();
        assertEquals("Please Add 10 Digits Mobile Number", AppHost.snackbar());
        type(forgot, R.id.forgotMobileNoET, "9000100099");
        forgot.findViewById(R.id.forgotSubmitBtn).performClick();
        AppHost.waitFor("the refusal", () -> "Mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppHost.started(500));
    }

    @Test
    public void maintenanceStatusOpensMaintenanceScreen() {
        // Setting the status to "1" in BackendStandIn's settings section makes the screen after
        // sign-in the maintenance screen.
        BackendStandIn.section("settings").addProperty("maintainence_msg_status", "1");
        try {
            Activity maintenance = AppHost.next(AppHost.signInDemo());
            assertEquals(ScreenAppMaintance.class, maintenance.getClass());
            assertEquals("The app is under maintenance. Please try again later.",
                    ((TextView) maintenance.findViewById(R.id.tvMaintanceMsg)).getText().toString());
        } finally {
            // Restored in finally so that a failed assertion does not leave maintenance on for
            // later tests in the same run.
            BackendStandIn.section("settings").addProperty("maintainence_msg_status", "0");
        }
    }
}
