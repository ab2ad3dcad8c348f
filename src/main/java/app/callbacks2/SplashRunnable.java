package app.callbacks2;

import android.os.Handler;
import android.os.Looper;

import com.welveto.bhau.matka.ScreenSplash;

import kotlin.jvm.internal.Intrinsics;
import tasks.HandlerPostTask;

/**
 * Kind 0 gets the splash screen's work onto the main thread. It makes a Handler on the main looper
 * and posts a HandlerPostTask built with the screen, that same handler and 27. Every other kind
 * calls ScreenSplash.openNextScreen on the screen directly.
 */
public final class SplashRunnable implements Runnable {
    public final int kind;
    public final ScreenSplash screen;

    public SplashRunnable(ScreenSplash screenSplash, int kind) {
        this.kind = kind;
        this.screen = screenSplash;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ScreenSplash screenSplash = this.screen;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(screenSplash, "this$0");
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                // The task is given the handler that posts it, along with the screen.
                handler.post(new HandlerPostTask(screenSplash, handler, 27));
                return;
            default:
                Intrinsics.checkNotNullParameter(screenSplash, "this$0");
                ScreenSplash.openNextScreen(screenSplash);
                return;
        }
    }
}
