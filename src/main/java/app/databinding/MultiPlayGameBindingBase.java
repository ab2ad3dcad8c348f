/*
 * Holds the views of a multi-bet game screen as final fields and gives several of them extra
 * names, so one view object can be reached through more than one field. The constructor takes each
 * view once and passes the root and title text to the superclass. It stores every parameter under
 * its own name, then points the alias fields at those same objects. A change made through any
 * alias, such as setting text or a listener, shows on the one underlying view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import bindings.SingleDigitBulkBinding;

public abstract class MultiPlayGameBindingBase extends SingleDigitBulkBinding {

    @NonNull
    public final android.widget.AutoCompleteTextView digitInput;
    @NonNull
    public final android.widget.AutoCompleteTextView pointsInput;
    @NonNull
    public final com.welveto.bhau.matka.AnimatedOutlineEditText amountInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton addButton;
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton clearButton;
    @NonNull
    public final android.widget.LinearLayout bidsLayout;
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton submitButton;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption1;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption2;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption3;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption4;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption5;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption6;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption7;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption8;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption9;
    @NonNull
    public final androidx.cardview.widget.CardView cardOption10;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RadioButton openSessionRadio;
    @NonNull
    public final android.widget.RadioButton closeSessionRadio;
    @NonNull
    public final android.widget.RadioGroup sessionRadioGroup;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView betsRecyclerView;
    /**
     * totalText is also exposed as txtBidCount, while countText has no alias.
     */
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView gameText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView pointsText;
    // Other names callers use for these views: the same view objects.
    @NonNull
    public final android.widget.TextView txtBidCount;
    /**
     * Alias of pointsText; txtBidCount above is an alias of totalText, not of countText.
     */
    @NonNull
    public final android.widget.TextView txtTotalPoints;
    /**
     * radioOpen, primaryOption and openRadio all refer to the constructor's closeSessionRadio
     * argument.
     */
    @NonNull
    public final android.widget.RadioButton radioOpen;
    @NonNull
    public final android.widget.RadioButton primaryOption;
    @NonNull
    public final android.widget.RadioButton openRadio;
    /**
     * radioClose, secondaryOption and closeRadio all refer to the openSessionRadio argument.
     */
    @NonNull
    public final android.widget.RadioButton radioClose;
    @NonNull
    public final android.widget.RadioButton secondaryOption;
    @NonNull
    public final android.widget.RadioButton closeRadio;
    /**
     * btnSubmit, submitLayout and bidListLayout are typed ShimmerButton because all three hold
     * submitButton.
     */
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton btnSubmit;
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton submitLayout;
    @NonNull
    public final com.welveto.bhau.matka.ShimmerButton bidListLayout;
    /**
     * primaryInput holds pointsInput; secondaryInput and panaInput both hold digitInput.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView primaryInput;
    @NonNull
    public final android.widget.AutoCompleteTextView secondaryInput;
    @NonNull
    public final android.widget.AutoCompleteTextView panaInput;
    /**
     * Same RadioGroup object as sessionRadioGroup.
     */
    @NonNull
    public final android.widget.RadioGroup betTypeGroup;
    /**
     * digitLabel holds amountText and panaLabel holds dateText.
     */
    @NonNull
    public final android.widget.TextView digitLabel;
    @NonNull
    public final android.widget.TextView panaLabel;

    /**
     * Parameter order is fixed for subclasses that call it positionally; swapping two same-typed
     * parameters, such as two of the ten CardView ones, compiles but stores views under the wrong
     * fields.
     */
    public MultiPlayGameBindingBase(View root, android.widget.AutoCompleteTextView digitInput, android.widget.AutoCompleteTextView pointsInput, com.welveto.bhau.matka.AnimatedOutlineEditText amountInput, android.widget.ImageView backButton, android.widget.LinearLayout optionsLayout, com.welveto.bhau.matka.ShimmerButton addButton, com.welveto.bhau.matka.ShimmerButton clearButton, android.widget.LinearLayout bidsLayout, com.welveto.bhau.matka.ShimmerButton submitButton, androidx.cardview.widget.CardView cardOption1, androidx.cardview.widget.CardView cardOption2, androidx.cardview.widget.CardView cardOption3, androidx.cardview.widget.CardView cardOption4, androidx.cardview.widget.CardView cardOption5, androidx.cardview.widget.CardView cardOption6, androidx.cardview.widget.CardView cardOption7, androidx.cardview.widget.CardView cardOption8, androidx.cardview.widget.CardView cardOption9, androidx.cardview.widget.CardView cardOption10, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView titleText, android.widget.RadioButton openSessionRadio, android.widget.RadioButton closeSessionRadio, android.widget.RadioGroup sessionRadioGroup, androidx.recyclerview.widget.RecyclerView betsRecyclerView, android.widget.TextView totalText, android.widget.TextView countText, android.widget.TextView dateText, android.widget.TextView gameText, android.widget.TextView amountText, android.widget.TextView pointsText) {
        // titleText is given to SingleDigitBulkBinding and also kept in this class's own titleText
        // field.
        super(
                root, titleText
        );
        // initialize components
        this.digitInput = digitInput;
        this.pointsInput = pointsInput;
        this.amountInput = amountInput;
        this.backButton = backButton;
        this.optionsLayout = optionsLayout;
        this.addButton = addButton;
        this.clearButton = clearButton;
        this.bidsLayout = bidsLayout;
        this.submitButton = submitButton;
        this.cardOption1 = cardOption1;
        this.cardOption2 = cardOption2;
        this.cardOption3 = cardOption3;
        this.cardOption4 = cardOption4;
        this.cardOption5 = cardOption5;
        this.cardOption6 = cardOption6;
        this.cardOption7 = cardOption7;
        this.cardOption8 = cardOption8;
        this.cardOption9 = cardOption9;
        this.cardOption10 = cardOption10;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.openSessionRadio = openSessionRadio;
        this.closeSessionRadio = closeSessionRadio;
        this.sessionRadioGroup = sessionRadioGroup;
        this.betsRecyclerView = betsRecyclerView;
        this.totalText = totalText;
        this.countText = countText;
        this.dateText = dateText;
        this.gameText = gameText;
        this.amountText = amountText;
        this.pointsText = pointsText;
        // Aliases are assigned only after the named fields, from the same parameters, so each
        // alias and its source hold the identical reference; e.g. txtBidCount == totalText is true
        // after construction.
        this.txtBidCount = totalText;
        this.txtTotalPoints = pointsText;
        // closeSessionRadio holds the open-session radio (rbMainGameOpenSession).
        this.radioOpen = closeSessionRadio;
        this.primaryOption = closeSessionRadio;
        this.openRadio = closeSessionRadio;
        // The close-named aliases take openSessionRadio, mirroring the open-named ones above;
        // changing one group without the other would leave both groups pointing at the same
        // button.
        this.radioClose = openSessionRadio;
        this.secondaryOption = openSessionRadio;
        this.closeRadio = openSessionRadio;
        // Three names for submitButton; a click listener set through btnSubmit replaces one set
        // through submitLayout, since a View keeps a single click listener.
        this.btnSubmit = submitButton;
        this.submitLayout = submitButton;
        this.bidListLayout = submitButton;
        this.primaryInput = pointsInput;
        this.secondaryInput = digitInput;
        this.panaInput = digitInput;
        // betTypeGroup reads and sets the same checked state as sessionRadioGroup.
        this.betTypeGroup = sessionRadioGroup;
        this.digitLabel = amountText;
        this.panaLabel = dateText;
    }

}
