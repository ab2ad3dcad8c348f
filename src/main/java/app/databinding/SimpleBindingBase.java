package app.databinding;

import android.view.View;

/**
 * Passes all three arguments to ViewDataBinding, in its (component, root, count) order.
 */
public abstract class SimpleBindingBase extends androidx.databinding.ViewDataBinding {
    public SimpleBindingBase(int numBindings, View root, Object component) {
        super(component, root, numBindings);
    }
}
