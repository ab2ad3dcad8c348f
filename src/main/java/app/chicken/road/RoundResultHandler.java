/*
 * Applies a server's JSON reply to a road game view, its engine and its UI listener, with
 * callbackType, fixed at construction, choosing the handling. Types 0 and 1 end the round as
 * cashed out and report the returned demo points. Type 2 only refreshes the multiplier and the
 * bet-based amounts shown on screen. Type 3 and every other value start a new round once a
 * non-empty round_id arrives. All state is shared through the ChickenRoadView fields; most paths
 * clear requestPending first so the view can issue its next request.
 */
package app.chicken.road;

import android.widget.TextView;

import com.welveto.bhau.game.Chiken;

import engine.ChickenRoadEngine;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import android.text.TextUtils;

public final class RoundResultHandler implements ResponseCallback {
    // Selects which server request this callback answers
    public final int callbackType;
    /**
     * View whose fields, engine and listener every branch reads and writes; it is held, not
     * copied, so changes show up in the view immediately.
     */
    public final ChickenRoadView roadView;

    public RoundResultHandler(ChickenRoadView chickenRoadView, int callbackType) {
        this.callbackType = callbackType;
        this.roadView = chickenRoadView;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        switch (this.callbackType) {
            case 0:
                this.roadView.requestPending = false;
                // A missing or unusable multiplier keeps the view's current value, so a reply
                // without that key leaves the displayed multiplier unchanged.
                double optDouble = response.optDouble("multiplier", this.roadView.multiplier);
                int optInt = response.optInt("demo_points", 0);
                this.roadView.multiplier = optDouble;
                ChickenRoadEngine chickenRoadEngine = this.roadView.engine;
                // Kotlin's helper throws UninitializedPropertyAccessException when the engine was
                // never assigned, so a reply arriving before setup fails loudly instead of
                // silently.
                if (chickenRoadEngine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chickenRoadEngine");
                    throw null;
                }
                chickenRoadEngine.setMultiplier(optDouble);
                // The multiplier is set before reset; whether reset keeps it depends on the
                // engine, but the view field already holds the new value either way.
                chickenRoadEngine.reset();
                // The cast assumes the engine's visual state is a ChickenRoadVisualState; any
                // other type throws ClassCastException here.
                ChickenRoadVisualState chickenRoadVisualState = (ChickenRoadVisualState) chickenRoadEngine.visualState;
                chickenRoadVisualState.running = false;
                chickenRoadVisualState.cashedOut = true;
                // Called after both flags are set, so anything update reads sees a stopped,
                // cashed-out state.
                chickenRoadEngine.update();
                this.roadView.running = false;
                this.roadView.burning = false;
                // Unlike type 1, this branch also clears burning and gameOver, so a loss animation
                // in progress is cancelled.
                this.roadView.gameOver = false;
                // The listener is optional, but when present it must be a ChickenUiCallback, or
                // the cast throws.
                GameCallback gameCallback = this.roadView.listener;
                if (gameCallback != null) {
                    ((ChickenUiCallback) gameCallback).onCashOut(optInt);
                }
                this.roadView.invalidate();
                return;
            case 1:
                this.roadView.requestPending = false;
                // Same sequence as type 0 except that burning and gameOver keep their current
                // values.
                int optInt2 = response.optInt("demo_points", 0);
                double optDouble2 = response.optDouble("multiplier", this.roadView.multiplier);
                this.roadView.multiplier = optDouble2;
                ChickenRoadEngine chickenRoadEngine2 = this.roadView.engine;
                if (chickenRoadEngine2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chickenRoadEngine");
                    throw null;
                }
                chickenRoadEngine2.setMultiplier(optDouble2);
                chickenRoadEngine2.reset();
                ChickenRoadVisualState chickenRoadVisualState2 = (ChickenRoadVisualState) chickenRoadEngine2.visualState;
                chickenRoadVisualState2.running = false;
                chickenRoadVisualState2.cashedOut = true;
                chickenRoadEngine2.update();
                this.roadView.running = false;
                GameCallback gameCallback2 = this.roadView.listener;
                if (gameCallback2 != null) {
                    ((ChickenUiCallback) gameCallback2).onCashOut(optInt2);
                }
                this.roadView.invalidate();
                return;
            // This branch leaves requestPending untouched, so it does not release a pending
            // request.
            case 2:
                double optDouble3 = response.optDouble("multiplier", this.roadView.multiplier);
                // Only positive multipliers are applied; zero, negative or an unchanged fallback
                // below zero end the branch without redrawing.
                if (optDouble3 > 0.0d) {
                    this.roadView.multiplier = optDouble3;
                    ChickenRoadEngine chickenRoadEngine3 = this.roadView.engine;
                    if (chickenRoadEngine3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chickenRoadEngine");
                        throw null;
                    }
                    chickenRoadEngine3.setMultiplier(optDouble3);
                    GameCallback gameCallback3 = this.roadView.listener;
                    if (gameCallback3 != null) {
                        Chiken chiken = ((ChickenUiCallback) gameCallback3).activity;
                        TextView textView = chiken.tvMultiplier;
                        if (textView != null) {
                            // Locale.US forces a dot decimal separator, so 1.5 shows as "1.50x" on
                            // every device.
                            String format = String.format(Locale.US, "%.2fx", Arrays.copyOf(new Object[]{Double.valueOf(optDouble3)}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            textView.setText(format);
                            // Potential win is betAmount times the multiplier, e.g. a bet of 100
                            // at 1.5 gives 150.
                            double d = chiken.betAmount * optDouble3;
                            TextView textView2 = chiken.tvPotentialWin;
                            if (textView2 != null) {
                                textView2.setText("Potential Win: ₹".concat(Chiken.formatAmount(d)));
                                // The cash-out button label is rewritten only during a running
                                // round whose bet is not locked; otherwise it keeps its prior
                                // text.
                                if (chiken.roundRunning && !chiken.betLocked) {
                                    TextView textView3 = chiken.btnCashout;
                                    if (textView3 != null) {
                                        textView3.setText("CASH OUT\n₹".concat(Chiken.formatAmount(d)));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("btnCashout");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvPotentialWin");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvMultiplier");
                            throw null;
                        }
                    }
                    this.roadView.invalidate();
                    return;
                }
                return;
            case 3:
                this.roadView.requestPending = false;
                String optString = response.optString("round_id");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                // round_id is stored even when empty, so a failed reply still overwrites the
                // previous id.
                this.roadView.roundId = optString;
                // optString returns an empty string for a missing key, which this check turns into
                // an error report with no engine changes.
                if (TextUtils.isEmpty(optString)) {
                    GameCallback gameCallback4 = this.roadView.listener;
                    if (gameCallback4 != null) {
                        ((ChickenUiCallback) gameCallback4).onError("Invalid round response");
                        return;
                    }
                    return;
                }
                ChickenRoadEngine chickenRoadEngine4 = this.roadView.engine;
                if (chickenRoadEngine4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chickenRoadEngine");
                    throw null;
                }
                // Order matters: the engine is prepared from the reply, the listener hears the
                // round id, then the round and frame loop start.
                chickenRoadEngine4.prepareRound(response);
                GameCallback gameCallback5 = this.roadView.listener;
                if (gameCallback5 != null) {
                    String roundId = this.roadView.roundId;
                    ((ChickenUiCallback) gameCallback5).onRoundStarted(roundId);
                }
                chickenRoadEngine4.startRound();
                ChickenRoadView.startFrameLoop(this.roadView);
                return;
            // Any callbackType other than 0 to 3 lands here, including negative values.
            default:
                this.roadView.requestPending = false;
                String optString2 = response.optString("round_id");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                this.roadView.roundId = optString2;
                if (TextUtils.isEmpty(optString2)) {
                    GameCallback gameCallback6 = this.roadView.listener;
                    if (gameCallback6 != null) {
                        ((ChickenUiCallback) gameCallback6).onError("Server did not return round_id");
                        return;
                    }
                    return;
                }
                // Unlike type 3, the view is reset before the engine is prepared, clearing
                // leftover round state.
                this.roadView.reset();
                ChickenRoadEngine chickenRoadEngine5 = this.roadView.engine;
                if (chickenRoadEngine5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chickenRoadEngine");
                    throw null;
                }
                chickenRoadEngine5.prepareRound(response);
                // Here a missing multiplier falls back to 1.0 rather than the view's current
                // value, so every new round begins at 1x by default.
                double optDouble4 = response.optDouble("multiplier", 1.0d);
                this.roadView.multiplier = optDouble4;
                chickenRoadEngine5.setMultiplier(optDouble4);
                // These flags are set before startRound so the view is marked running when the
                // frame loop begins drawing.
                this.roadView.running = true;
                this.roadView.gameOver = false;
                this.roadView.burning = false;
                GameCallback gameCallback7 = this.roadView.listener;
                if (gameCallback7 != null) {
                    String roundId2 = this.roadView.roundId;
                    ((ChickenUiCallback) gameCallback7).onRoundStarted(roundId2);
                }
                chickenRoadEngine5.startRound();
                ChickenRoadView.startFrameLoop(this.roadView);
                this.roadView.invalidate();
                return;
        }
    }

    @Override
    public final void onError(String message) {
        // Failures mirror onSuccess's grouping: each type except 2 clears requestPending and
        // forwards the message to the listener if one is set.
        switch (this.callbackType) {
            case 0:
                this.roadView.requestPending = false;
                GameCallback gameCallback = this.roadView.listener;
                if (gameCallback != null) {
                    ((ChickenUiCallback) gameCallback).onError(message);
                }
                // The frame loop restarts only if the view still counts as running, so a failed
                // request does not animate an idle road.
                if (this.roadView.running) {
                    ChickenRoadView.startFrameLoop(this.roadView);
                    return;
                }
                return;
            case 1:
                this.roadView.requestPending = false;
                // Type 1 restarts the frame loop whether or not the view is running, and does so
                // before notifying the listener.
                ChickenRoadView.startFrameLoop(this.roadView);
                GameCallback gameCallback2 = this.roadView.listener;
                if (gameCallback2 != null) {
                    ((ChickenUiCallback) gameCallback2).onError(message);
                    return;
                }
                return;
            case 2:
                // Multiplier update failures are ignored
                return;
            // A failed round start only reports the message; the engine and frame loop stay as
            // they were.
            case 3:
                this.roadView.requestPending = false;
                GameCallback gameCallback4 = this.roadView.listener;
                if (gameCallback4 != null) {
                    ((ChickenUiCallback) gameCallback4).onError(message);
                    return;
                }
                return;
            default:
                this.roadView.requestPending = false;
                GameCallback gameCallback3 = this.roadView.listener;
                if (gameCallback3 != null) {
                    ((ChickenUiCallback) gameCallback3).onError(message);
                    return;
                }
                return;
        }
    }
}
