/*
 * Routes the win-history screen's buttons by the action code given at construction: 0 goes back, 1
 * calls shiftDate with -1, and any other code calls shiftDate with 1.
 */
package app.callbacks2;

import android.view.View;

import com.welveto.bhau.matka.ScreenWinHistory;

import kotlin.jvm.internal.Intrinsics;

public final class WinHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final ScreenWinHistory screen;

    public WinHistoryClickListener(ScreenWinHistory screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ScreenWinHistory screen = this.screen;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                screen.shiftDate(-1);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Any action other than 0 or 1 lands here, so a listener built with 2 or higher
                // always shifts by +1.
                screen.shiftDate(1);
                return;
            }
        }
    }
}
