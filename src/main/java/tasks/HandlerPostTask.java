package tasks;

import android.os.Handler;

import com.welveto.bhau.matka.ScreenSplash;

/**
 * Splash title typing (kind 27): each run shows one more character of the app title in the name
 * view and posts itself again after the splash delay, until the whole title shows. It does not
 * navigate; the app-key reply does that.
 */
public final class HandlerPostTask implements Runnable {
    public final ScreenSplash screen;
    public final Handler handler;
    public final int kind;
    public int typedCount;

    public HandlerPostTask(ScreenSplash screen, Handler handler, int kind) {
        this.screen = screen;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String title = this.screen.appTitle;
        // typedCount goes from 0 to the title length inclusive. For "Abc" the runs show "", "A",
        // "Ab", "Abc", and the fifth run stops. A finishing screen also ends the chain.
        if (this.screen.isFinishing() || this.typedCount > title.length()) {
            return;
        }
        this.screen.appNameView.setText(title.substring(0, this.typedCount));
        this.typedCount++;
        this.handler.postDelayed(this, this.screen.splashDelay);
    }
}
