/*
 * Base binding for a password form that keeps one text input, the root ConstraintLayout and a
 * submit button, with the input also exposed under a second field name.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welveto.bhau.matka.ShimmerButton;

public abstract class PasswordBaseBinding extends ViewDataBinding {

    public final TextInputEditText mobileInput;

    public final ConstraintLayout rootLayout;

    public final ShimmerButton submitButton;
    // Other name ClickDispatcher uses for the mobile input: the same view object.
    public final TextInputEditText amountInput;

    public PasswordBaseBinding(
            View root,
            TextInputEditText passwordInput,
            ConstraintLayout rootLayout,
            ShimmerButton submitButton
    ) {
        // Registers no binding component and zero observable local fields with ViewDataBinding, so
        // nothing here is tracked for change notifications.
        super(null, root, 0);

        this.mobileInput = passwordInput;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.amountInput = passwordInput;
    }
    }
