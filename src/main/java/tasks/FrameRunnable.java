package tasks;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.chicken.road.ChickenRoadView;
import app.chicken.road.RoundResultHandler;

import com.welveto.bhau.Chat;
import com.welveto.bhau.matka.BidDashboard;
import com.welveto.bhau.matka.ScreenStarlineManage;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * A repeating task on its screen's main-thread handler; each kind posts itself again.
 * Kind 25: Chat polls the messages every refreshInterval. Kind 27: one step of the Chicken Road
 * round while its frame loop is active, at the engine's pace, then asks the server for the live
 * multiplier. Kind 28: BidDashboard adds a winner row. Kind 29:
 * ScreenStarlineManage scrolls the rates strip.
 */
public final class FrameRunnable implements Runnable {
    /**
     * Every 3 s a winner row is added; every 30 ms the strip moves 2 px; at most 5 winner rows
     * show.
     */
    public static final long WINNER_MS = 3000L;
    public static final long MARQUEE_MS = 30L;
    public static final int MAX_WINNERS = 5;

    public final int kind;
    public final Object target;

    public FrameRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                Chat chat = (Chat) this.target;
                chat.fetchChatHistory();
                // The poll repeats until something removes this runnable from chat.handler.
                chat.handler.postDelayed(this, chat.refreshInterval);
                return;
            }
            case 27: {
                ChickenRoadView view = (ChickenRoadView) this.target;
                // Once the loop is off, the chain ends here without posting again.
                if (!view.frameLoopActive) {
                    return;
                }
                view.chickenRoadEngine.step();
                // Checked again after step, because the loop may have been stopped during it. Then
                // no status request and no next frame is sent.
                if (view.frameLoopActive) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("action", "status");
                    params.put("user_id", view.userId);
                    params.put("round_id", view.roundId);
                    view.api.send(params, new RoundResultHandler(view, 2));
                    // One status request per frame, so requests follow the engine's pace.
                    view.handler.postDelayed(this, view.chickenRoadEngine.stepMs);
                }
                return;
            }
            case 28: {
                BidDashboard dashboard = (BidDashboard) this.target;
                // winnerNames must not be empty, because random throws on an empty list.
                String name = (String) CollectionsKt.random(dashboard.winnerNames, Random.Default);
                // The end bound is exclusive, so the amount is 100 to 30000.
                dashboard.addWinnerItem(name, Random.Default.nextInt(100, 30001), true);
                // The newest row is added at the bottom; the oldest leaves at the top.
                LinearLayout container = dashboard.winnersContainer;
                // A loop, not a single removal, so the rows come back down to five even if more
                // than one was added.
                while (container.getChildCount() > MAX_WINNERS) {
                    container.removeViewAt(0);
                }
                dashboard.handler.postDelayed(this, WINNER_MS);
                return;
            }
            default: {
                // Kind 29: scroll the rates strip by 2 px and start over at its end.
                ScreenStarlineManage screen = (ScreenStarlineManage) this.target;
                HorizontalScrollView strip = screen.getBinding().marqueeScroll;
                // The scroll end is the content width minus the strip width. With content 1200 px
                // and strip 400 px, end is 800, which is 400 frames of 2 px, about 12 s per pass.
                // With no child, end is 0 and the strip is reset every frame.
                int end = strip.getChildCount() == 0 ? 0 : strip.getChildAt(0).getWidth() - strip.getWidth();
                if (strip.getScrollX() >= end) {
                    strip.scrollTo(0, 0);
                } else {
                    strip.scrollBy(2, 0);
                }
                screen.handler.postDelayed(this, MARQUEE_MS);
                return;
            }
        }
    }
}
