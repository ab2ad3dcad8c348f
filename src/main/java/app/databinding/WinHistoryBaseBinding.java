/*
 * Keeps the win history screen's nine views as final fields set once by the constructor: two quick
 * range buttons, from and to date controls with their labels, the list, an empty-state layout and
 * a back image. Date range handling is left to the screen code using these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the win history screen views. Each is final and set once in the constructor.
 */
public abstract class WinHistoryBaseBinding extends ViewDataBinding {
    public final Button lastWeekButton;
    public final Button yesterdayButton;
    public final LinearLayout dateFromButton;
    /**
     * dateToButton is an ImageView while dateFromButton is a LinearLayout, so the two date
     * controls cannot be handled as one type.
     */
    public final ImageView dateToButton;
    public final LinearLayout emptyView;
    public final RecyclerView historyRecyclerView;
    public final ImageView backButton;
    public final TextView dateFromText;
    public final TextView dateToText;

    /**
     * Two Button, two ImageView and two TextView parameters come in pairs, so a swap inside a pair
     * compiles but reverses the range.
     */
    public WinHistoryBaseBinding(View root, Button lastWeekButton, Button yesterdayButton,
            LinearLayout dateFromButton, ImageView dateToButton, LinearLayout emptyView,
            RecyclerView historyRecyclerView, ImageView backButton, TextView dateFromText,
            TextView dateToText) {
        super(null, root, 0);
        this.lastWeekButton = lastWeekButton;
        this.yesterdayButton = yesterdayButton;
        this.dateFromButton = dateFromButton;
        this.dateToButton = dateToButton;
        this.emptyView = emptyView;
        this.historyRecyclerView = historyRecyclerView;
        this.backButton = backButton;
        this.dateFromText = dateFromText;
        this.dateToText = dateToText;
    }
}
