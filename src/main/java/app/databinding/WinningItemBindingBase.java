/*
 * Holds a winning-record card's four text views as final fields, set once by the constructor that
 * a subclass calls after finding them by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class WinningItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView winningAmountText;
    @NonNull
    public final android.widget.TextView winningDateText;
    @NonNull
    public final android.widget.TextView winningIdText;
    @NonNull
    public final android.widget.TextView winningNoteText;

    public WinningItemBindingBase(View root, android.widget.TextView winningAmountText, android.widget.TextView winningDateText, android.widget.TextView winningIdText, android.widget.TextView winningNoteText) {
        // Null binding component and zero local observable fields, so the runtime has no observed
        // fields to track for this card.
        super(
                null, root, 0
        );
        // initialize components
        this.winningAmountText = winningAmountText;
        this.winningDateText = winningDateText;
        this.winningIdText = winningIdText;
        this.winningNoteText = winningNoteText;
    }

}
