package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.bhau.matka.ShimmerButton;

/**
 * The Gali Desawar market list screen's binding under the name ScreenGaliDesawarManage and
 * GaliDesawarDataCallback use; the views are held by StarlineMarketBindingBase.
 */
public abstract class GaliDesawarManageBinding extends StarlineMarketBindingBase {
    // Other names callers use for these views: the same view objects.
    public final TextView noticeText;
    // ScreenGaliDesawarManage puts the win history kind (1) on walletButton and the chart kind
    // (3) on historyButton.
    public final ShimmerButton walletButton;
    public final ImageView historyButton;

    public GaliDesawarManageBinding(View root, ShimmerButton bidHistoryButton,
            ImageView chartButton, LinearLayout emptyView, RecyclerView recyclerView,
            ImageView backButton, SwipeRefreshLayout swipeRefresh, TextView marqueeText,
            ShimmerButton winHistoryButton) {
        // Every view is passed on unchanged. The aliases below are set after super, so they refer
        // to the same objects.
        super(root, bidHistoryButton, chartButton, emptyView, recyclerView, backButton,
                swipeRefresh, marqueeText, winHistoryButton);
        // noticeText and marqueeText are one view, so text set under either name replaces the
        // other's.
        this.noticeText = marqueeText;
        this.walletButton = winHistoryButton;
        this.historyButton = chartButton;
    }
}
