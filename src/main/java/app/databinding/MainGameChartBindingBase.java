package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the three chart screen views. Each is final and set once in the constructor.
 */
public abstract class MainGameChartBindingBase extends w0.e_2 {

    public final ImageView backButton;
    public final RecyclerView chartRecycler;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are stored as given, with no null check.
     */
    public MainGameChartBindingBase(View root, ImageView backButton, RecyclerView chartRecycler, SwipeRefreshLayout swipeRefresh) {
        super(0, root, null);
        this.backButton = backButton;
        this.chartRecycler = chartRecycler;
        this.swipeRefresh = swipeRefresh;
    }
}
