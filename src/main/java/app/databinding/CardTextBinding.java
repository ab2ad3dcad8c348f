/*
 * Abstract base holding a card and two text views for card-style layouts. It passes a null binding
 * component and zero observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardTextBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;

    public CardTextBinding(View _root, CardView cardView, TextView titleView, TextView subtitleView) {
        super(null, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
