package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tuyenmonkey.mkloader.MKLoader;

/**
 * The passbook screen's binding under the name Transaction uses; the views are held by
 * WalletTransactionBindingBase.
 */
public abstract class HistoryBinding extends WalletTransactionBindingBase {
    // Other names callers use for the filter tabs: the same view objects.
    public final TextView btnFilterAll;
    /**
     * The filter aliases are the same TextViews the base class holds, so styling one name styles
     * the other.
     */
    public final TextView btnFilterCredit;
    public final TextView btnFilterDebit;

    public HistoryBinding(View root, TextView allFilter, TextView creditFilter,
            TextView debitFilter, TextView nextButton, TextView previousButton,
            ImageView dateButton, MKLoader progressBar, LinearLayout emptyView,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ImageView backButton,
            TextView dateText) {
        // Every view is passed on unchanged, and the aliases are set after super.
        super(root, allFilter, creditFilter, debitFilter, nextButton, previousButton, dateButton,
                progressBar, emptyView, recyclerView, swipeRefresh, backButton, dateText);
        this.btnFilterAll = allFilter;
        this.btnFilterCredit = creditFilter;
        this.btnFilterDebit = debitFilter;
    }
}
