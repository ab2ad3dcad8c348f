/*
 * Builds the bank details form binding from an inflated layout. The static map gives each view id
 * a slot, mapBindings fills an 11-slot array from the root's view tree, and the private
 * constructor passes those slots to BankDetailsBinding in its parameter order. Slot 0 is the root
 * ConstraintLayout, whose tag is cleared. The new instance tags the root with itself, marks itself
 * dirty and asks for a rebind, which only resets the flag because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

/**
 * Binding for the bank details layout. With no variables, executeBindings only clears the dirty flag.
 */
public final class ActivityBankDetailsBinding extends BankDetailsBinding {

    /**
     * Maps view id to slot index 1–10; slot 0 is not in the map because it holds the root.
     */
    public static final SparseIntArray viewIdIndexMap;

    /**
     * -1 has every bit set, so the binding reads as pending until the constructor sets the flag to
     * 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.llTop, 1);
        viewIdIndexMap.put(R.id.bankBackBtn, 2);
        viewIdIndexMap.put(R.id.vPulseBg, 3);
        viewIdIndexMap.put(R.id.ifscETLayout, 4);
        viewIdIndexMap.put(R.id.etIfsc, 5);
        viewIdIndexMap.put(R.id.etBankName, 6);
        viewIdIndexMap.put(R.id.etBranchAddress, 7);
        viewIdIndexMap.put(R.id.etAccountHolderName, 8);
        viewIdIndexMap.put(R.id.etAccountNumber, 9);
        viewIdIndexMap.put(R.id.bankSubmitBtn, 10);
    }

    public ActivityBankDetailsBinding(View root) {
        // 11 is the highest slot (10) plus one.
        this(root, mapBindings(root, 11, viewIdIndexMap));
    }

    /**
     * The casts follow BankDetailsBinding's parameter order, not the slot numbers: slot 10
     * (bankSubmitBtn) is passed second as submitButton and slot 8 (etAccountHolderName) third;
     * slot 1 (llTop) is found but not passed on.
     */
    private ActivityBankDetailsBinding(View root, Object[] bindings) {
        super(root,
                (android.widget.ImageView) bindings[2],
                (com.welveto.bhau.matka.ShimmerButton) bindings[10],
                (com.google.android.material.textfield.TextInputEditText) bindings[8],
                (com.google.android.material.textfield.TextInputEditText) bindings[9],
                (com.google.android.material.textfield.TextInputEditText) bindings[6],
                (com.google.android.material.textfield.TextInputEditText) bindings[7],
                (com.google.android.material.textfield.TextInputEditText) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[4],
                (android.view.View) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tag lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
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
        // Reads the flag under the same lock that its writers hold.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
