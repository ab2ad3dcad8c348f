/*
 * Holds the odd/even game screen's views in final fields, filled once from constructor arguments
 * in the order PlayMainGameOddEvenBinding passes them. The wallet balance view also goes up to
 * OddEvenBinding. Three views carry two extra names each: the open session button, the close
 * session button and the submit button. Each such trio of fields holds one object.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.OddEvenBinding;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public abstract class PlayMainGameOddEvenBaseBinding extends OddEvenBinding {

    public final AutoCompleteTextView mCloseDigitInput;
    public final AutoCompleteTextView mDigitInput;
    public final AnimatedOutlineEditText mPointsInput;
    public final ImageView mBackIcon;
    public final LinearLayout mCloseDigitLayout;
    public final ShimmerButton mProceedButton;
    public final LinearLayout mSessionLayout;
    public final ShimmerButton mSubmitButton;
    public final ConstraintLayout mRootLayout;
    public final TextView mWalletBalance;
    public final RadioButton mRbEven;
    public final RadioButton mRbCloseSession;
    public final RadioButton mRbOpenSession;
    public final RadioButton mRbOdd;
    /**
     * In PlayMainGameOddEvenBinding this is the session radio group rgMainGameSession, not the
     * group that holds mRbOdd and mRbEven.
     */
    public final RadioGroup mSessionGroup;
    public final RecyclerView mRecyclerView;
    public final LinearLayout mSpdptpPanel;
    public final TextView mBidsCount;
    public final TextView mGameName;
    public final TextView mDateText;
    public final TextView mDigitLabel;
    public final TextView mPointCountText;
    // Other names callers use for these views: the same view objects.
    public final RadioButton radioOpen;
    public final RadioButton primaryOption;
    public final RadioButton radioClose;
    public final RadioButton secondaryOption;
    public final ShimmerButton btnSubmit;
    public final ShimmerButton submitLayout;

    /**
     * A subclass must pass views in exactly this order. Many neighbouring parameters share a type,
     * so a swap still compiles and only shows up as the wrong view behind a field.
     */
    public PlayMainGameOddEvenBaseBinding(View root,
            AutoCompleteTextView closeDigitInput,
            AutoCompleteTextView digitInput,
            AnimatedOutlineEditText pointsInput,
            ImageView backIcon,
            LinearLayout closeDigitLayout,
            ShimmerButton proceedButton,
            LinearLayout sessionLayout,
            ShimmerButton submitButton,
            ConstraintLayout rootLayout,
            TextView walletBalance,
            RadioButton rbEven,
            RadioButton rbCloseSession,
            RadioButton rbOpenSession,
            RadioButton rbOdd,
            RadioGroup sessionGroup,
            RecyclerView recyclerView,
            LinearLayout spdptpPanel,
            TextView bidsCount,
            TextView gameName,
            TextView dateText,
            TextView digitLabel,
            TextView pointCountText) {
        super(root, walletBalance);
        // OddEvenBinding passes them on and keeps walletBalance as txtWalletBalance.
        this.mCloseDigitInput = closeDigitInput;
        this.mDigitInput = digitInput;
        this.mPointsInput = pointsInput;
        this.mBackIcon = backIcon;
        this.mCloseDigitLayout = closeDigitLayout;
        this.mProceedButton = proceedButton;
        this.mSessionLayout = sessionLayout;
        this.mSubmitButton = submitButton;
        this.mRootLayout = rootLayout;
        // Holds the same view the superclass stores, so text set through either name shows on one
        // TextView.
        this.mWalletBalance = walletBalance;
        this.mRbEven = rbEven;
        this.mRbCloseSession = rbCloseSession;
        this.mRbOpenSession = rbOpenSession;
        this.mRbOdd = rbOdd;
        this.mSessionGroup = sessionGroup;
        this.mRecyclerView = recyclerView;
        this.mSpdptpPanel = spdptpPanel;
        this.mBidsCount = bidsCount;
        this.mGameName = gameName;
        this.mDateText = dateText;
        this.mDigitLabel = digitLabel;
        this.mPointCountText = pointCountText;
        // radioOpen and primaryOption both alias mRbOpenSession, and radioClose and
        // secondaryOption alias mRbCloseSession, so checking a button through any alias changes
        // what the others read.
        this.radioOpen = rbOpenSession;
        this.primaryOption = rbOpenSession;
        this.radioClose = rbCloseSession;
        this.secondaryOption = rbCloseSession;
        // btnSubmit and submitLayout are both the submit ShimmerButton; the proceed button has no
        // alias.
        this.btnSubmit = submitButton;
        this.submitLayout = submitButton;
    }
}
