/*
 * Drives periodic updates for four screens with one CountDownTimer, where screenType picks how
 * target is cast and what each callback does. The OTP constructor runs for 30 seconds at
 * one-second ticks, showing the remaining time on the resend view and keeping it unclickable; when
 * it finishes, it restores "Resend" and clickability. The other constructor ticks every second and
 * calls refresh on an odd-even, red-bracket or main game screen, cancelling itself once that
 * screen is finishing or destroyed. The caller must call start for anything to run.
 */
package app.callbacks2;

import android.os.CountDownTimer;

import com.welveto.bhau.matka.ScreenGamePlayOddEven;
import com.welveto.bhau.matka.ScreenGamePlayRedBracket;
import com.welveto.bhau.matka.ScreenOtp;
import com.welveto.bhau.matka.ScreenPlayMainGame;

import androidx.appcompat.app.AppCompatActivity;
import app.databinding.OtpBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ScreenCountdownTimer extends CountDownTimer {
    public final int screenType;
    public final AppCompatActivity target;

    public ScreenCountdownTimer(ScreenOtp screenOtp) {
        // Fixes screenType to 2, so both callbacks treat target as ScreenOtp.
        super(30000L, 1000L);
        this.screenType = 2;
        this.target = screenOtp;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.screenType) {
            case 2:
                // The binding is read fresh on every callback and must still be non-null, or the
                // check throws.
                OtpBinding binding = ((ScreenOtp) this.target).binding;
                Intrinsics.checkNotNull(binding);
                binding.resendView.setText("Resend");
                OtpBinding binding2 = ((ScreenOtp) this.target).binding;
                Intrinsics.checkNotNull(binding2);
                binding2.resendView.setClickable(true);
                return;
            default:
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.screenType) {
            case 0:
                ScreenGamePlayOddEven oddEvenGamePlayActivity = (ScreenGamePlayOddEven) this.target;
                // Checking the activity state on every tick stops refresh from running on a screen
                // that is closing and ends the timer there.
                if (!oddEvenGamePlayActivity.isFinishing() && !oddEvenGamePlayActivity.isDestroyed()) {
                    oddEvenGamePlayActivity.refresh();
                    return;
                } else {
                    cancel();
                    return;
                }
            case 1:
                ScreenGamePlayRedBracket redBracketGamePlayActivity = (ScreenGamePlayRedBracket) this.target;
                if (!redBracketGamePlayActivity.isFinishing() && !redBracketGamePlayActivity.isDestroyed()) {
                    redBracketGamePlayActivity.refresh();
                    return;
                } else {
                    cancel();
                    return;
                }
            case 2:
                // Worked value: 75000 ms left gives 1 minute and 75 - 60 = 15 seconds, so "01 :
                // 15"; within the 30-second OTP run the minutes stay at 00, e.g. 29000 gives "00 :
                // 29".
                String format = String.format(Locale.ENGLISH, "%02d : %02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                OtpBinding binding = ((ScreenOtp) this.target).binding;
                Intrinsics.checkNotNull(binding);
                binding.resendView.setText("Please wait " + format + " to resend OTP");
                OtpBinding binding2 = ((ScreenOtp) this.target).binding;
                Intrinsics.checkNotNull(binding2);
                binding2.resendView.setClickable(false);
                return;
            // Any screenType other than 0, 1 or 2 is treated as the main game screen.
            default:
                ScreenPlayMainGame mainGamePlayActivity = (ScreenPlayMainGame) this.target;
                if (!mainGamePlayActivity.isFinishing() && !mainGamePlayActivity.isDestroyed()) {
                    mainGamePlayActivity.refresh();
                    return;
                } else {
                    cancel();
                    return;
                }
        }
    }

    public ScreenCountdownTimer(AppCompatActivity activity, int screenType) {
        // Long.MAX_VALUE is passed as the length; onFinish does nothing for these types, and the
        // only stop shown here is the cancel in onTick.
        super(Long.MAX_VALUE, 1000L);
        this.screenType = screenType;
        this.target = activity;
    }
}
