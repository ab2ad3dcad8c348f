/*
 * Reloads the data of one of four list screens, picked by kind, when the user pulls to refresh or
 * when the object is run directly, because onRefresh only calls run. The target is cast to the
 * screen class that matches kind, so a mismatched pair throws ClassCastException at refresh time.
 * Each branch except kind 18 stops the screen's spinner itself right after calling its load
 * method.
 */
package actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.util.ViewHelper;

import com.welveto.bhau.matka.ScreenGaliDesawarManage;
import com.welveto.bhau.matka.ScreenNoticeBoard;
import com.welveto.bhau.matka.ScreenStarlineManage;
import com.welveto.bhau.matka.Transaction;

/**
 * Pull-to-refresh of a list screen: reloads its data. Kind 17: Gali Desawar markets and rates.
 * Kind 18: notice board (its response handlers stop the spinner). Kind 21: Starline markets.
 * Kind 22: wallet transactions.
 */
public final class ActionRunnable implements Runnable, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        run();
    }

    @Override
    public final void run() {
        // Any kind other than 17, 18 or 21 falls to the default branch and is treated as the
        // transactions screen.
        switch (this.kind) {
            case 17: {
                ScreenGaliDesawarManage screen = (ScreenGaliDesawarManage) this.target;
                if (ViewHelper.isNetworkConnected(screen)) {
                    // Both load methods are called only when a network is connected, with
                    // loadRecordsAlt first.
                    screen.loadRecordsAlt();
                    screen.loadRecords();
                } else {
                    ViewHelper.showToast(screen, "something went wrong");
                }
                // This runs on both the reload path and the toast path, so the spinner stops even
                // when there is no network.
                screen.getBinding().swipeRefresh.setRefreshing(false);
                return;
            }
            // This branch has no setRefreshing(false), so the spinner keeps turning until the
            // notice request's handlers clear it.
            case 18: {
                ((ScreenNoticeBoard) this.target).fetchNotices();
                return;
            }
            case 21: {
                ScreenStarlineManage screen = (ScreenStarlineManage) this.target;
                screen.fetchStarlineData();
                screen.getBinding().swipeRefresh.setRefreshing(false);
                return;
            }
            default: {
                // Kind 22.
                Transaction screen = (Transaction) this.target;
                screen.fetchTransactions();
                screen.getBinding().swipeRefresh.setRefreshing(false);
                return;
            }
        }
    }
}
