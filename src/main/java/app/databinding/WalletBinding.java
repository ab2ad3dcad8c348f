/*
 * Stores the add fund screen's views as final fields and adds five more names that point at some
 * of the same objects. The amount input, the pay button, the support and back images and the
 * wallet amount text can each be reached two ways. Nothing is bound or observed; screen code fills
 * the texts, reads the amount and attaches the clicks it needs through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Holds the add fund screen: amount, quick amounts, UPI app boxes, pay button and recent deposits.
 */
public abstract class WalletBinding extends ViewDataBinding {
    /**
     * Sixteen primary views follow, each stored once and never replaced.
     */
    public final ShimmerButton payButton;
    public final AnimatedOutlineEditText amountInput;
    public final ImageView supportButton;
    public final LinearLayout bhimBox;
    public final LinearLayout gpayBox;
    public final LinearLayout paytmBox;
    public final LinearLayout phonePeBox;
    public final RecyclerView recentRecycler;
    /**
     * Quick amount fields are declared Three, One, Two, Four, matching the constructor's parameter
     * order, not their numbers.
     */
    public final TextView quickAmountThree;
    public final TextView quickAmountOne;
    public final TextView quickAmountTwo;
    public final TextView quickAmountFour;
    public final TextView minDepositText;
    public final TextView todayCountText;
    public final TextView walletAmountText;
    public final ImageView backButton;
    // Other names callers use for these views: the same view objects.
    public final ShimmerButton payNowButton;
    public final AnimatedOutlineEditText amountEdit;
    public final TextView walletAmountEdit;
    /**
     * quickAmountFive and quickAmountSix are ImageView, not TextView like the other quick amounts,
     * because they are the back and support images.
     */
    public final ImageView quickAmountFive;
    public final ImageView quickAmountSix;

    /**
     * Seven TextView parameters sit next to each other, so a swapped pair still compiles and would
     * put, say, the minimum deposit where the wallet amount belongs.
     */
    public WalletBinding(View root, ShimmerButton payButton, AnimatedOutlineEditText amountInput,
            ImageView supportButton, LinearLayout bhimBox, LinearLayout gpayBox,
            LinearLayout paytmBox, LinearLayout phonePeBox, RecyclerView recentRecycler,
            TextView quickAmountThree, TextView quickAmountOne, TextView quickAmountTwo,
            TextView quickAmountFour, TextView minDepositText, TextView todayCountText,
            TextView walletAmountText, ImageView backButton) {
        // Passes no binding component and zero observable fields, so the amount input is not
        // two-way bound.
        super(null, root, 0);
        this.payButton = payButton;
        this.amountInput = amountInput;
        this.supportButton = supportButton;
        this.bhimBox = bhimBox;
        this.gpayBox = gpayBox;
        this.paytmBox = paytmBox;
        this.phonePeBox = phonePeBox;
        this.recentRecycler = recentRecycler;
        this.quickAmountThree = quickAmountThree;
        this.quickAmountOne = quickAmountOne;
        this.quickAmountTwo = quickAmountTwo;
        this.quickAmountFour = quickAmountFour;
        this.minDepositText = minDepositText;
        this.todayCountText = todayCountText;
        this.walletAmountText = walletAmountText;
        this.backButton = backButton;
        // ScreenWalletAddFund puts kind 4 (back) on quickAmountFive and 5 (support) on quickAmountSix.
        this.payNowButton = payButton;
        this.amountEdit = amountInput;
        // walletAmountEdit holds a TextView, the same one as walletAmountText, not an editable
        // field.
        this.walletAmountEdit = walletAmountText;
        this.quickAmountFive = backButton;
        this.quickAmountSix = supportButton;
    }
}
