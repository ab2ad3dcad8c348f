/*
 * Shows a timetable from three parallel lists read by position: game names, open times and close
 * times. The row count comes from gameNames alone, so openTimes and closeTimes must be at least as
 * long, or binding a later row fails with an index error. The fields are public and unset at
 * construction; the caller must fill all three before the list is shown.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.welveto.bhau.R;

import java.util.ArrayList;


public final class TimeTableAdapter extends RecyclerView.Adapter<TimeTableHolder> {
    public ArrayList closeTimes;
    public ArrayList gameNames;
    public ArrayList openTimes;

    @Override
    public final int getItemCount() {
        return a();
    }

    /**
     * Returns the size of gameNames; getItemCount simply forwards here, so a null gameNames fails
     * on the first count.
     */
    public final int a() {
        return this.gameNames.size();
    }

    @Override
    public final void onBindViewHolder(TimeTableHolder holder, int position) {
        TimeTableHolder timeTableHolder = (TimeTableHolder) holder;
        // Names are cast to CharSequence and so must be strings or other text, while the times go
        // through String.valueOf, which accepts any object and turns null into "null".
        timeTableHolder.gameName.setText((CharSequence) this.gameNames.get(position));
        timeTableHolder.openTime.setText(String.valueOf(this.openTimes.get(position)));
        timeTableHolder.closeTime.setText(String.valueOf(this.closeTimes.get(position)));
    }

    @Override
    public final TimeTableHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Unlike MultiViewAdapter, this inflates from the parent's context with a plain
        // LayoutInflater, without data binding.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_table, parent, false);
        Intrinsics.checkNotNull(view);
        TimeTableHolder timeTableHolder = new TimeTableHolder(view);
        return timeTableHolder;
    }
}
