/*
 * Wraps the call that tells the FadeSlideItemAnimator owner an animation on one ViewHolder has
 * finished, so the call can run later as a Runnable.
 */
package app.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

public final class HolderRefreshRunnable implements Runnable {
    /**
     * The holder and its animator are fixed at construction. The runnable keeps both referenced
     * until it runs.
     */
    public final RecyclerView.ViewHolder holder;
    public final FadeSlideItemAnimator owner;
    // Both kinds run the same finishing call on the holder.
    public final int kind;

    public HolderRefreshRunnable(FadeSlideItemAnimator fadeSlideItemAnimator, RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.owner = fadeSlideItemAnimator;
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.dispatchAnimationFinished(this.holder);
                return;
            default:
                this.owner.dispatchAnimationFinished(this.holder);
                return;
        }
    }
}
