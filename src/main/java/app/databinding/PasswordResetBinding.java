/*
 * Builds a password reset binding from an inflated root: mapBindings fills a 12-slot array through
 * viewIds, five of those views go to TextInputBinding, and the root is tagged with this binding.
 * The constructor sets one pending rebind and requests it, and executeBindings only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ShimmerButton;

public final class PasswordResetBinding extends TextInputBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;

        sparseIntArray.put(R.id.signupMobileNoETLayout, 1);
        viewIds.put(R.id.newPassMobileNoET, 2);
        viewIds.put(R.id.newPasswordET, 3);
        viewIds.put(R.id.signupPasswordETLayout, 4);
        viewIds.put(R.id.confirmPasswordET, 5);
        viewIds.put(R.id.passwordSubmitBtnBtn, 6);
        viewIds.put(R.id.loader, 7);
        viewIds.put(R.id.hrStart, 8);
        viewIds.put(R.id.hrEnd, 9);
        viewIds.put(R.id.vhStart, 10);
        viewIds.put(R.id.vhEnd, 11);
    }

    public PasswordResetBinding(View root) {
        // Collects the layout's views by the indices listed in viewIds
        this(root, ViewDataBinding.mapBindings(root, 12, viewIds));
    }

    private PasswordResetBinding(View root, Object[] bindings) {
        // Passed in order: slot 5 confirmPasswordET, 2 newPassMobileNoET, 3 newPasswordET, 0 as a
        // ConstraintLayout, and 6 passwordSubmitBtnBtn as a ShimmerButton; a view of another class
        // at any of these slots makes its cast throw.
        super(root, (TextInputEditText) bindings[5], (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[3], (ConstraintLayout) bindings[0], (ShimmerButton) bindings[6]);

        containerLayout.setTag(null);

        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding return this instance
        // for the root view.
        root.setTag(R.id.dataBinding, this);
        // Setting the flag before requestRebind keeps hasPendingBindings true until the scheduled
        // executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
