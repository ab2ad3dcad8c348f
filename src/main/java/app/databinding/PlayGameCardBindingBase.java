/*
 * Keeps the views of one bid row as final fields set once by the constructor, with no data
 * variables or listeners of its own. Row adapters fill the text views and attach the delete action
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one bid row of a play screen: digit, points, session and the delete button.
 */
public abstract class PlayGameCardBindingBase extends ViewDataBinding {
    public final TextView sessionText;
    public final LinearLayout sessionLayout;
    public final TextView sessionTitle;
    public final LinearLayout deleteButton;
    public final TextView digitTitle;
    public final TextView pointsText;
    public final TextView digitText;

    /**
     * Five of the seven views are TextView, so two of them passed in swapped order still compile
     * and silently show a value under the wrong label.
     */
    public PlayGameCardBindingBase(View root, TextView sessionText, LinearLayout sessionLayout,
            TextView sessionTitle, LinearLayout deleteButton, TextView digitTitle,
            TextView pointsText, TextView digitText) {
        super(null, root, 0);
        this.sessionText = sessionText;
        this.sessionLayout = sessionLayout;
        this.sessionTitle = sessionTitle;
        this.deleteButton = deleteButton;
        this.digitTitle = digitTitle;
        this.pointsText = pointsText;
        this.digitText = digitText;
    }
}
