/*
 * Binds the sign-up form. mapBindings fills an 11-slot array, and the constructor passes the back
 * image, six text inputs, the root, the submit button and the footer layout to SignupBindingBase.
 * The dirty flag then marks one binding pass, which only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

public final class SignupBinding extends SignupBindingBase {

    public static final SparseIntArray viewIdIndexMap;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.rlToolbar, 1);
        viewIdIndexMap.put(R.id.back, 2);
        viewIdIndexMap.put(R.id.signupNameET, 3);
        viewIdIndexMap.put(R.id.signupMobileNoET, 4);
        viewIdIndexMap.put(R.id.signupPasswordET, 5);
        viewIdIndexMap.put(R.id.etReferralCode, 6);
        viewIdIndexMap.put(R.id.signupEmailET, 7);
        viewIdIndexMap.put(R.id.signupMpinET, 8);
        viewIdIndexMap.put(R.id.signupBtn, 9);
        viewIdIndexMap.put(R.id.signupFooterTV, 10);
    }

    public SignupBinding(View root) {
        // 11 is root slot 0 plus ids 1 to 10; rlToolbar at 1 is the only mapped id not passed on.
        this(root, mapBindings(root, 11, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private SignupBinding(View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout, so the layout's root must be a RelativeLayout or the
        // cast throws ClassCastException.
        super(root,
                (android.widget.ImageView) bindings[2],
                (com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[6],
                (android.widget.RelativeLayout) bindings[0],
                (com.welveto.bhau.matka.ShimmerButton) bindings[9],
                (com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[7],
                (android.widget.LinearLayout) bindings[10],
                (com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[4],
                (com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[8],
                (com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[3],
                (com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[5]);
        // Clears the plain tag on rlMain, a SignupBindingBase field, before the binding is stored
        // under the separate dataBinding key.
        rlMain.setTag(null);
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
