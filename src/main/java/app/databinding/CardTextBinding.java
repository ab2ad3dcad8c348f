package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardTextBinding extends w0.e_2 {
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * titleView and subtitleView share a type, so swapped arguments still compile but bind the
     * wrong text.
     */
    public CardTextBinding(View _root, CardView cardView, TextView titleView, TextView subtitleView) {
        super(0, _root, null);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
