/*
 * Builds the OTP screen binding: the static map puts the OTP field, resend text and verify button
 * in slots 1–3, mapBindings gathers them from the root's tree into a 4-slot array, and the
 * constructor passes them to OtpBinding. The root is then tagged with this binding, which marks
 * itself dirty and requests a rebind that only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

/**
 * Binding for the OTP layout. With no variables, executeBindings only clears the dirty flag.
 */
public final class ActivityScreenOtpBinding extends OtpBinding {

    public static final SparseIntArray viewIdIndexMap;

    /**
     * Every bit is set at the start, so the binding reads as pending until the constructor runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.etOtp, 1);
        viewIdIndexMap.put(R.id.tvResendOtp, 2);
        viewIdIndexMap.put(R.id.btnVerifyOtp, 3);
    }

    public ActivityScreenOtpBinding(View root) {
        // 4 is the highest slot (3) plus one.
        this(root, mapBindings(root, 4, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private ActivityScreenOtpBinding(View root, Object[] bindings) {
        // The verify button from slot 3 goes first, then the OTP field (1) and the resend text
        // (2), matching OtpBinding's parameter order.
        super(root,
                (com.welveto.bhau.matka.ShimmerButton) bindings[3],
                (com.welveto.bhau.matka.AnimatedOutlineEditText) bindings[1],
                (android.widget.TextView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // executeBindings then just clears the flag set above.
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
