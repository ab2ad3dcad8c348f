/*
 * Names the withdraw screen binding for callers that expect this type, while every view and extra
 * name lives in WithdrawFundBaseBinding. The class adds no fields or logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

/**
 * The withdraw screen's binding under the name WithdrawFundCallback uses; the views are held by
 * WithdrawFundBaseBinding.
 */
public abstract class WalletWithdrawBinding extends WithdrawFundBaseBinding {

    /**
     * Takes the same twelve views, in the same order, as the parent constructor.
     */
    public WalletWithdrawBinding(View root, ImageView backButton, ShimmerButton linkAccountButton,
            RelativeLayout selectAccountButton, AnimatedOutlineEditText amountInput,
            RecyclerView liveRecyclerView, TextView withdrawCountText, TextView maxWithdrawText,
            TextView minWithdrawText, TextView accountText, TextView walletText,
            ShimmerButton withdrawButton, ConstraintLayout rootLayout) {
        // Forwards every argument unchanged and in order, so kycNotice and submitButton are set by
        // the parent.
        super(root, backButton, linkAccountButton, selectAccountButton, amountInput,
                liveRecyclerView, withdrawCountText, maxWithdrawText, minWithdrawText, accountText,
                walletText, withdrawButton, rootLayout);
    }
}
