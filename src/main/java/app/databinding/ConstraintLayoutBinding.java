/*
 * Abstract base that exposes one ConstraintLayout as rootLayout. It passes no binding component
 * and no observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding(View _root, ConstraintLayout rootLayout) {
        super(null, _root, 0);
        this.rootLayout = rootLayout;
    }
}
