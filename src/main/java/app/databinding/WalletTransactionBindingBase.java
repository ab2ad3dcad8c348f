/*
 * Stores the passbook screen's views as final fields: three filter tabs, previous and next date
 * controls, a date picker image and label, a loader, the list with pull to refresh, an empty-state
 * layout and a back image. HistoryBinding extends this class and reuses the three filter views
 * under its own names. The constructor only copies references; filtering, paging by date and
 * loading are done by the screen code using these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Holds the passbook screen views: filters, date navigation and the transaction list.
 */
public abstract class WalletTransactionBindingBase extends ViewDataBinding {
    public final TextView allFilter;
    public final TextView creditFilter;
    public final TextView debitFilter;
    public final TextView nextButton;
    public final TextView previousButton;
    public final ImageView dateButton;
    public final MKLoader progressBar;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView backButton;
    public final TextView dateText;

    /**
     * Six of the parameters are TextView, so swapping, for example, nextButton and previousButton
     * compiles but reverses date paging.
     */
    public WalletTransactionBindingBase(View root, TextView allFilter, TextView creditFilter,
            TextView debitFilter, TextView nextButton, TextView previousButton,
            ImageView dateButton, MKLoader progressBar, LinearLayout emptyView,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ImageView backButton,
            TextView dateText) {
        // No binding component and zero observable fields are passed, so the list and filters are
        // driven only by screen code.
        super(null, root, 0);
        this.allFilter = allFilter;
        this.creditFilter = creditFilter;
        this.debitFilter = debitFilter;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.dateButton = dateButton;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.backButton = backButton;
        this.dateText = dateText;
    }
}
