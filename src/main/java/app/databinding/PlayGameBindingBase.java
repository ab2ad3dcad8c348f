/*
 * Holds the views of a game screen as final fields: digit and close-digit inputs, a points field,
 * session radios and a bet list. The constructor passes the root and wallet balance text up to
 * bindings.StarlineBinding and stores every parameter. It then adds alias fields for the digit
 * input and submit button. Subclasses supply the views in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

// bindings.StarlineBinding, not this package's StarlineBinding (the Starline market card).
import bindings.StarlineBinding;

public abstract class PlayGameBindingBase extends StarlineBinding {

    /**
     * Filled from etMainGameCloseDigit in PlayMainGameStarlineBinding, while digitInput gets
     * etMainGameDigit.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView closeDigitInput;
    @NonNull
    public final android.widget.AutoCompleteTextView digitInput;
    @NonNull
    public final com.welveto.bhau.matka.AnimatedOutlineEditText pointsInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.LinearLayout closeDigitLayout;
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton proceedButton;
    @NonNull
    public final android.widget.LinearLayout sessionLayout;
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton submitButton;
    /**
     * Also passed to the superclass constructor before being stored here.
     */
    @NonNull
    public final android.widget.TextView walletBalanceText;
    /**
     * Taken from rbMainGameCloseSession (slot 13) in PlayMainGameStarlineBinding.
     */
    @NonNull
    public final android.widget.RadioButton closeSessionRadio;
    /**
     * Taken from rbMainGameOpenSession (slot 12) in PlayMainGameStarlineBinding.
     */
    @NonNull
    public final android.widget.RadioButton openSessionRadio;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView betsRecyclerView;
    @NonNull
    public final android.widget.TextView bidsCountText;
    @NonNull
    public final android.widget.TextView gameNameText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView digitLabelText;
    @NonNull
    public final android.widget.TextView pointCountText;
    // Other names callers use for these views: the same view objects.
    @NonNull
    public final android.widget.AutoCompleteTextView editBidNumber;
    /**
     * editBidNumber above and edtNumber both hold digitInput, not closeDigitInput.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView edtNumber;
    /**
     * btnSubmitBids, btnSubmit and submitLayout all hold submitButton; proceedButton has no alias.
     */
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton btnSubmitBids;
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton btnSubmit;
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton submitLayout;

    /**
     * Views are stored exactly as given; a subclass passing the close and open radios in swapped
     * positions would still compile, since both are RadioButton, so argument order is the only
     * guard.
     */
    public PlayGameBindingBase(View root, android.widget.AutoCompleteTextView closeDigitInput, android.widget.AutoCompleteTextView digitInput, com.welveto.bhau.matka.AnimatedOutlineEditText pointsInput, android.widget.ImageView backButton, android.widget.LinearLayout closeDigitLayout, com.welveto.bhau.matka.ShimmerButton proceedButton, android.widget.LinearLayout sessionLayout, com.welveto.bhau.matka.ShimmerButton submitButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView walletBalanceText, android.widget.RadioButton closeSessionRadio, android.widget.RadioButton openSessionRadio, androidx.recyclerview.widget.RecyclerView betsRecyclerView, android.widget.TextView bidsCountText, android.widget.TextView gameNameText, android.widget.TextView dateText, android.widget.TextView digitLabelText, android.widget.TextView pointCountText) {
        super(
                root, walletBalanceText
        );
        // initialize components
        this.closeDigitInput = closeDigitInput;
        this.digitInput = digitInput;
        this.pointsInput = pointsInput;
        this.backButton = backButton;
        this.closeDigitLayout = closeDigitLayout;
        this.proceedButton = proceedButton;
        this.sessionLayout = sessionLayout;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.walletBalanceText = walletBalanceText;
        this.closeSessionRadio = closeSessionRadio;
        this.openSessionRadio = openSessionRadio;
        this.betsRecyclerView = betsRecyclerView;
        this.bidsCountText = bidsCountText;
        this.gameNameText = gameNameText;
        this.dateText = dateText;
        this.digitLabelText = digitLabelText;
        this.pointCountText = pointCountText;
        // Aliases are set after the named fields from the same parameters, so editBidNumber ==
        // digitInput and btnSubmit == submitButton after construction; text typed through one
        // shows through the other.
        this.editBidNumber = digitInput;
        this.edtNumber = digitInput;
        this.btnSubmitBids = submitButton;
        this.btnSubmit = submitButton;
        this.submitLayout = submitButton;
    }

}
