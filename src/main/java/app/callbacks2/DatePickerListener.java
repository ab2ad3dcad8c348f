/*
 * Receives a date picked in a DatePickerDialog and writes it into the history screen that created
 * the listener, with mode choosing the target. Modes 0 and 1 set the start or end Calendar of a
 * ScreenWinHistory, and any other mode sets the ScreenBidHistory calendar. Each path then
 * refreshes the shown date text and reloads that screen's history.
 */
package app.callbacks2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.welveto.bhau.matka.ScreenBidHistory;
import com.welveto.bhau.matka.ScreenWinHistory;

import java.util.Calendar;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    // 0: win history start date, 1: win history end date, else: bid history date
    public final int mode;
    public final AppCompatActivity owner;

    public DatePickerListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (mode) {
            case 0: {
                // The owner must be a ScreenWinHistory for modes 0 and 1, and a ScreenBidHistory
                // for all others, or the cast throws ClassCastException.
                ScreenWinHistory history = (ScreenWinHistory) owner;
                Intrinsics.checkNotNullParameter(history, "this$0");
                Calendar calendar = history.fromDate;
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month
                // is zero-based like Calendar's, so it is passed unchanged; picking March gives 2.
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                history.updateDateViews();
                history.loadWinHistory();
                return;
            }
            case 1: {
                ScreenWinHistory history = (ScreenWinHistory) owner;
                Intrinsics.checkNotNullParameter(history, "this$0");
                Calendar calendar = history.toDate;
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                history.updateDateViews();
                history.loadWinHistory();
                return;
            }
            default: {
                ScreenBidHistory history = (ScreenBidHistory) owner;
                Intrinsics.checkNotNullParameter(history, "this$0");
                // The three-argument set changes only year, month and day, so the calendar's time
                // of day is kept.
                history.getCalendar().set(year, month, dayOfMonth);
                history.updateDateView();
                history.loadBidHistory();
                return;
            }
        }
    }
}
