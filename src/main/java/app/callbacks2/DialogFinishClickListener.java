/*
 * Closes dialogs by running one of several actions, picked by the code given at construction.
 * Codes 0 to 3 finish a game screen, and code 2 also sends a back press through the screen's
 * dispatcher. Any other code signs the user out: it wipes the "UserPref" preferences, starts the
 * sign-in screen and finishes the task's activities.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.welveto.bhau.matka.ScreenGameDigitJodiPlay;
import com.welveto.bhau.matka.ScreenGamePlayOddEven;
import com.welveto.bhau.matka.ScreenGamePlayRedBracket;
import com.welveto.bhau.matka.ScreenPlayMainGame;
import com.welveto.bhau.matka.ScreenSignIn;
import com.welveto.bhau.matka.ScreenUserProfile;

import androidx.appcompat.app.AppCompatActivity;

public final class DialogFinishClickListener implements DialogInterface.OnClickListener {
    /**
     * Action code, which must match the host's real class: onClick casts host without a check, so
     * a wrong pairing throws ClassCastException at click time.
     */
    public final int action;
    public final AppCompatActivity host;

    public DialogFinishClickListener(AppCompatActivity activityHolder, int i) {
        this.action = i;
        this.host = activityHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ScreenGameDigitJodiPlay screenGameDigitJodiPlay = (ScreenGameDigitJodiPlay) this.host;
                screenGameDigitJodiPlay.finish();
                return;
            case 1:
                ScreenGamePlayOddEven screenGamePlayOddEven = (ScreenGamePlayOddEven) this.host;
                screenGamePlayOddEven.finish();
                return;
            case 2:
                ScreenGamePlayRedBracket screenGamePlayRedBracket = (ScreenGamePlayRedBracket) this.host;
                screenGamePlayRedBracket.finish();
                screenGamePlayRedBracket.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                ScreenPlayMainGame screenPlayMainGame = (ScreenPlayMainGame) this.host;
                screenPlayMainGame.finish();
                return;
            default:
                // Every code outside 0 to 3 (for example 4 or -1) lands here, so the host must be
                // a ScreenUserProfile.
                ScreenUserProfile screenUserProfile = (ScreenUserProfile) this.host;
                SharedPreferences sharedPreferences = screenUserProfile.getSharedPreferences("UserPref", 0);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // clear() then apply() removes every key in "UserPref" in memory at once and
                // writes to disk in the background, so the sign-in screen sees empty preferences.
                edit.clear();
                edit.apply();
                screenUserProfile.startActivity(new Intent(screenUserProfile, ScreenSignIn.class));
                // Called after startActivity so that back cannot return to the profile or the
                // screens beneath it in the same affinity.
                screenUserProfile.finishAffinity();
                return;
        }
    }
}
