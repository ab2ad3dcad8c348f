/*
 * Holds two text views of an inflated layout as final fields, which subclasses fill once after
 * ViewDataBinding receives the root with no binding component and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public DualTextBaseBinding(@NonNull
    View root, @NonNull
    TextView firstText, @NonNull
    TextView secondText ) {

        super(null, root, 0);

        this.firstText = firstText;

        this.secondText = secondText;
    }
}
