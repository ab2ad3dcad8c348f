/*
 * Runs one stored callback when a view is clicked. The type only picks which name appears in the
 * null-check message.
 */
package app.callbacks;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Function0 action;

    public DismissClickListener(Function0 callback0, int i) {
        this.type = i;
        this.action = callback0;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0–1 name a dismiss action, 2–4 an open action, and 5 and above a closed action.
        // Every branch checks the action for null and then invokes it, so the result is the same
        // for any type.
        switch (this.type) {
            case 0:
                Function0 dismissAction = this.action;
                Intrinsics.checkNotNullParameter(dismissAction, "$dismissAction");
                dismissAction.invoke();
                return;
            case 1:
                Function0 dismissAction2 = this.action;
                Intrinsics.checkNotNullParameter(dismissAction2, "$dismissAction");
                dismissAction2.invoke();
                return;
            case 2:
                Function0 openClickAction = this.action;
                Intrinsics.checkNotNullParameter(openClickAction, "$openClickAction");
                openClickAction.invoke();
                return;
            case 3:
                Function0 openClickAction2 = this.action;
                Intrinsics.checkNotNullParameter(openClickAction2, "$openClickAction");
                openClickAction2.invoke();
                return;
            case 4:
                Function0 openClickAction3 = this.action;
                Intrinsics.checkNotNullParameter(openClickAction3, "$openClickAction");
                openClickAction3.invoke();
                return;
            case 5:
                Function0 closedClickAction = this.action;
                Intrinsics.checkNotNullParameter(closedClickAction, "$closedClickAction");
                closedClickAction.invoke();
                return;
            case 6:
                Function0 closedClickAction2 = this.action;
                Intrinsics.checkNotNullParameter(closedClickAction2, "$closedClickAction");
                closedClickAction2.invoke();
                return;
            default:
                Function0 closedClickAction3 = this.action;
                Intrinsics.checkNotNullParameter(closedClickAction3, "$closedClickAction");
                closedClickAction3.invoke();
                return;
        }
    }
}
