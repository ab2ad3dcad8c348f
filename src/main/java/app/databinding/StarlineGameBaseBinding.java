/*
 * Holds the starline game screen's back image, game name text and four layouts, for single digit,
 * single pana, double pana and triple pana, as final fields. The constructor sets each field once,
 * after ViewDataBinding receives the root with no binding component and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class StarlineGameBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout doublePanaLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout singleDigitLayout;

    @NonNull
    public final LinearLayout singlePanaLayout;

    @NonNull
    public final LinearLayout triplePanaLayout;

    @NonNull
    public final TextView gameNameView;

    /**
     * Four parameters are LinearLayouts, so callers must keep this order; StarlineGameBinding
     * passes slot 7 first, as doublePanaLayout.
     */
    public StarlineGameBaseBinding(@NonNull
    View root, @NonNull
    LinearLayout doublePanaLayout, @NonNull
    ImageView backImage, @NonNull
    LinearLayout singleDigitLayout, @NonNull
    LinearLayout singlePanaLayout, @NonNull
    LinearLayout triplePanaLayout, @NonNull
    TextView gameNameView ) {

        super(null, root, 0);

        this.doublePanaLayout = doublePanaLayout;

        this.backImage = backImage;

        this.singleDigitLayout = singleDigitLayout;

        this.singlePanaLayout = singlePanaLayout;

        this.triplePanaLayout = triplePanaLayout;

        this.gameNameView = gameNameView;
    }
}
