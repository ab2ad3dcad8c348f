/*
 * Applies round events to the Chiken screen. onRoundStarted puts it in round layout: start, bet
 * input and difficulty off, cashout shown. onCashOut puts back the idle layout, and onError does
 * too when no round is running. The roundRunning and betLocked flags set here gate
 * ChickenClickListener and ScreenRadioListener.
 */
package app.chicken.road;

import android.view.View;
import android.widget.Toast;

import com.welveto.bhau.game.Chiken;

public final class ChickenUiCallback extends ActivityGameCallback {
    public final Chiken game;

    public ChickenUiCallback(Chiken chiken) {
        super(chiken);
        this.game = chiken;
    }

    public final void onCashOut(int points) {
        Chiken chiken = this.game;
        chiken.roundRunning = false;
        chiken.betLocked = false;
        chiken.startButton.setEnabled(true);
        chiken.cashoutButton.setEnabled(false);
        chiken.cashoutButton.setVisibility(View.GONE);
        chiken.betInput.setEnabled(true);
        chiken.difficultyGroup.setEnabled(true);
        // The points are shown exactly as given, with no scaling.
        chiken.statusView.setText("🏆 Cash Out: " + points + " demo points");
        Toast.makeText(chiken, "Cash Out: " + points + " demo points", Toast.LENGTH_SHORT).show();
    }

    public final void onRoundStarted(String roundId) {
        Chiken chiken = this.game;
        chiken.roundRunning = true;
        // betLocked is cleared, so the first cashout click passes ChickenClickListener's check.
        chiken.betLocked = false;
        chiken.startButton.setEnabled(false);
        chiken.cashoutButton.setEnabled(true);
        chiken.cashoutButton.setVisibility(View.VISIBLE);
        chiken.betInput.setEnabled(false);
        chiken.difficultyGroup.setEnabled(false);
        chiken.statusView.setText("🐔 Chicken is running...");
    }

    public final void onError(String message) {
        Chiken chiken = this.game;
        // betLocked is always cleared, so after an error, start and cashout clicks are no longer
        // blocked by it.
        chiken.betLocked = false;
        // During a round the round controls stay as they are; only the message below is shown.
        if (!chiken.roundRunning) {
            chiken.startButton.setEnabled(true);
            chiken.cashoutButton.setEnabled(false);
            chiken.cashoutButton.setVisibility(View.GONE);
            chiken.betInput.setEnabled(true);
            chiken.difficultyGroup.setEnabled(true);
        }

        chiken.statusView.setText(message);
        Toast.makeText(chiken, message, Toast.LENGTH_SHORT).show();
    }
}
