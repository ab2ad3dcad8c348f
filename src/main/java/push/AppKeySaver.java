/*
 * Rebuilds an app key from an encoded string and stores it, together with the splash screen's
 * version, in the "appKey" SharedPreferences file. The first 15 characters are kept as they are,
 * and each later character is moved back by 3. target must be a ScreenSplash; with the no-arg
 * constructor it stays null, and saveAppKey then throws at the cast.
 */
package push;

import android.content.SharedPreferences;

import com.welveto.bhau.matka.ScreenSplash;

/**
 * Saves the app key from the splash screen's app-key reply; target is that ScreenSplash.
 */
public final class AppKeySaver {
    public Object target;

    public AppKeySaver(Object target) {
        this.target = target;
    }

    public AppKeySaver() {}

    public void saveAppKey( String encriptedAppKey) {
        String appKey;
        String prefix = "";
        // The input needs at least 15 characters, or charAt throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < 15; i++) {
            prefix = prefix + String.valueOf(encriptedAppKey.charAt(i));
        }
        // Remaining characters are shifted back by 3, letters wrap around
        String normalString = "";
        for (int i = 15; i < encriptedAppKey.length(); i++) {
            int rawAscii = encriptedAppKey.charAt(i);
            int newAscii = rawAscii - 3;
            char shifted = (char) newAscii;
            // If moving back by 3 leaves the letter ranges, adding 23 wraps the character forward
            // 26 instead. For example, 'D' (68) gives 65, 'A'; 'C' (67) gives 64, below 65, so
            // 67+23 = 90, 'Z'; 'a' (97) gives 94, in the gap between 'Z' and 'a', so 120, 'x'. A
            // digit such as '5' (53) also takes the +23 path and gives 76, 'L'.
            if (newAscii > 122) {
                normalString = normalString + (char) (rawAscii + 23);
            } else if (newAscii <= 90 || newAscii >= 97) {
                if (newAscii < 65) {
                    normalString = normalString + (char) (rawAscii + 23);
                } else {
                    normalString = normalString + shifted;
                }
            } else {
                normalString = normalString + (char) (rawAscii + 23);
            }
        }
        // Concatenate the appKey from prefix and normalString
        appKey = prefix + normalString;
        ScreenSplash that = (ScreenSplash) this.target;
        // Mode 0 is MODE_PRIVATE, and both writes go to the same "appKey" file.
        SharedPreferences sp = that.getSharedPreferences("appKey", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AppKey", appKey);
        editor.apply();


        ScreenSplash uniqueToken = (ScreenSplash) this.target;
        SharedPreferences sp1 = uniqueToken.getSharedPreferences("appKey", 0);
        SharedPreferences.Editor editor1 = sp1.edit();
        // Stored as a separate edit; each apply writes to disk asynchronously.
        editor1.putString("UniqueToken", uniqueToken.version);
        editor1.apply();

    }
}
