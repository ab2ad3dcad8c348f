/*
 * A one-argument Kotlin function bound to a ChickenRoadView, with mode choosing its job. Mode 0
 * applies a ChickenRoadVisualState to the view and redraws. Any other mode handles the chicken
 * being hit: it stops the frame loop, marks the view burning, sends a "crash" action to the server
 * and puts the Chiken screen back in its pre-round layout. Because burning is set at once, this
 * crash path runs at most once until something clears burning and gameOver.
 */
package app.chicken.road;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import app.ui.util.GameApi;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;

public final class ChickenSurfaceHandler extends Lambda implements Function1 {
    public final int mode;
    public final ChickenRoadView surface;

    public ChickenSurfaceHandler(ChickenRoadView chickenRoadView, int mode) {
        // Declares an arity of 1 to the Kotlin Lambda base.
        super(1);
        this.mode = mode;
        this.surface = chickenRoadView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ChickenRoadView chickenRoadView = this.surface;
        switch (mode) {
            case 0:
                ChickenRoadVisualState state = (ChickenRoadVisualState) obj;
                // Only the multiplier and flags are copied; state.chickenTile does not reach the
                // view here.
                chickenRoadView.multiplier = state.multiplier;
                chickenRoadView.running = state.running;
                chickenRoadView.burning = state.frying;
                chickenRoadView.gameOver = state.gameOver;
                chickenRoadView.invalidate();
                return unit;
            default:
                ((Number) obj).intValue();
                // Once burning is set below, any later crash call returns without sending again.
                if (!chickenRoadView.burning && !chickenRoadView.gameOver) {
                    chickenRoadView.stopFrameLoop();
                    chickenRoadView.running = false;
                    chickenRoadView.burning = true;
                    RequestCallback callback = new RequestCallback();
                    // The crash request sends the action name with the view's current user and
                    // round ids.
                    Pair[] pairArray = new Pair[]{new Pair("action", "crash"), new Pair("user_id", chickenRoadView.userId), new Pair("round_id", chickenRoadView.roundId)};
                    GameApi gameApi = chickenRoadView.api;
                    HashMap params = MapsKt.hashMapOf(pairArray);
                    gameApi.send(params, callback);
                    // Without a listener, the crash is still sent and the view redraws, but the
                    // screen controls keep their round layout.
                    if (chickenRoadView.listener != null) {
                        ((ChickenUiCallback) chickenRoadView.listener).game.roundRunning = false;
                        ((ChickenUiCallback) chickenRoadView.listener).game.betLocked = false;
                        ((ChickenUiCallback) chickenRoadView.listener).game.startButton.setEnabled(true);
                        ((ChickenUiCallback) chickenRoadView.listener).game.cashoutButton.setEnabled(false);
                        ((ChickenUiCallback) chickenRoadView.listener).game.cashoutButton.setVisibility(View.GONE);
                        ((ChickenUiCallback) chickenRoadView.listener).game.betInput.setEnabled(true);
                        ((ChickenUiCallback) chickenRoadView.listener).game.difficultyGroup.setEnabled(true);
                        ((ChickenUiCallback) chickenRoadView.listener).game.multiplierView.setText("GAME OVER");
                        ((ChickenUiCallback) chickenRoadView.listener).game.potentialWinView.setText("Potential Win: ₹0.00");
                        ((ChickenUiCallback) chickenRoadView.listener).game.statusView.setText("\ud83d\udd25 Chicken fry ho gayi! Game Over");
                        Toast.makeText(((ChickenUiCallback) chickenRoadView.listener).game, "Chicken Fry! Game Over", Toast.LENGTH_SHORT).show();
                    }

                    chickenRoadView.invalidate();
                    return unit;
                }

                return unit;
        }
    }
}
