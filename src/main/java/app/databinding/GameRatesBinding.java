/*
 * Gives the game rates screen its back button and one TextView for each of seven game types:
 * single digit, jodi digit, single, double and triple pana, and half and full sangam.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the game rates screen views: the back button and the rate shown for each game type.
 */
public abstract class GameRatesBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView doublePanaText;
    public final TextView fullSangamText;
    public final TextView halfSangamText;
    public final TextView jodiDigitText;
    public final TextView singleDigitText;
    public final TextView singlePanaText;
    public final TextView triplePanaText;

    /**
     * The rate views arrive in alphabetical field order, from doublePana to triplePana, and a
     * concrete binding that passes them in another order puts a rate into the wrong field.
     */
    public GameRatesBinding(View root, ImageView backButton, TextView doublePanaText,
            TextView fullSangamText, TextView halfSangamText, TextView jodiDigitText,
            TextView singleDigitText, TextView singlePanaText, TextView triplePanaText) {
        // Passes no component and zero observable fields, because the layout binds no variables.
        super(null, root, 0);
        this.backButton = backButton;
        this.doublePanaText = doublePanaText;
        this.fullSangamText = fullSangamText;
        this.halfSangamText = halfSangamText;
        this.jodiDigitText = jodiDigitText;
        this.singleDigitText = singleDigitText;
        this.singlePanaText = singlePanaText;
        this.triplePanaText = triplePanaText;
    }
}
