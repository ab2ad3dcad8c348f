/*
 * Keeps the views of one withdraw request row as final fields set once by the constructor: the
 * card container and six text views for amount, date, fund name, method, status and remark.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one withdraw request row. Each view is final and set once in the constructor.
 */
public abstract class WithdrawHistoryItemViewBinding extends ViewDataBinding {
    public final CardView container;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView fundNameText;
    public final TextView methodText;
    public final TextView statusText;
    public final TextView remarkText;

    /**
     * All six views after the card are TextView, so a caller must keep this exact order or values
     * show in the wrong slots.
     */
    public WithdrawHistoryItemViewBinding(View root, CardView container, TextView amountText,
            TextView dateText, TextView fundNameText, TextView methodText, TextView statusText,
            TextView remarkText) {
        super(null, root, 0);
        this.container = container;
        this.amountText = amountText;
        this.dateText = dateText;
        this.fundNameText = fundNameText;
        this.methodText = methodText;
        this.statusText = statusText;
        this.remarkText = remarkText;
    }
}
