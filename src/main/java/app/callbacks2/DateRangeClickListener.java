/*
 * Opens a date picker on the win-history screen for one end of a date range, chosen by action: 0
 * picks the start date from the screen's fromCalendar, and any other value picks the end date from
 * toCalendar. The chosen date goes to the listener given at construction, and each click builds
 * and shows a fresh dialog.
 */
package app.callbacks2;

import android.app.DatePickerDialog;
import android.view.View;

import com.welveto.bhau.matka.ScreenWinHistory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DateRangeClickListener implements View.OnClickListener {
    public final int action;
    public final ScreenWinHistory screen;
    public final DatePickerDialog.OnDateSetListener dateSetListener;

    public DateRangeClickListener(ScreenWinHistory winHistoryActivity, DatePickerListener datePickerListener, int action) {
        this.action = action;
        this.screen = winHistoryActivity;
        this.dateSetListener = datePickerListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        DatePickerDialog.OnDateSetListener datePickerListener = this.dateSetListener;
        ScreenWinHistory winHistoryActivity = this.screen;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(winHistoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(datePickerListener, "$dateSetListenerFrom");
                Calendar fromCalendar = winHistoryActivity.fromCalendar;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // dialog opens on the date the screen's calendar currently holds.
                DatePickerDialog datePickerDialog = new DatePickerDialog(winHistoryActivity, 3, datePickerListener, fromCalendar.get(1), fromCalendar.get(2), fromCalendar.get(5));
                // Capping the picker at the current time stops a future date from being chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(winHistoryActivity, "this$0");
                Intrinsics.checkNotNullParameter(datePickerListener, "$dateSetListenerTo");
                Calendar toCalendar = winHistoryActivity.toCalendar;
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(winHistoryActivity, 3, datePickerListener, toCalendar.get(1), toCalendar.get(2), toCalendar.get(5));
                datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog2.show();
                return;
        }
    }
}
