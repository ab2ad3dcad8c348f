/*
 * Finds the three timetable TextViews once, when the row is created, so each later bind only sets
 * text. Every lookup is checked for null, so a layout missing one of the ids fails when the holder
 * is built rather than during scrolling.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.welveto.bhau.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TimeTableHolder extends RecyclerView.ViewHolder {
    public final TextView gameName;
    public final TextView openTime;
    public final TextView closeTime;

    public TimeTableHolder(View view) {
        super(view);
        // The ids gameName, openTime and closeTime must exist in whatever layout TimeTableAdapter
        // inflates, and each must be a TextView for the cast to work.
        View gameNameView = view.findViewById(R.id.gameName);
        Intrinsics.checkNotNullExpressionValue(gameNameView, "findViewById(...)");
        this.gameName = (TextView) gameNameView;
        View openTimeView = view.findViewById(R.id.openTime);
        Intrinsics.checkNotNullExpressionValue(openTimeView, "findViewById(...)");
        this.openTime = (TextView) openTimeView;
        View closeTimeView = view.findViewById(R.id.closeTime);
        Intrinsics.checkNotNullExpressionValue(closeTimeView, "findViewById(...)");
        this.closeTime = (TextView) closeTimeView;
    }
}
