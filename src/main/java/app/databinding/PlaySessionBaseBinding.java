/*
 * Holds a session game screen's views in final fields, each set once from the constructor, and
 * hands the root and the wallet balance view up to RedBracketBinding. The four radio buttons
 * arrive only by position. Two of them get two extra names each, as does the submit button, so
 * those fields share one object.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.RedBracketBinding;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public abstract class PlaySessionBaseBinding extends RedBracketBinding {

    public final AutoCompleteTextView mFirstInput;
    public final AutoCompleteTextView mSecondInput;
    public final AnimatedOutlineEditText mPointsInput;
    public final ImageView mBackIcon;
    public final LinearLayout mCloseDigitLayout;
    public final ShimmerButton mProceedButton;
    public final LinearLayout mSessionLayout;
    public final ShimmerButton mSubmitButton;
    public final ConstraintLayout mRootLayout;
    public final TextView mWalletBalance;
    /**
     * Only their position in the constructor tells these four buttons apart: mRbThird is the one
     * exposed as radioOpen and mRbSecond the one exposed as radioClose, while mRbFirst and
     * mRbFourth have no other name.
     */
    public final RadioButton mRbFirst;
    public final RadioButton mRbSecond;
    public final RadioButton mRbThird;
    public final RadioButton mRbFourth;
    public final RecyclerView mRecyclerView;
    public final LinearLayout mSpdptpPanel;
    public final TextView mBidsLabel;
    public final TextView mBidsCount;
    public final TextView mGameName;
    public final TextView mDateText;
    public final TextView mDigitLabel;
    // Other names callers use for these views: the same view objects.
    public final RadioButton radioOpen;
    public final RadioButton primaryOption;
    public final RadioButton radioClose;
    public final RadioButton secondaryOption;
    public final ShimmerButton btnSubmit;
    public final ShimmerButton submitLayout;

    /**
     * Callers must keep this parameter order. Neighbouring parameters often share a type, such as
     * the two AutoCompleteTextViews and the four RadioButtons, so a swapped argument compiles and
     * only shows up as the wrong view behind a field.
     */
    public PlaySessionBaseBinding(View root,
            AutoCompleteTextView firstInput,
            AutoCompleteTextView secondInput,
            AnimatedOutlineEditText pointsInput,
            ImageView backIcon,
            LinearLayout closeDigitLayout,
            ShimmerButton proceedButton,
            LinearLayout sessionLayout,
            ShimmerButton submitButton,
            ConstraintLayout rootLayout,
            TextView walletBalance,
            RadioButton rbFirst,
            RadioButton rbSecond,
            RadioButton rbThird,
            RadioButton rbFourth,
            RecyclerView recyclerView,
            LinearLayout spdptpPanel,
            TextView bidsLabel,
            TextView bidsCount,
            TextView gameName,
            TextView dateText,
            TextView digitLabel) {
        super(root, walletBalance);
        // RedBracketBinding passes them on and keeps walletBalance as txtWalletBalance.
        this.mFirstInput = firstInput;
        this.mSecondInput = secondInput;
        this.mPointsInput = pointsInput;
        this.mBackIcon = backIcon;
        this.mCloseDigitLayout = closeDigitLayout;
        this.mProceedButton = proceedButton;
        this.mSessionLayout = sessionLayout;
        this.mSubmitButton = submitButton;
        this.mRootLayout = rootLayout;
        // Same object as the wallet balance view passed to the superclass, so both names show one
        // TextView.
        this.mWalletBalance = walletBalance;
        this.mRbFirst = rbFirst;
        this.mRbSecond = rbSecond;
        this.mRbThird = rbThird;
        this.mRbFourth = rbFourth;
        this.mRecyclerView = recyclerView;
        this.mSpdptpPanel = spdptpPanel;
        this.mBidsLabel = bidsLabel;
        this.mBidsCount = bidsCount;
        this.mGameName = gameName;
        this.mDateText = dateText;
        this.mDigitLabel = digitLabel;
        // The open names point at the third button and the close names at the second, so in the
        // argument list the close button comes before the open one. Changing which button counts
        // as open means changing both assignments here.
        this.radioOpen = rbThird;
        this.primaryOption = rbThird;
        this.radioClose = rbSecond;
        this.secondaryOption = rbSecond;
        this.btnSubmit = submitButton;
        this.submitLayout = submitButton;
    }
}
