/*
 * Gives a main market card typed access to its open and close times and results, name, status
 * strip with its text, info and play controls and a pulse view. GameBoxCardBinding is the subclass
 * shown that fills these fields through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one main market card: times, results, status strip and the play button.
 */
public abstract class GameTimeBaseBinding extends ViewDataBinding {
    public final TextView closeResultText;
    public final TextView closeTimeText;
    public final FrameLayout playCircle;
    public final MaterialCardView card;
    public final TextView nameText;
    public final ImageView infoButton;
    public final ImageView playIcon;
    public final LinearLayout statusBackground;
    public final TextView openResultText;
    public final TextView openTimeText;
    public final TextView statusText;
    public final View pulseView;

    /**
     * The close fields come first and the open fields near the end, and GameBoxCardBinding
     * forwards its views in this exact order, so any reordering here must be matched there.
     */
    public GameTimeBaseBinding(View root, TextView closeResultText, TextView closeTimeText,
            FrameLayout playCircle, MaterialCardView card, TextView nameText, ImageView infoButton,
            ImageView playIcon, LinearLayout statusBackground, TextView openResultText,
            TextView openTimeText, TextView statusText, View pulseView) {
        // Passes no component and zero observable fields, because the card binds no variables.
        super(null, root, 0);
        this.closeResultText = closeResultText;
        this.closeTimeText = closeTimeText;
        this.playCircle = playCircle;
        this.card = card;
        this.nameText = nameText;
        this.infoButton = infoButton;
        this.playIcon = playIcon;
        this.statusBackground = statusBackground;
        this.openResultText = openResultText;
        this.openTimeText = openTimeText;
        this.statusText = statusText;
        this.pulseView = pulseView;
    }
}
