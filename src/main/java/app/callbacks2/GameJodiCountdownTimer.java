/*
 * Runs a countdown for the ScreenGameDigitJodiPlay bidding window, ticking once a second and, at
 * the end, closing the session on the screen. Each tick checks whether the activity is finishing
 * or destroyed and cancels the timer if so, which stops later ticks and the onFinish call. On
 * finish, it sets sessionClosed, disables the digit and points inputs and calls closeBidding. Mode
 * 0 also disables the open radio and checks the close radio, so only the close session stays
 * selectable.
 */
package app.callbacks2;

import android.os.CountDownTimer;

import com.welveto.bhau.matka.ScreenGameDigitJodiPlay;

public final class GameJodiCountdownTimer extends CountDownTimer {
    public final int mode;
    public final ScreenGameDigitJodiPlay activity;

    public GameJodiCountdownTimer(ScreenGameDigitJodiPlay activity, long duration, int mode) {
        // Ticks once per second.
        super(duration, 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                if (activity.isFinishing() || activity.isDestroyed()) {
                    cancel();
                }
                break;
            default:
                if (activity.isFinishing() || activity.isDestroyed()) {
                    cancel();
                }
                break;
        }
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0:
                activity.sessionClosed = true;
                activity.getBinding().openRadio.setEnabled(false);
                activity.getBinding().closeRadio.setChecked(true);
                activity.getBinding().digitInput.setEnabled(false);
                activity.getBinding().pointsInput.setEnabled(false);
                activity.closeBidding();
                break;
            default:
                activity.sessionClosed = true;
                activity.getBinding().digitInput.setEnabled(false);
                activity.getBinding().pointsInput.setEnabled(false);
                activity.closeBidding();
                break;
        }
    }
}
