/*
 * Stores the payment methods screen's ten views as final fields, then gives several of them extra
 * names. Each extra field holds the same object as a primary field, so three UPI cards are
 * reachable under three names each and the back image and bank views under one more each. No new
 * views are created and nothing is bound; the constructor only copies references.
 */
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
    // Other names callers use for these views: the same view objects.
    public final ImageView walletOptionOne;
    public final ShimmerButton walletOptionTwo;
    public final MaterialCardView walletOptionThree;
    public final MaterialCardView walletOptionFour;
    public final MaterialCardView upiButtonOne;
    public final MaterialCardView addPointsButton;
    public final MaterialCardView walletOptionFive;
    public final MaterialCardView upiButtonTwo;
    public final MaterialCardView withdrawPointsButton;
    public final MaterialCardView walletOptionSix;
    public final MaterialCardView upiButtonThree;
    public final MaterialCardView transferPointsButton;

    /**
     * Three parameters are MaterialCardView UPI cards and three are status TextViews, listed in
     * different orders (Paytm second among cards, third among statuses), so matching them up needs
     * care.
     */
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
        // By the dialog each WalletClickListener kind opens: 3 Google Pay, 4 PhonePe, 5 Paytm.
        this.walletOptionOne = backButton;
        this.walletOptionTwo = addBankButton;
        this.walletOptionThree = addBankCard;
        this.walletOptionFour = btnGooglePay;
        // Each UPI card gets three names; because they are one view, a click listener set through
        // any of them replaces one set through the others.
        this.upiButtonOne = btnGooglePay;
        this.addPointsButton = btnGooglePay;
        this.walletOptionFive = btnPhonePe;
        this.upiButtonTwo = btnPhonePe;
        this.withdrawPointsButton = btnPhonePe;
        this.walletOptionSix = btnPaytm;
        this.upiButtonThree = btnPaytm;
        this.transferPointsButton = btnPaytm;
    }
}
