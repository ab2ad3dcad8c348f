package app.vibration;

import android.os.VibrationEffect;

/**
 * One-shot vibration effects (API 26+); callers fall back to vibrate(ms) with the same length below.
 */
public final class VibrationUtils {
    private VibrationUtils() {
    }

    // 100 ms tap on a market or chart row.
    public static VibrationEffect createVibrationEffect() {
        // A new effect on each call; DEFAULT_AMPLITUDE leaves the strength to the device.
        return VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    // 500 ms buzz on a refused field entry.
    public static VibrationEffect createEffect() {
        // 500 ms, five times as long as the tap.
        return VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
