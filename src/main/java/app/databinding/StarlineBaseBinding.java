/*
 * Keeps typed references to the starline screen's buttons, icons, list, refresh container and rate
 * text views as public final fields, which subclasses fill once through the constructor. The
 * constructor hands the root to ViewDataBinding with no binding component and zero observed local
 * fields, then copies each argument into its field in parameter order. StarlineScreenBinding must
 * pass the views in exactly this order, because many parameters share a type and a swap would not
 * be caught by the compiler.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.matka.ShimmerButton;

public abstract class StarlineBaseBinding extends ViewDataBinding {
    /**
     * StarlineScreenBinding fills this from slot 19, the view with id bidHistoryBtn.
     */
    @NonNull
    public final ShimmerButton bidHistoryButton;

    @NonNull
    public final ImageView bidHistoryIcon;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final HorizontalScrollView marqueeScroll;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final RecyclerView starlineList;

    /**
     * The root ConstraintLayout; StarlineScreenBinding passes slot 0 here and clears that view's
     * tag after construction.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    /**
     * In StarlineScreenBinding, this is the view with id swipe from slot 21.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The rates come as pairs of text views, value 1 and value 2. StarlineScreenBinding fills
     * double pana from slots 14 and 15, single digit from 10 and 11, single pana from 12 and 13,
     * and triple pana from 16 and 17.
     */
    @NonNull
    public final TextView doublePanaValue1;

    @NonNull
    public final TextView doublePanaValue2;

    @NonNull
    public final TextView singleDigitValue1;

    @NonNull
    public final TextView singleDigitValue2;

    @NonNull
    public final TextView singlePanaValue1;

    @NonNull
    public final TextView singlePanaValue2;

    @NonNull
    public final TextView triplePanaValue1;

    @NonNull
    public final TextView triplePanaValue2;

    /**
     * Filled last, from slot 20, the view with id winHistoryBtn.
     */
    @NonNull
    public final ShimmerButton winHistoryButton;

    /**
     * All eighteen views and the root are marked NonNull, but the constructor does not check them,
     * so the annotation is only a contract for callers.
     */
    public StarlineBaseBinding(@NonNull
    View root, @NonNull
    ShimmerButton bidHistoryButton, @NonNull
    ImageView bidHistoryIcon, @NonNull
    ImageView refreshIcon, @NonNull
    HorizontalScrollView marqueeScroll, @NonNull
    LinearLayout noDataLayout,
            @NonNull
            RecyclerView starlineList,
            @NonNull
            ConstraintLayout rootLayout,
            @NonNull
            ImageView backButton,
            @NonNull
            SwipeRefreshLayout swipeRefresh,
            @NonNull
            TextView doublePanaValue1,
            @NonNull
            TextView doublePanaValue2,
            @NonNull
            TextView singleDigitValue1,
            @NonNull
            TextView singleDigitValue2,
            @NonNull
            TextView singlePanaValue1,
            @NonNull
            TextView singlePanaValue2,
            @NonNull
            TextView triplePanaValue1,
            @NonNull
            TextView triplePanaValue2,
            @NonNull
            ShimmerButton winHistoryButton ) {

        // A null binding component and 0 local fields mean this binding observes nothing for
        // changes.
        super(null, root, 0);

        this.bidHistoryButton = bidHistoryButton;

        this.bidHistoryIcon = bidHistoryIcon;

        this.refreshIcon = refreshIcon;

        this.marqueeScroll = marqueeScroll;

        this.noDataLayout = noDataLayout;

        this.starlineList = starlineList;

        this.rootLayout = rootLayout;

        this.backButton = backButton;

        this.swipeRefresh = swipeRefresh;

        this.doublePanaValue1 = doublePanaValue1;

        this.doublePanaValue2 = doublePanaValue2;

        this.singleDigitValue1 = singleDigitValue1;

        this.singleDigitValue2 = singleDigitValue2;

        this.singlePanaValue1 = singlePanaValue1;

        this.singlePanaValue2 = singlePanaValue2;

        this.triplePanaValue1 = triplePanaValue1;

        this.triplePanaValue2 = triplePanaValue2;

        this.winHistoryButton = winHistoryButton;
    }
}
