/*
 * Builds the login screen binding: mapBindings finds the layout's views by id into nine slots, and
 * six of them go to LoginBaseBinding. The root's tag is then cleared and replaced by a dataBinding
 * tag pointing here, and one rebind is scheduled. executeBindings binds nothing and only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;
import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public final class LoginBinding extends LoginBaseBinding {

    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.centerLayout, 1);
        sViewIndexes.put(R.id.etMobile, 2);
        sViewIndexes.put(R.id.etPassword, 3);
        sViewIndexes.put(R.id.cbRememberMe, 4);
        sViewIndexes.put(R.id.tvForgotPassword, 5);
        sViewIndexes.put(R.id.loginBtn, 6);
        sViewIndexes.put(R.id.llRegister, 7);
        sViewIndexes.put(R.id.tvRegister, 8);
    }

    public long mDirtyFlags = -1L;

    public LoginBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, sViewIndexes));
    }

    // views holds the layout's views by slot, slot 0 being the root
    private LoginBinding(View root, Object[] views) {
        // Indexes follow the slots put above, in LoginBaseBinding's parameter order: for example,
        // llRegister is slot 7 and loginBtn is slot 6. The root is cast to RelativeLayout, so this
        // fails if the layout's root is another type.
        super(root, (AnimatedOutlineEditText) views[2], (AnimatedOutlineEditText) views[3], (LinearLayout) views[7], (ShimmerButton) views[6], (RelativeLayout) views[0], (TextView) views[5]);
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

}
