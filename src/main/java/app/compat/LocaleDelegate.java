package app.compat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

/**
 * Applies the language picked on the language screen to the whole app. The served appcompat
 * (1.3.1) has no AppCompatDelegate.setApplicationLocales, so the locales become the default and
 * go into the application's resource configuration, which the screens opened after it use.
 */
public final class LocaleDelegate {
    private LocaleDelegate() {
    }

    /**
     * The cast to LocaleList needs the platform class, which exists from API 24, to be what unwrap
     * returns.
     */
    public static void applyLocales(Context context, LocaleListCompat locales) {
        LocaleList localeList = (LocaleList) locales.unwrap();
        // Also the default for code that reads Locale directly, such as formatting.
        LocaleList.setDefault(localeList);
        Resources resources = context.getApplicationContext().getResources();
        // A copy, so the live configuration is only changed through updateConfiguration.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocales(localeList);
        // The first locale also sets the text direction, so right-to-left languages mirror the
        // layout.
        config.setLayoutDirection(localeList.get(0));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
