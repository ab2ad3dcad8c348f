/*
 * Runs as a no-argument Kotlin function that plays a short close animation on a dialog's content
 * and only then hands off to the dismissal step.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tasks.DialogDismissRunnable;

public final class DismissAnimator extends Lambda implements Function0 {
    public final View $contentView;
    public final AlertDialog $dialog;
    public final Function0 $dismissAction;

    public DismissAnimator(View view, AlertDialog alertDialog, Function0 callback0) {
        super(0);
        this.$contentView = view;
        this.$dialog = alertDialog;
        this.$dismissAction = callback0;
    }

    // Shrinks and fades the content view, then dismisses the dialog.
    @Override
    public final Object invoke() {
        // The end action runs only after the 180 ms shrink to 85% and fade to zero finish. The
        // dialog therefore stays visible during the animation, and $dismissAction is passed along
        // to DialogDismissRunnable.
        this.$contentView.animate().scaleX(0.85f).scaleY(0.85f).alpha(0.0f).setDuration(180L).withEndAction(new DialogDismissRunnable(this.$dialog, 26, this.$dismissAction)).start();
        return Unit.INSTANCE;
    }
}
