package app.databinding;

import android.view.View;

/**
 * Passes all three arguments to the superclass unchanged.
 */
public abstract class SimpleBindingBase extends w0.e_2 {
    public SimpleBindingBase(int numBindings, View root, Object component) {
        super(numBindings, root, component);
    }
}
