package com.welveto.bhau;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.welveto.bhau.matka.AppLauncher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/**
 * What a phone and the network give the app, for the tests and the start: the backend stand-in,
 * the manifest's Firebase provider, ANDROID_ID, the clock, the main Looper run in bounded steps, and
 * the activities the app starts.
 */
public final class AppHost {
    public static final String ANDROID_ID = "9774d56d682e549c";
    /** The India time of day at which the tests fix the phone's and the stand-in's clocks. */
    public static final LocalTime TEST_TIME = LocalTime.of(10, 0);
    public static final String DEMO_MOBILE = "9000000001";
    public static final String DEMO_PASSWORD = "demo1234";
    private static final ZoneId INDIA = ZoneId.of("Asia/Kolkata");

    private AppHost() {
    }

    /** For the tests: the clocks stand at TEST_TIME today. */
    public static void prepare() {
        prepare(TEST_TIME);
    }

    /** clock: the India time of day at which the clocks stand, or null for the real time. */
    public static void prepare(LocalTime clock) {
        BackendStandIn.start();
        // A phone in India: the screens keep the rows of the phone's day, the stand-in dates them in India time.
        TimeZone.setDefault(TimeZone.getTimeZone(INDIA));
        setClock(clock);
        // Android installs the manifest's providers when the process starts; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.welveto.bhau.firebaseinitprovider");
        // Frames come with the clock, as on a device, so endless animations don't stall the Looper.
        ShadowChoreographer.setPaused(true);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, ANDROID_ID);
    }

    /**
     * Sets the phone's clock, and the stand-in's through its setting backend.clock, to the India time
     * of day given, today; null: the real time. The phone's clock then runs with the main Looper.
     */
    public static void setClock(LocalTime time) {
        // With a time, the instant is that time of day on today's India date; 10:00 in Kolkata
        // (UTC+5:30) is 04:30 UTC. With null, it is the real instant.
        Instant at = time == null ? Instant.now() : LocalDate.now(INDIA).atTime(time).atZone(INDIA).toInstant();
        if (time == null) {
            System.clearProperty("backend.clock");
        } else {
            // Instant.toString gives ISO-8601 in UTC, for example the 10:00 clock as
            // "...T04:30:00Z".
            System.setProperty("backend.clock", at.toString());
        }
        // Afterwards this clock moves only when the main Looper is idled (step), not with real
        // time.
        SystemClock.setCurrentTimeMillis(at.toEpochMilli());
    }

    /** A returning user (language picked before) goes from the launcher to CheckUser. */
    public static Activity checkUser() {
        // commit writes synchronously, so the flag is stored before the launcher reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPref", 0).edit()
                .putString("isLanguageSelected", "done").commit();
        // Two hops: the launcher opens the splash screen, and the splash screen opens CheckUser.
        Activity splash = next(launch(new Intent(RuntimeEnvironment.getApplication(), AppLauncher.class)));
        return next(splash);
    }

    /** Signs in from the app's start through CheckUser and ScreenSignIn; returns the screen that opens. */
    public static Activity signIn(String mobile, String password) {
        Activity checkUser = checkUser();
        ((EditText) checkUser.findViewById(R.id.etMobile)).setText(mobile);
        checkUser.findViewById(R.id.btnContinue).performClick();
        // Which screen Continue opens depends on the mobile: signIn expects ScreenSignIn, register
        // expects ScreenRegister.
        Activity signIn = next(checkUser);
        ((EditText) signIn.findViewById(R.id.etPassword)).setText(password);
        signIn.findViewById(R.id.loginBtn).performClick();
        return next(signIn);
    }

    /** The demo player of the stand-in's seed, signed in: ScreenHome. */
    public static Activity signInDemo() {
        return signIn(DEMO_MOBILE, DEMO_PASSWORD);
    }

    /** Registers a player from the app's start (CheckUser, ScreenRegister); returns the screen that opens. */
    public static Activity register(String mobile, String password) {
        Activity checkUser = checkUser();
        ((EditText) checkUser.findViewById(R.id.etMobile)).setText(mobile);
        checkUser.findViewById(R.id.btnContinue).performClick();
        Activity register = next(checkUser);
        ((EditText) register.findViewById(R.id.signupNameET)).setText("Player " + mobile);
        ((EditText) register.findViewById(R.id.signupPasswordET)).setText(password);
        ((EditText) register.findViewById(R.id.signupMpinET)).setText("1234");
        register.findViewById(R.id.signupBtn).performClick();
        return next(register);
    }

    /** The message of the latest snackbar (ViewHelper.showSnackbar's dialog). */
    public static String snackbar() {
        // Only the latest dialog of any kind is read, so call this right after the action that
        // shows the snackbar.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvSnackTitle)).getText().toString();
    }

    /** Runs the main Looper (its clock too) until the condition holds; fails after 20 s of real time. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The limit is real time because each step moves the Looper clock 100 ms whatever real
        // time passes.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
    }

    private static void step() {
        // Runs everything due within the next 100 ms of Looper time, including the paused
        // Choreographer's frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            // The real pause lets other threads run and post their results to the main Looper
            // before the next check.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts a screen, then creates, starts and resumes it. */
    public static Activity next(Activity from) {
        // 20 s of real time, the same limit as waitFor.
        Intent intent = screenStarted(20_000);
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return launch(intent);
    }

    /** The next screen the app starts within the given real time, or null. */
    public static Intent screenStarted(long millis) {
        long end = System.currentTimeMillis() + millis;
        Intent intent;
        // Intents without a component (ScreenHome's permission request, a UPI payment) open no screen.
        do {
            // Each try gets only the time left, floored at 0, so a late call still checks once
            // without waiting.
            intent = started(Math.max(0, end - System.currentTimeMillis()));
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The next activity the app starts within the given real time, or null. */
    public static Intent started(long millis) {
        long end = System.currentTimeMillis() + millis;
        Intent intent;
        // getNextStartedActivity removes the intent it returns, so each started activity is
        // reported once.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                && System.currentTimeMillis() < end) {
            step();
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            // Needs an explicit component; screenStarted passes on only intents that have one.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() creates, starts, resumes and shows the activity.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that isn't VISIBLE hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
