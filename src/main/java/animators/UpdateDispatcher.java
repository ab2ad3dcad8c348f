package animators;

import android.animation.ValueAnimator;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Animator update listener of the custom views. Kind 4 pulses the outline of an
 * AnimatedOutlineEditText; any other kind moves the highlight band of a ShimmerButton.
 */
public final class UpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public UpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator behind kind 4 must yield Integer values and the one behind any other kind
        // Float values, or the cast throws.
        switch (this.kind) {
            case 4: {
                AnimatedOutlineEditText editText = (AnimatedOutlineEditText) this.target;
                // The pulse animator runs over ints (70 -> 180 -> 70), used as the border alpha.
                editText.pulseAlpha = (Integer) animation.getAnimatedValue();
                editText.updateBorder();
                return;
            }
            default: {
                ShimmerButton shimmerButton = (ShimmerButton) this.target;
                shimmerButton.shimmerOffset = (Float) animation.getAnimatedValue();
                // invalidate schedules a redraw so the new offset shows on the next frame.
                shimmerButton.invalidate();
                return;
            }
        }
    }
}
