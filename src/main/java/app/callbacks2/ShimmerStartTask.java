/*
 * Starts a shimmer button's shimmer and scale animations when run, typically after being posted to
 * a view or handler. Both branches are the same, so kind makes no difference to the result. Each
 * animator is started only when it isn't already running, so running the task again leaves an
 * animation that is playing alone rather than starting it over.
 */
package app.callbacks2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.welveto.bhau.matka.ShimmerButton;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerStartTask implements Runnable {
    public final int kind;
    public final ShimmerButton button;

    public ShimmerStartTask(ShimmerButton shimmerButton, int kind) {
        this.kind = kind;
        this.button = shimmerButton;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ShimmerButton shimmerButton = this.button;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(shimmerButton, "this$0");
                ValueAnimator valueAnimator = shimmerButton.shimmerAnimator;
                if (!valueAnimator.isRunning()) {
                    valueAnimator.start();
                }
                ObjectAnimator objectAnimator = shimmerButton.scaleAnimator;
                if (!objectAnimator.isRunning()) {
                    objectAnimator.start();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(shimmerButton, "this$0");
                ValueAnimator valueAnimator = shimmerButton.shimmerAnimator;
                if (!valueAnimator.isRunning()) {
                    valueAnimator.start();
                }
                ObjectAnimator objectAnimator = shimmerButton.scaleAnimator;
                if (!objectAnimator.isRunning()) {
                    objectAnimator.start();
                }
                return;
            }
        }
    }
}
