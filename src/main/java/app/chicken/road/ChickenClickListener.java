/*
 * Handles every button click on the Chiken game screen, with actionId choosing the action: 0 to 3
 * set a preset bet, 4 starts a round, and any other value cashes out. Start and cashout first
 * check the screen's roundRunning and betLocked flags, then the surface's running, burning,
 * requestPending and gameOver flags, before calling the surface's api. A RoundResultHandler
 * carries the reply (mode 3 for start, 1 for cashout). Failures reach the Chiken screen through
 * the surface listener, cast to ChickenUiCallback.
 */
package app.chicken.road;

import android.view.View;
import android.widget.Toast;

import com.welveto.bhau.game.Chiken;

import kotlin.text.StringsKt;

public final class ChickenClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 to 4 takes the cashout path.
     */
    public final int actionId;
    public final Chiken screen;

    public ChickenClickListener(Chiken chiken, int actionId) {
        this.actionId = actionId;
        this.screen = chiken;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Chiken chiken = this.screen;
        switch (actionId) {
            case 0: {
                chiken.setBetAmount(5.0d);
                return;
            }
            case 1: {
                chiken.setBetAmount(10.0d);
                return;
            }
            case 2: {
                chiken.setBetAmount(25.0d);
                return;
            }
            case 3: {
                chiken.setBetAmount(50.0d);
                return;
            }
            case 4: {
                // Start is ignored while a round runs, and also while betLocked is set by a
                // cashout click.
                if (!chiken.roundRunning && !chiken.betLocked) {
                    double bet = chiken.readBetAmount();
                    // readBetAmount is trusted for format; only zero or negative results are
                    // rejected here.
                    if (bet <= 0.0d) {
                        Toast.makeText(chiken, "Enter a valid bet amount", Toast.LENGTH_SHORT).show();
                        chiken.betInput.requestFocus();
                        return;
                    }

                    chiken.betAmount = bet;
                    // The user id and bet go onto the surface first, because the start request
                    // below reads surface.userId and surface.bet, not the screen's fields.
                    chiken.gameSurface.setPart7UserId(chiken.userId);
                    chiken.gameSurface.setBet(chiken.betAmount);
                    chiken.betLocked = false;
                    // Start stays disabled from here on; ChickenUiCallback's onCashOut, or onError
                    // while no round runs, turns it back on.
                    chiken.startButton.setEnabled(false);
                    ChickenRoadView surface = chiken.gameSurface;
                    if (!surface.running && !surface.burning && !surface.requestPending) {
                        if (StringsKt.isBlank(surface.userId)) {
                            GameCallback listener = surface.listener;
                            if (listener != null) {
                                ((ChickenUiCallback) listener).onError("User session not available");
                            }
                        } else {
                            // The bet is cut to an int, so 25.9 becomes 25 and 0.5 becomes 0,
                            // which is rejected below even though the check above accepted it.
                            int demoBet = (int) surface.bet;
                            if (demoBet <= 0) {
                                GameCallback listener = surface.listener;
                                if (listener != null) {
                                    ((ChickenUiCallback) listener).onError("Enter a valid demo bet");
                                }
                            } else {
                                // Set before the async call, so a second start click fails the
                                // requestPending check above until the flag is cleared.
                                surface.requestPending = true;
                                String userId = surface.userId;
                                RoundResultHandler apiCallback = new RoundResultHandler(surface, 3);
                                surface.api.startRound(userId, demoBet, apiCallback);
                            }
                        }
                    }
                    return;
                }

                return;
            }
            default: {
                // Cashout needs a running round, and betLocked being set right away stops a second
                // cashout click and any start click.
                if (chiken.roundRunning && !chiken.betLocked) {
                    chiken.betLocked = true;
                    chiken.cashoutButton.setEnabled(false);
                    chiken.statusView.setText("\ud83d\udcb0 Cashing out...");
                    ChickenRoadView surface = chiken.gameSurface;
                    // gameOver and burning mean the round has already ended on the surface, so no
                    // cashout is sent.
                    if (!surface.requestPending && surface.running && !surface.burning && !surface.gameOver) {
                        if (StringsKt.isBlank(surface.userId)) {
                            GameCallback listener = surface.listener;
                            if (listener != null) {
                                ((ChickenUiCallback) listener).onError("User session not available");
                            }
                        } else if (StringsKt.isBlank(surface.roundId)) {
                            GameCallback listener = surface.listener;
                            if (listener != null) {
                                ((ChickenUiCallback) listener).onError("Round not available");
                            }
                        } else {
                            surface.requestPending = true;
                            // The frame loop stops before the request, so the chicken does not
                            // keep moving while the cashout is pending.
                            surface.stopFrameLoop();
                            String userId = surface.userId;
                            String roundId = surface.roundId;
                            RoundResultHandler apiCallback = new RoundResultHandler(surface, 1);
                            surface.api.cashout(userId, roundId, apiCallback);
                        }
                    }
                }

                return;
            }
        }
    }
}
