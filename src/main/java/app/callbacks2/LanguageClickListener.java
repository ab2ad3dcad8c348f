/*
 * Handles clicks on the language screen. Action 0 goes back; any other action saves the chosen
 * language, applies it, and restarts the app at the splash screen. The choice is written to the
 * "UserPref" preferences under two keys before the locale is applied: one holds the language code
 * and the other marks that a choice was made. On API 33 and above the locale goes through
 * LocaleDelegate; below that the process default and the resources configuration are changed
 * directly.
 */
package app.callbacks2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.widget.Toast;

import app.compat.LocaleDelegate;
import androidx.core.os.LocaleListCompat;

import com.welveto.bhau.matka.ScreenSplash;
import com.welveto.bhau.matka.Screenlanguage;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * 0 selects back navigation and every other value selects save-and-restart.
     */
    public final int actionType;
    public final Screenlanguage screen;

    public LanguageClickListener(Screenlanguage screen, int i) {
        this.actionType = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        Screenlanguage screen = this.screen;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // A null selectedLanguage means no choice was made; it shows a toast and changes
                // nothing.
                String str = screen.selectedLanguage;
                if (str == null) {
                    Toast.makeText(screen, "Please select a language", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Two separate editors each apply asynchronously. Both write to the same
                    // private preferences file, mode 0 being private access.
                    SharedPreferences.Editor editor = screen.getSharedPreferences("UserPref", 0).edit();
                    editor.putString("Locale.Helper.Selected.Language", str);
                    editor.apply();
                    SharedPreferences.Editor editor2 = screen.getSharedPreferences("UserPref", 0).edit();
                    editor2.putString("isLanguageSelected", "done");
                    editor2.apply();
                    String str2 = screen.selectedLanguage;
                    Intrinsics.checkNotNull(str2);
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The stored string is used as a bare language code, e.g. "hi" gives a
                        // Locale with no country.
                        LocaleList localeListForLanguageTags = new LocaleList(new Locale[]{new Locale(str2)});
                        LocaleDelegate.applyLocales(screen, LocaleListCompat.wrap(localeListForLanguageTags));
                    } else {
                        Locale locale = new Locale(str2);
                        // Setting the default affects later Locale lookups in this process.
                        // updateConfiguration makes the current resources use the new language
                        // before the restart.
                        Locale.setDefault(locale);
                        Configuration config = screen.getResources().getConfiguration();
                        config.setLocale(locale);
                        config.setLayoutDirection(locale);
                        screen.getResources().updateConfiguration(config, screen.getResources().getDisplayMetrics());
                    }
                    // The splash screen is started with two flags added. finishAffinity then
                    // closes this screen and the activities below it in the task, so the app
                    // reopens from a fresh start in the new language.
                    Intent intent = new Intent(screen, (Class<?>) ScreenSplash.class);
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    screen.startActivity(intent);
                    screen.finishAffinity();
                    return;
                }
        }
    }
}
