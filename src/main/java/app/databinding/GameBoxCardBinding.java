/*
 * Adds no fields of its own and forwards the twelve card views unchanged to GameTimeBaseBinding,
 * so code typed to either class sees the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The main market card's binding under the name GameAdapter and GameBoxViewHolder use; the views
 * are held by GameTimeBaseBinding.
 */
public abstract class GameBoxCardBinding extends GameTimeBaseBinding {

    public GameBoxCardBinding(View root, TextView closeResultText, TextView closeTimeText,
            FrameLayout playCircle, MaterialCardView card, TextView nameText, ImageView infoButton,
            ImageView playIcon, LinearLayout statusBackground, TextView openResultText,
            TextView openTimeText, TextView statusText, View pulseView) {
        // The arguments keep GameTimeBaseBinding's parameter order, so any change there must be
        // mirrored here.
        super(root, closeResultText, closeTimeText, playCircle, card, nameText, infoButton,
                playIcon, statusBackground, openResultText, openTimeText, statusText, pulseView);
    }
}
