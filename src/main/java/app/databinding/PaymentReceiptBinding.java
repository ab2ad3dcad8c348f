/*
 * Binds the payment receipt screen by mapping five slots from the root. The back button (slot 2)
 * and the receipt WebView (slot 4) go to WebViewBinding, and the constructor then follows the same
 * tag, mark-dirty and rebind steps as the other screen bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welveto.bhau.R;

public final class PaymentReceiptBinding extends WebViewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lltop, 1);
        sViewsWithIds.put(R.id.paymentBackBtn, 2);
        sViewsWithIds.put(R.id.walletTitle, 3);
        sViewsWithIds.put(R.id.paymentReceiptWebView, 4);
    }

    public long mDirtyFlags = -1;

    public PaymentReceiptBinding(View root) {
        // Five slots: the root at 0 plus the four ids, with paymentReceiptWebView last at 4.
        this(root, mapBindings(root, 5, sViewsWithIds));
    }

    private PaymentReceiptBinding(View root, Object[] bindings) {
        // Slot 2, paymentBackBtn, becomes iconView, and slot 4 becomes receiptWebView.
        super(root, (ImageView) bindings[2], (WebView) bindings[4]);
        // the remaining views are only type-checked
        ConstraintLayout lltop = (ConstraintLayout) bindings[1];
        TextView walletTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the first pass pending until the scheduled executeBindings() clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
