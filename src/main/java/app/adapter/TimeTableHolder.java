package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.welveto.bhau.R;

import n1.m1_2;

public final class TimeTableHolder extends m1_2 {
    public final TextView gameName;
    public final TextView openTime;
    public final TextView closeTime;

    /**
     * Looks up the three text views once per row. Each id must exist in the given view and be a
     * TextView, or construction fails.
     */
    public TimeTableHolder(View view) {
        super(view);
        View gameNameView = view.findViewById(R.id.gameName);
        i5.Intrinsics.checkNotNullExpressionValue(gameNameView, "findViewById(...)");
        this.gameName = (TextView) gameNameView;
        View openTimeView = view.findViewById(R.id.openTime);
        i5.Intrinsics.checkNotNullExpressionValue(openTimeView, "findViewById(...)");
        this.openTime = (TextView) openTimeView;
        View closeTimeView = view.findViewById(R.id.closeTime);
        i5.Intrinsics.checkNotNullExpressionValue(closeTimeView, "findViewById(...)");
        this.closeTime = (TextView) closeTimeView;
    }
}
