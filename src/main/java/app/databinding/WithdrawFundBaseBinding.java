/*
 * Stores the withdraw screen's twelve views as final fields and gives two of them a second name.
 * kycNotice refers to the link account button and submitButton to the withdraw button, so code
 * using either name acts on the same view. WalletWithdrawBinding subclasses this class without
 * adding fields. Nothing is bound; reading the amount, choosing an account and submitting are done
 * by screen code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * Holds the withdraw screen views. Each is final and set once in the constructor.
 */
public abstract class WithdrawFundBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    /**
     * Both ShimmerButton fields, this and withdrawButton, can be swapped by a caller without a
     * compile error.
     */
    public final ShimmerButton linkAccountButton;
    public final RelativeLayout selectAccountButton;
    public final AnimatedOutlineEditText amountInput;
    public final RecyclerView liveRecyclerView;
    public final TextView withdrawCountText;
    public final TextView maxWithdrawText;
    public final TextView minWithdrawText;
    public final TextView accountText;
    public final TextView walletText;
    /**
     * Also reachable as submitButton; a listener set through either name replaces the other's.
     */
    public final ShimmerButton withdrawButton;
    public final ConstraintLayout rootLayout;
    // Other names callers use for these views: the same view objects.
    public final ShimmerButton kycNotice;
    public final ShimmerButton submitButton;

    /**
     * Five TextView parameters come in a row, so their order decides which limit or balance each
     * label shows.
     */
    public WithdrawFundBaseBinding(View root, ImageView backButton, ShimmerButton linkAccountButton,
            RelativeLayout selectAccountButton, AnimatedOutlineEditText amountInput,
            RecyclerView liveRecyclerView, TextView withdrawCountText, TextView maxWithdrawText,
            TextView minWithdrawText, TextView accountText, TextView walletText,
            ShimmerButton withdrawButton, ConstraintLayout rootLayout) {
        super(null, root, 0);
        this.backButton = backButton;
        this.linkAccountButton = linkAccountButton;
        this.selectAccountButton = selectAccountButton;
        this.amountInput = amountInput;
        this.liveRecyclerView = liveRecyclerView;
        this.withdrawCountText = withdrawCountText;
        this.maxWithdrawText = maxWithdrawText;
        this.minWithdrawText = minWithdrawText;
        this.accountText = accountText;
        this.walletText = walletText;
        this.withdrawButton = withdrawButton;
        this.rootLayout = rootLayout;
        // Set after the primary fields so each alias copies the value just stored rather than a
        // parameter held elsewhere.
        this.kycNotice = linkAccountButton;
        this.submitButton = withdrawButton;
    }
}
