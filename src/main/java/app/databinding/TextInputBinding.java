/*
 * Abstract base holding three TextInputEditText fields, a container ConstraintLayout and a
 * ShimmerButton action. The constructor stores its arguments by position, so a subclass must pass
 * the amount, points and digit inputs in that order or the fields receive the wrong views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.welveto.bhau.matka.ShimmerButton;

public abstract class TextInputBinding extends androidx.databinding.ViewDataBinding {
    public final TextInputEditText amountInput;
    public final TextInputEditText pointsInput;
    public final TextInputEditText digitInput;
    public final ConstraintLayout containerLayout;
    public final ShimmerButton actionButton;

    public TextInputBinding(View _root, TextInputEditText amountInput, TextInputEditText pointsInput,
            TextInputEditText digitInput, ConstraintLayout containerLayout, ShimmerButton actionButton) {
        super(null, _root, 0);
        this.amountInput = amountInput;
        this.pointsInput = pointsInput;
        this.digitInput = digitInput;
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
    }
}
