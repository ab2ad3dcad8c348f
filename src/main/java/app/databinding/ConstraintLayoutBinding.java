package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for bindings that expose only their root layout, as rootLayout.
 */
public abstract class ConstraintLayoutBinding extends w0.e_2 {
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding(View _root, ConstraintLayout rootLayout) {
        super(0, _root, null);
        this.rootLayout = rootLayout;
    }
}
