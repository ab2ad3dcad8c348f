/*
 * Ties the password-reset screen's inflated views to a binding object. mapBindings gathers views
 * by id into an array, and the private constructor passes the input field, root layout and submit
 * button up to the superclass. A dirty flag then marks one pending binding pass, and that pass
 * does nothing but clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

public final class ForgotPasswordBinding extends PasswordBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    /**
     * Java runs this initializer after the superclass constructor returns, so the constructor's
     * later write of 1 replaces it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.logoLogin, 1);
        viewIdIndexMap.put(R.id.signupMobileNoETLayout, 2);
        viewIdIndexMap.put(R.id.forgotMobileNoET, 3);
        viewIdIndexMap.put(R.id.forgotSubmitBtn, 4);
        viewIdIndexMap.put(R.id.loader, 5);
        viewIdIndexMap.put(R.id.hrStart, 6);
        viewIdIndexMap.put(R.id.hrEnd, 7);
        viewIdIndexMap.put(R.id.vhStart, 8);
        viewIdIndexMap.put(R.id.vhEnd, 9);
    }

    public ForgotPasswordBinding(View root) {
        // Array size 10 is slot 0 for the root plus the nine mapped ids; slots 1, 2 and 5 to 9 are
        // filled but not kept.
        this(root, mapBindings(root, 10, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private ForgotPasswordBinding(View root, Object[] bindings) {
        super(root,
                (com.google.android.material.textfield.TextInputEditText) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.welveto.bhau.matka.ShimmerButton) bindings[4]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
