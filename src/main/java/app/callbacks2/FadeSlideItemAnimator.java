package app.callbacks2;

import android.view.animation.DecelerateInterpolator;

public final class FadeSlideItemAnimator extends n1.l_2 {
    @Override
    public final void g(n1.m1_2 holder) {
        i5.d_2.m(holder, "holder");
        // The start state is set before animating, so an added row fades in while sliding down 80
        // px into place.
        holder.a.setAlpha(0.0f);
        holder.a.setTranslationY(-80.0f);
        holder.a.animate().alpha(1.0f).translationY(0.0f).setDuration(c).setInterpolator(new DecelerateInterpolator()).withEndAction(new ItemAnimationEndAction(this, holder, 0)).start();
    }

    @Override
    public final void i(n1.m1_2 holder) {
        i5.d_2.m(holder, "holder");
        // A removed row fades out while sliding 60 px to the right.
        holder.a.animate().alpha(0.0f).translationX(60.0f).setDuration(d).withEndAction(new ItemAnimationEndAction(this, holder, 1)).start();
    }
}
