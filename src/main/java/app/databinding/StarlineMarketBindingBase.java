/*
 * Stores the market list screen's views as final fields: two history buttons, a chart image, the
 * list with its pull-to-refresh wrapper, an empty-state layout, a back image and a scrolling text.
 * Nothing is bound or listened to here; screens read the fields to wire clicks and fill the list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.bhau.matka.ShimmerButton;

/**
 * Holds the Gali Desawar market list screen views. Each is final and set once in the constructor.
 */
public abstract class StarlineMarketBindingBase extends ViewDataBinding {
    public final ShimmerButton bidHistoryButton;
    public final ImageView chartButton;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final ImageView backButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView marqueeText;
    public final ShimmerButton winHistoryButton;

    /**
     * bidHistoryButton and winHistoryButton are both ShimmerButton at the ends of the list, and so
     * are backButton and chartButton as ImageView; a swap between either pair compiles and routes
     * taps to the wrong action.
     */
    public StarlineMarketBindingBase(View root, ShimmerButton bidHistoryButton, ImageView chartButton,
            LinearLayout emptyView, RecyclerView recyclerView, ImageView backButton,
            SwipeRefreshLayout swipeRefresh, TextView marqueeText, ShimmerButton winHistoryButton) {
        // No binding component and zero observable fields are passed, so the binding tracks no
        // data.
        super(null, root, 0);
        this.bidHistoryButton = bidHistoryButton;
        this.chartButton = chartButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.swipeRefresh = swipeRefresh;
        this.marqueeText = marqueeText;
        this.winHistoryButton = winHistoryButton;
    }
}
