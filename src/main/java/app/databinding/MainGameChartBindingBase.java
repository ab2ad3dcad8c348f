/*
 * Holds the chart screen's back button, recycler and swipe layout, each set once by the subclass
 * constructor; it passes no binding component and zero local observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MainGameChartBindingBase extends androidx.databinding.ViewDataBinding {

    public final ImageView backButton;
    public final RecyclerView chartRecycler;
    public final SwipeRefreshLayout swipeRefresh;

    public MainGameChartBindingBase(View root, ImageView backButton, RecyclerView chartRecycler, SwipeRefreshLayout swipeRefresh) {
        super(null, root, 0);
        this.backButton = backButton;
        this.chartRecycler = chartRecycler;
        this.swipeRefresh = swipeRefresh;
    }
}
