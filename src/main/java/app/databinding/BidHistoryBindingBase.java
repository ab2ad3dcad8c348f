/*
 * Gives the bid history screen typed access to its date navigation (previous, next, calendar,
 * today), the date label, the list of bids and the view shown when that list is empty. A concrete
 * binding supplies the views through the constructor.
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
 * Holds the bid history screen views. Each is final and set once in the constructor.
 */
public abstract class BidHistoryBindingBase extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView dateText;
    public final Button nextButton;
    public final Button prevButton;
    public final LinearLayout calendarButton;
    public final ImageView todayButton;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    public BidHistoryBindingBase(View root, ImageView backButton, TextView dateText,
            Button nextButton, Button prevButton, LinearLayout calendarButton,
            ImageView todayButton, LinearLayout emptyView, RecyclerView recyclerView) {
        // Passes no component and no observable fields, since the layout binds no variables.
        super(null, root, 0);
        this.backButton = backButton;
        this.dateText = dateText;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.calendarButton = calendarButton;
        this.todayButton = todayButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
