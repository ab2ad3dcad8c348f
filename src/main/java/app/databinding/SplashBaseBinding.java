package app.databinding;

import android.view.View;

import bindingsupport.DataBindingBase;

/**
 * Adds no fields. All three arguments pass straight through to DataBindingBase.
 */
public abstract class SplashBaseBinding extends DataBindingBase {

    public SplashBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
