/*
 * Routes clicks on the bid history screen to an action chosen by the kind code given at
 * construction. Kind 0 goes back and kinds 1 and 2 both open the date picker. Kind 3 moves the
 * date back one day, and any other value moves it forward one day.
 */
package app.callbacks2;

import android.view.View;

import com.welveto.bhau.matka.ScreenBidHistory;

public final class BidHistoryClickListener implements View.OnClickListener {
    public final ScreenBidHistory screen;
    // Selects the action: back, pick a date, or move the date by one day.
    public final int kind;

    public BidHistoryClickListener(ScreenBidHistory screenBidHistory, int i) {
        this.kind = i;
        this.screen = screenBidHistory;
    }

    @Override
    public final void onClick(View view) {
        // The default branch also catches negative kinds and any value above 3, so those move the
        // date forward just as kind 4 does.
        switch (this.kind) {
            case 0: {
                int i = ScreenBidHistory.initialValue;
                this.screen.onBackPressed();
                return;
            }
            case 1: {
                int i = ScreenBidHistory.initialValue;
                this.screen.showDatePicker();
                return;
            }
            case 2: {
                int i = ScreenBidHistory.initialValue;
                this.screen.showDatePicker();
                return;
            }
            case 3: {
                int i = ScreenBidHistory.initialValue;
                this.screen.shiftDate(-1);
                return;
            }
            default: {
                int i = ScreenBidHistory.initialValue;
                this.screen.shiftDate(1);
                return;
            }
        }
    }
}
