/*
 * Click handler for ScreenHowToPlay: type 0 flips the language flag, saves it and redraws the
 * texts, and any other type closes the screen.
 */
package app.callbacks2;

import android.content.SharedPreferences;
import android.view.View;

import com.welveto.bhau.matka.ScreenHowToPlay;

import kotlin.jvm.internal.Intrinsics;

public final class HowToPlayClickListener implements View.OnClickListener {
    public final int type;
    public final ScreenHowToPlay screen;

    public HowToPlayClickListener(ScreenHowToPlay screenHowToPlay, int i) {
        this.type = i;
        this.screen = screenHowToPlay;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                ScreenHowToPlay screenHowToPlay = this.screen;
                // The flag is flipped before it is saved, so the stored value is the new one, and
                // updateTexts runs only after the field has changed.
                screenHowToPlay.isHindi = !screenHowToPlay.isHindi;
                // Mode 0 is Context.MODE_PRIVATE; apply() below writes in the background without
                // blocking the click.
                SharedPreferences prefs = screenHowToPlay.getSharedPreferences("HowToPlayPrefs", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("isHindi", this.screen.isHindi);
                editor.apply();
                this.screen.updateTexts();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.finish();
                return;
            }
        }
    }
}
