/*
 * Self-rescheduling timer tasks for three screens, chosen by mode, each casting the same target to
 * its screen type. Each run edits the screen's list and notifies the adapter of exactly what
 * changed. It then posts itself again on the screen's handler, so it keeps repeating as long as it
 * stays on that handler. Mode 0 adds an entry at the top every 2.5 s, mode 1 rotates a live list
 * every second, and mode 2 rebuilds the winner list every 15 s.
 */
package app.callbacks2;

import android.os.SystemClock;
import android.view.View;

import com.welveto.bhau.matka.ScreenWalletAddFund;
import com.welveto.bhau.matka.ScreenWalletWithdrawFund;
import com.welveto.bhau.matka.TopWinner;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TickerRunnable implements Runnable {

    /**
     * Must match the runtime type of target, or the cast in run throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public TickerRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {

            case 0: {
                ScreenWalletAddFund screen = (ScreenWalletAddFund) target;
                // New entries always go in at index 0, which is the single insertion that
                // notifyItemInserted(0) reports.
                screen.getRecentList().add(0, ScreenWalletAddFund.createRandomRecentEntry());

                RecyclerView.Adapter adapter = screen.getRecentAdapter();
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recentAdapter");
                    throw null;
                }
                adapter.notifyItemInserted(0);

                ArrayList list = screen.getRecentList();
                // Caps the list at five rows. When a sixth is inserted, the last row is dropped,
                // so the size goes 5 to 6 to 5, and index 5 is reported as removed.
                if (list.size() > 5) {
                    int idx = screen.getRecentList().size() - 1;
                    screen.getRecentList().remove(idx);

                    RecyclerView.Adapter adapter2 = screen.getRecentAdapter();
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recentAdapter");
                        throw null;
                    }
                    adapter2.notifyItemRemoved(idx);
                }

                // Scrolls back to the top so the row just inserted is visible.
                screen.getBinding().recentRecycler.scrollToPosition(0);

                screen.getHandler().postDelayed(this, 2500L);
                return;
            }

            case 1: {
                ScreenWalletWithdrawFund screen = (ScreenWalletWithdrawFund) target;
                // Rotation needs at least one visible row; the next tick is posted either way.
                if (screen.getVisibleItems().size() > 0) {
                    screen.getVisibleItems().remove(0);

                    RecyclerView.Adapter adapter = screen.getLiveAdapter();
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liveAdapter");
                        throw null;
                    }
                    adapter.notifyItemRemoved(0);

                    // visibleCount is the index of the next live item to append, and it wraps to 0
                    // at the end of liveItems. For example, with 3 live items and visibleCount 3,
                    // it resets to 0, item 0 is appended, and the count becomes 1.
                    int visibleIdx = screen.getVisibleCount();
                    ArrayList liveItems = screen.getLiveItems();
                    if (visibleIdx >= liveItems.size()) {
                        screen.setVisibleCount(0);
                    }

                    // One row left the head and one joins the tail, so the visible list keeps its
                    // size while it cycles through liveItems.
                    screen.getVisibleItems().add(screen.getLiveItems().get(screen.getVisibleCount()));

                    RecyclerView.Adapter adapter2 = screen.getLiveAdapter();
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liveAdapter");
                        throw null;
                    }
                    adapter2.notifyItemInserted(screen.getVisibleItems().size() - 1);

                    screen.setVisibleCount(screen.getVisibleCount() + 1);
                }

                screen.getHandler().postDelayed(this, 1000L);
                return;
            }

            case 2: {
                TopWinner screen = (TopWinner) target;

                // The rows are rebuilt from the whole gameList on each tick and replace the
                // adapter's items in place, hence notifyDataSetChanged rather than per-item
                // notifications.
                ArrayList rows = TopWinner.buildWinnerRows(screen.gameList);

                ItemListAdapter adapter = screen.winnerAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("winnerAdapter");
                    throw null;
                }

                adapter.items.clear();
                adapter.items.addAll(rows);
                adapter.notifyDataSetChanged();

                // Exactly one of the two views is visible: the market card when there are no rows,
                // the winner list otherwise.
                if (rows.isEmpty()) {
                    View view = screen.marketCard;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cardMarketRunning");
                        throw null;
                    }
                    view.setVisibility(View.VISIBLE);

                    View view1 = screen.winnerRecycler;
                    if (view1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerWinner");
                        throw null;
                    }
                    view1.setVisibility(View.GONE);
                } else {
                    View view = screen.marketCard;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cardMarketRunning");
                        throw null;
                    }
                    view.setVisibility(View.GONE);

                    View view2 = screen.winnerRecycler;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerWinner");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);
                }

                screen.handler.postDelayed(this, 15000L);
                return;
            }

            default: {
                // The emoji library's RepeatListener repeats its clicks with its own runnable.
                return;
            }
        }
    }
}
