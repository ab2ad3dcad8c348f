package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no fields. All three arguments pass through to ViewDataBinding.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {

    public SplashBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
