/*
 * Keeps the four views of a notice list screen as final fields set once by the constructor: a back
 * image, the empty-state layout, the list and its pull-to-refresh wrapper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a notice list screen: back, pull to refresh, the list and its empty view.
 */
public abstract class NotificationBinding extends ViewDataBinding {
    public final ImageView headerButton;
    public final LinearLayout emptyText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public NotificationBinding(View root, ImageView headerButton, LinearLayout emptyText,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // Passes no binding component and no observable fields, so this binding only holds view
        // references.
        super(null, root, 0);
        this.headerButton = headerButton;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
