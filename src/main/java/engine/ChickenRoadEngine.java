package engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.chicken.road.ChickenRoadTile;
import app.chicken.road.ChickenRoadVisualState;
import app.chicken.road.TileState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One Chicken Road round: the tiles of the lane, the tile the chicken stands on and when it burns.
 * The server's start reply sets the pace (step_ms), the multiplier of every step (multipliers,
 * from step 0) and the step on which the chicken burns (crash_step). Once started, the chicken
 * stands on tile n after n times step_ms, so it burns when the server counts the round as lost.
 * Every change of the state goes to primaryHandler, a burn to secondaryHandler with the tile.
 */
public final class ChickenRoadEngine {
    /**
     * Receives the one visualState object every time, changed in place by step and reset, so a
     * posted hand-over shows the state as it is when it runs.
     */
    public Function1<ChickenRoadVisualState, Unit> primaryHandler;
    public Function1<Integer, Unit> secondaryHandler;
    // Main-thread handler: the state is handed on there.
    public Handler handler;
    // Tile n (n >= 1) is tiles.get(n - 1). A new round gets a new list, as the game thread draws it.
    public volatile List<ChickenRoadTile> tiles;
    public ChickenRoadVisualState visualState;
    public long stepMs;
    public int crashStep;
    public long startedAt;

    /**
     * Lays out a new round from the start reply's data; the chicken waits before tile 1.
     */
    public final void prepareRound(JSONObject data) {
        stepMs = data.optLong("step_ms");
        crashStep = data.optInt("crash_step");
        JSONArray list = data.optJSONArray("multipliers");
        // Entry 0 of multipliers is the value before the first step, so it gets no tile. For
        // example, [1.0, 1.2, 1.5] gives tile 1 at 1.2 and tile 2 at 1.5, and the chicken starts
        // at 1.0.
        List<ChickenRoadTile> lane = new ArrayList<>(list.length());
        for (int i = 1; i < list.length(); i++) {
            lane.add(new ChickenRoadTile(i, TileState.UPCOMING, list.optDouble(i)));
        }
        tiles = lane;
        // Stays 0 until startRound; step does nothing before then because running is false.
        startedAt = 0L;
        visualState = new ChickenRoadVisualState(0, list.optDouble(0), false, false, false, false);
    }

    /**
     * The chicken sets off now.
     */
    public final void startRound() {
        startedAt = SystemClock.uptimeMillis();
        visualState.running = true;
        update();
    }

    /**
     * Moves the chicken to the tile the time since startRound gives, one tile at a time, and burns
     * it on the crash step. Calls that come early or late only move it less or more.
     */
    public final void step() {
        ChickenRoadVisualState state = visualState;
        if (!state.running || state.frying || state.gameOver) {
            return;
        }
        List<ChickenRoadTile> lane = tiles;
        // With stepMs 500 and 1,730 ms since start, target is 3, so the chicken should be on tile
        // 3.
        long target = (SystemClock.uptimeMillis() - startedAt) / stepMs;
        // Moves one tile per pass so that every tile passed is marked and the crash step cannot be
        // jumped over. The chicken stops on the last tile.
        while (state.chickenTile < target && state.chickenTile < lane.size()) {
            int next = state.chickenTile + 1;
            ChickenRoadTile tile = lane.get(next - 1);
            state.chickenTile = next;
            // next is always 1 to lane.size(), so a crashStep outside that range never burns and
            // the chicken runs to the end.
            if (next == crashStep) {
                tile.state = TileState.FIRE;
                // Tiles beyond the burning one are dimmed; the multiplier keeps the value of the
                // last tile passed.
                markAhead(lane, next);
                state.running = false;
                state.frying = true;
                // The crash handler acts only while the view is not burning yet, so it goes first.
                secondaryHandler.invoke(next);
                update();
                return;
            }
            tile.state = TileState.PASSED;
            state.multiplier = tile.multiplier;
        }
        update();
    }

    /**
     * Not handed on here; it shows only with the next update.
     */
    public final void setMultiplier(double multiplier) {
        visualState.multiplier = multiplier;
    }

    /**
     * Ends the round where the chicken stands (after a cash out): nothing moves any more and the
     * tiles not reached are dimmed. The multiplier stays.
     */
    public final void reset() {
        stop();
        startedAt = 0L;
        visualState.running = false;
        visualState.frying = false;
        visualState.gameOver = false;
        // Tiles the chicken reached keep their state; only the upcoming ones ahead of it are
        // dimmed.
        markAhead(tiles, visualState.chickenTile);
    }

    /**
     * Hands the state on to primaryHandler, on the main thread.
     */
    public final void update() {
        ChickenRoadVisualState state = visualState;
        // On the main thread the handler runs at once. From any other thread it is posted with the
        // state object captured.
        if (Looper.myLooper() == handler.getLooper()) {
            primaryHandler.invoke(state);
        } else {
            handler.post(() -> primaryHandler.invoke(state));
        }
    }

    /**
     * Drops state hand-overs still waiting on the handler.
     */
    public final void stop() {
        // The null token removes every pending callback and message on this handler, not only
        // those update posted.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only UPCOMING tiles with an index above chickenTile become INACTIVE; PASSED and FIRE tiles
     * keep their state.
     */
    private static void markAhead(List<ChickenRoadTile> lane, int chickenTile) {
        for (ChickenRoadTile tile : lane) {
            if (tile.index > chickenTile && tile.state == TileState.UPCOMING) {
                tile.state = TileState.INACTIVE;
            }
        }
    }
}
