/*
 * Binds the add-payment-method wallet screen: a bank card with its add button, a UPI QR card, and
 * four app rows, each with a status text. The constructor maps twenty-one slots, passes ten views
 * to WalletAddBindingBase and casts the rest. It then clears the root tag through the base's
 * rootLayout, stores this binding on the root and schedules the first pass, whose only work is to
 * reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.welveto.bhau.R;
import com.welveto.bhau.matka.ShimmerButton;

public final class WalletAddMethodBinding extends WalletAddBindingBase  {

    /**
     * Twenty ids in slots 1 to 20. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.walletBackBtn, 2);
        sViewsWithIds.put(R.id.walletTitle, 3);
        sViewsWithIds.put(R.id.wallet_view, 4);
        sViewsWithIds.put(R.id.coin, 5);
        sViewsWithIds.put(R.id.playMainGameWalletBalance, 6);
        sViewsWithIds.put(R.id.cardAddBank, 7);
        sViewsWithIds.put(R.id.iconBank, 8);
        sViewsWithIds.put(R.id.btnAddBank, 9);
        sViewsWithIds.put(R.id.cardAddUpiQr, 10);
        sViewsWithIds.put(R.id.iconQr, 11);
        sViewsWithIds.put(R.id.btnAddUpiQr, 12);
        sViewsWithIds.put(R.id.llPhonePe, 13);
        sViewsWithIds.put(R.id.tvStatusPhonePe, 14);
        sViewsWithIds.put(R.id.llGooglePay, 15);
        sViewsWithIds.put(R.id.tvStatusGPay, 16);
        sViewsWithIds.put(R.id.llPaytm, 17);
        sViewsWithIds.put(R.id.tvStatusPaytm, 18);
        sViewsWithIds.put(R.id.llBhim, 19);
        sViewsWithIds.put(R.id.tvStatusBhim, 20);
    }

    public long mDirtyFlags = -1;

    public WalletAddMethodBinding(View root) {
        // 21 is the root plus twenty ids, so tvStatusBhim at 20 is the last index.
        this(root, mapBindings(root, 21, sViewsWithIds));
    }

    private WalletAddMethodBinding(View root, Object[] bindings) {
        // The Google Pay (15), Paytm (17) and PhonePe (13) rows and their status texts (16, 18,
        // 14) go to the base. The Bhim row (19, 20) and the UPI QR card and button are only cast
        // below.
        super(root, (ShimmerButton) bindings[9], (MaterialCardView) bindings[7],
                (MaterialCardView) bindings[15], (MaterialCardView) bindings[17],
                (MaterialCardView) bindings[13], (TextView) bindings[16], (TextView) bindings[18],
                (TextView) bindings[14], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        // the remaining views are only type-checked
        ShimmerButton btnAddUpiQr = (ShimmerButton) bindings[12];
        MaterialCardView cardAddUpiQr = (MaterialCardView) bindings[10];
        ImageView coin = (ImageView) bindings[5];
        ImageView iconBank = (ImageView) bindings[8];
        ImageView iconQr = (ImageView) bindings[11];
        MaterialCardView llBhim = (MaterialCardView) bindings[19];
        RelativeLayout llTop = (RelativeLayout) bindings[1];
        TextView playMainGameWalletBalance = (TextView) bindings[6];
        TextView tvStatusBhim = (TextView) bindings[20];
        TextView walletTitle = (TextView) bindings[3];
        LinearLayout wallet_view = (LinearLayout) bindings[4];
        // Clears the tag through the base's rootLayout field. The base received slot 0 as its last
        // argument.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Starts dirty, so hasPendingBindings() is true until executeBindings() runs.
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
