/*
 * Holds the views of a market row as final fields, filled once by the constructor that a subclass
 * calls after locating the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class MarketItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.LinearLayout jodiDigitLayout;
    @NonNull
    public final android.widget.LinearLayout leftDigitLayout;
    @NonNull
    public final android.widget.LinearLayout rightDigitLayout;
    @NonNull
    public final android.widget.TextView marketNameText;

    /**
     * Stores the given views unchanged; being final, each field must be assigned exactly once
     * here, so adding a view means adding a parameter too.
     */
    public MarketItemBindingBase(View root, android.widget.ImageView backButton, android.widget.LinearLayout jodiDigitLayout, android.widget.LinearLayout leftDigitLayout, android.widget.LinearLayout rightDigitLayout, android.widget.TextView marketNameText) {
        // Passes no binding component and zero local observable fields, so the runtime has no
        // observed variables to track for this layout.
        super(
                null, root, 0
        );
        // initialize components
        this.backButton = backButton;
        this.jodiDigitLayout = jodiDigitLayout;
        this.leftDigitLayout = leftDigitLayout;
        this.rightDigitLayout = rightDigitLayout;
        this.marketNameText = marketNameText;
    }

}
