/*
 * Replaces the default add and remove animations for list rows. A new row fades in while sliding
 * down from 80 pixels above its place, over the add duration. A removed row fades out while
 * sliding 60 pixels right, over the remove duration. When either animation ends, a
 * HolderRefreshRunnable gets this animator, the holder and 0 for add or 1 for remove.
 */
package app.callbacks2;

import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FadeSlideItemAnimator extends DefaultItemAnimator {
    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.setAlpha(0.0f);
        holder.itemView.setTranslationY(-80.0f);
        holder.itemView.animate().alpha(1.0f).translationY(0.0f).setDuration(getAddDuration()).setInterpolator(new DecelerateInterpolator()).withEndAction(new HolderRefreshRunnable(this, holder, 0)).start();
        // Returning false tells RecyclerView that no later runPendingAnimations call is requested,
        // since the animation has already been started here.
        return false;
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.animate().alpha(0.0f).translationX(60.0f).setDuration(getRemoveDuration()).withEndAction(new HolderRefreshRunnable(this, holder, 1)).start();
        return false;
    }
}
