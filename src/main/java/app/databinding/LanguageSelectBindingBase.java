/*
 * Stores the views of the language choice screen as public fields so screen code can reach them
 * without lookups. The constructor takes every view already found in the layout and keeps it
 * unchanged; the class has no variables, listeners or binding logic. Six languages each have a
 * clickable row and a separate tick image. No field links a row to its tick, so pairing them is
 * left to the code that uses this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.matka.ShimmerButton;

/**
 * Holds the language screen views: one row and one tick per language.
 */
public abstract class LanguageSelectBindingBase extends ViewDataBinding {
    public final ShimmerButton continueButton;
    public final LinearLayout englishOption;
    public final LinearLayout gujaratiOption;
    public final LinearLayout hindiOption;
    public final ImageView englishTick;
    public final ImageView gujaratiTick;
    public final ImageView hindiTick;
    public final ImageView kannadaTick;
    public final ImageView malayalamTick;
    public final ImageView marathiTick;
    public final LinearLayout kannadaOption;
    public final ImageView backButton;
    public final LinearLayout malayalamOption;
    public final LinearLayout marathiOption;

    /**
     * Parameters are not grouped by language and are all LinearLayout or ImageView apart from the
     * button, so a caller passing two rows or two ticks in swapped order still compiles but wires
     * the wrong language.
     */
    public LanguageSelectBindingBase(View root, ShimmerButton continueButton,
            LinearLayout englishOption, LinearLayout gujaratiOption, LinearLayout hindiOption,
            ImageView englishTick, ImageView gujaratiTick, ImageView hindiTick,
            ImageView kannadaTick, ImageView malayalamTick, ImageView marathiTick,
            LinearLayout kannadaOption, ImageView backButton, LinearLayout malayalamOption,
            LinearLayout marathiOption) {
        // No binding component and zero local observable fields go to ViewDataBinding, so nothing
        // here is watched for changes.
        super(null, root, 0);
        this.continueButton = continueButton;
        this.englishOption = englishOption;
        this.gujaratiOption = gujaratiOption;
        this.hindiOption = hindiOption;
        this.englishTick = englishTick;
        this.gujaratiTick = gujaratiTick;
        this.hindiTick = hindiTick;
        this.kannadaTick = kannadaTick;
        this.malayalamTick = malayalamTick;
        this.marathiTick = marathiTick;
        this.kannadaOption = kannadaOption;
        this.backButton = backButton;
        this.malayalamOption = malayalamOption;
        this.marathiOption = marathiOption;
    }
}
