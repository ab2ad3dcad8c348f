/*
 * Gives one bid history row typed access to its text fields, plus two LinearLayout rows, sangamRow
 * and sessionRow, that group lines so each group can be shown or hidden as one. The views are
 * supplied once through the constructor by a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one bid history row. The second digit row shows the close pana of a sangam bid.
 */
public abstract class BidItemBaseBinding extends ViewDataBinding {
    public final TextView secondDigitText;
    public final TextView secondDigitLabel;
    public final TextView dateText;
    public final TextView gameNameText;
    public final TextView digitText;
    public final TextView digitLabel;
    public final TextView gameTypeText;
    public final TextView amountText;
    public final TextView sessionText;
    public final LinearLayout sangamRow;
    public final LinearLayout sessionRow;

    /**
     * The second digit text and label come first, before dateText, and a concrete binding must
     * pass its views in exactly this order.
     */
    public BidItemBaseBinding(View root, TextView secondDigitText, TextView secondDigitLabel,
            TextView dateText, TextView gameNameText, TextView digitText, TextView digitLabel,
            TextView gameTypeText, TextView amountText, TextView sessionText,
            LinearLayout sangamRow, LinearLayout sessionRow) {
        // Passes no component and zero observable fields, because nothing in the row is observed.
        super(null, root, 0);
        this.secondDigitText = secondDigitText;
        this.secondDigitLabel = secondDigitLabel;
        this.dateText = dateText;
        this.gameNameText = gameNameText;
        this.digitText = digitText;
        this.digitLabel = digitLabel;
        this.gameTypeText = gameTypeText;
        this.amountText = amountText;
        this.sessionText = sessionText;
        this.sangamRow = sangamRow;
        this.sessionRow = sessionRow;
    }
}
