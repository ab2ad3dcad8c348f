package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Holds the payment methods screen views: bank, the three UPI apps with their status, back.
 */
public abstract class WalletAddBindingBase extends ViewDataBinding {
    public final ShimmerButton addBankButton;
    public final MaterialCardView addBankCard;
    public final MaterialCardView btnGooglePay;
    public final MaterialCardView btnPaytm;
    public final MaterialCardView btnPhonePe;
    public final TextView googlePayStatus;
    public final TextView paytmStatus;
    public final TextView phonePayStatus;
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;

    public WalletAddBindingBase(View root, ShimmerButton addBankButton,
            MaterialCardView addBankCard, MaterialCardView btnGooglePay, MaterialCardView btnPaytm,
            MaterialCardView btnPhonePe, TextView googlePayStatus, TextView paytmStatus,
            TextView phonePayStatus, ImageView backButton, ConstraintLayout rootLayout) {
        super(null, root, 0);
        this.addBankButton = addBankButton;
        this.addBankCard = addBankCard;
        this.btnGooglePay = btnGooglePay;
        this.btnPaytm = btnPaytm;
        this.btnPhonePe = btnPhonePe;
        this.googlePayStatus = googlePayStatus;
        this.paytmStatus = paytmStatus;
        this.phonePayStatus = phonePayStatus;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
    }
}
