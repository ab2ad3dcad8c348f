package app.chicken.road;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Render loop of the Chicken Road surface: draws a frame about every 16 ms while running. The
 * view's update() may end the round and touch the screen's views, so it runs on the main thread.
 */
public final class GameThread extends Thread {
    /**
     * Sleep after each frame, so one pass takes 16 ms plus draw time: at most about 62 frames a
     * second (1000 / 16).
     */
    public static final long FRAME_MS = 16L;

    public final SurfaceHolder holder;
    public final ChickenRoadView view;
    // Cleared when the surface goes or the screen is destroyed; that ends the loop.
    public volatile boolean running;
    /**
     * Built once so removeCallbacks finds the same Runnable; a new method reference each frame
     * would never match the pending one.
     */
    private final Runnable updateTask;

    public GameThread(SurfaceHolder holder, ChickenRoadView view) {
        this.holder = holder;
        this.view = view;
        this.updateTask = view::update;
    }

    @Override
    public void run() {
        while (running) {
            // At most one update waits on the main thread at a time.
            view.handler.removeCallbacks(updateTask);
            view.handler.post(updateTask);
            Canvas canvas = null;
            try {
                // Null while the surface is not ready; that frame is skipped.
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    // Drawing holds the holder's lock, so other code that locks holder waits until
                    // the frame is drawn.
                    synchronized (holder) {
                        view.draw(canvas);
                    }
                }
            } finally {
                if (canvas != null) {
                    // Posted in finally so the canvas is released even if draw throws.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            try {
                sleep(FRAME_MS);
            } catch (InterruptedException e) {
                // An interrupt ends the loop even while running is still true.
                return;
            }
        }
    }
}
