package app.callbacks;

import android.view.View;

/**
 * Every type simply calls action.b(). The types differ only in the name given to the null check:
 * 0–1 dismiss, 2–4 open, and 5 and above closed.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final y9.a_2 action;

    public DismissClickListener(y9.a_2 callback0, int i) {
        this.type = i;
        this.action = callback0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                y9.a_2 dismissAction = this.action;
                i5.d_2.m(dismissAction, "$dismissAction");
                dismissAction.b();
                return;
            case 1:
                y9.a_2 dismissAction2 = this.action;
                i5.d_2.m(dismissAction2, "$dismissAction");
                dismissAction2.b();
                return;
            case 2:
                y9.a_2 openClickAction = this.action;
                i5.d_2.m(openClickAction, "$openClickAction");
                openClickAction.b();
                return;
            case 3:
                y9.a_2 openClickAction2 = this.action;
                i5.d_2.m(openClickAction2, "$openClickAction");
                openClickAction2.b();
                return;
            case 4:
                y9.a_2 openClickAction3 = this.action;
                i5.d_2.m(openClickAction3, "$openClickAction");
                openClickAction3.b();
                return;
            case 5:
                y9.a_2 closedClickAction = this.action;
                i5.d_2.m(closedClickAction, "$closedClickAction");
                closedClickAction.b();
                return;
            case 6:
                y9.a_2 closedClickAction2 = this.action;
                i5.d_2.m(closedClickAction2, "$closedClickAction");
                closedClickAction2.b();
                return;
            default:
                y9.a_2 closedClickAction3 = this.action;
                i5.d_2.m(closedClickAction3, "$closedClickAction");
                closedClickAction3.b();
                return;
        }
    }
}
