/*
 * Gives the chart menu screen its back button and three cards, one each for the Gali Desawar, main
 * market and Starline charts, supplied by a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the chart menu screen views. Each is final and set once in the constructor.
 */
public abstract class ChartsBindingBase extends ViewDataBinding {
    public final ImageView back;
    public final MaterialCardView galiDisawarChart;
    public final MaterialCardView marketChart;
    public final MaterialCardView starlineChart;

    public ChartsBindingBase(View root, ImageView back, MaterialCardView galiDisawarChart,
            MaterialCardView marketChart, MaterialCardView starlineChart) {
        // Passes no component and zero observable fields, because the layout binds no variables.
        super(null, root, 0);
        this.back = back;
        this.galiDisawarChart = galiDisawarChart;
        this.marketChart = marketChart;
        this.starlineChart = starlineChart;
    }
}
