/*
 * Keeps the views of one market card as final fields set once by the constructor: the card itself,
 * a play image, the pill behind the value and four text views. Adapter code fills the texts and
 * reacts to taps through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one Starline market card: name, time, result and the play button.
 */
public abstract class StarlineBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView playImage;
    public final FrameLayout pillBackground;
    public final TextView valueText;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView statusText;

    /**
     * Four TextView parameters follow one another, so their order must match exactly or the name,
     * time, value and status land in each other's places.
     */
    public StarlineBinding(View root, MaterialCardView cardView, ImageView playImage,
            FrameLayout pillBackground, TextView valueText, TextView nameText, TextView timeText,
            TextView statusText) {
        super(null, root, 0);
        this.cardView = cardView;
        this.playImage = playImage;
        this.pillBackground = pillBackground;
        this.valueText = valueText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
