/*
 * Base binding for a main game play screen that stores the form's views as final fields: type
 * checkboxes, digit and points inputs, the session radio group, the bid list and the totals. The
 * wallet balance view is also handed to PlayGameBinding's constructor, and several views are
 * stored again under extra field names so that code using either name reaches the same object.
 * Subclasses pick the views from their own layouts and must pass them in this constructor's fixed
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.PlayGameBinding;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public abstract class PlayMainGameBaseBinding extends PlayGameBinding {

    /**
     * The three checkboxes arrive in Dp, Sp, Tp order, not alphabetical; a subclass that passes
     * them in another order swaps the fields.
     */
    public final CheckBox checkBoxDp;
    public final CheckBox checkBoxSp;
    public final CheckBox checkBoxTp;
    /**
     * secondInput holds the closeDigitInput argument and firstInput holds the digitInput argument;
     * secondLabel and firstLabel follow the same split for the labels.
     */
    public final AutoCompleteTextView secondInput;
    public final AutoCompleteTextView firstInput;
    public final AnimatedOutlineEditText pointsInput;
    public final FrameLayout backButton;
    public final LinearLayout closeDigitLayout;
    public final ShimmerButton proceedButton;
    public final CardView sessionLayout;
    public final ShimmerButton submitButton;
    public final ConstraintLayout rootLayout;
    public final TextView walletBalanceText;
    public final RadioButton closeSessionRadio;
    public final RadioButton openSessionRadio;
    public final RadioGroup sessionGroup;
    public final RecyclerView digitList;
    public final LinearLayout panelLayout;
    public final TextView bidsCountText;
    public final TextView gameNameText;
    public final TextView secondLabel;
    public final TextView dateText;
    public final TextView firstLabel;
    public final TextView pointCountText;
    // Other names callers use for these views: the same view objects.
    public final TextView walletText;
    public final RadioButton radioOpen;
    public final RadioButton primaryOption;
    public final RadioButton radioClose;
    public final RadioButton secondaryOption;
    public final ShimmerButton btnSubmit;
    public final ShimmerButton submitLayout;
    public final CheckBox spCheck;
    public final CheckBox dpCheck;
    public final CheckBox tpCheck;

    /**
     * Stores all 24 view arguments exactly as given with no null check, so a view missing from a
     * subclass's layout leaves its field null.
     */
    public PlayMainGameBaseBinding(
            View root,
            CheckBox checkBoxDp,
            CheckBox checkBoxSp,
            CheckBox checkBoxTp,
            AutoCompleteTextView closeDigitInput,
            AutoCompleteTextView digitInput,
            AnimatedOutlineEditText pointsInput,
            FrameLayout backButton,
            LinearLayout closeDigitLayout,
            ShimmerButton proceedButton,
            CardView sessionLayout,
            ShimmerButton submitButton,
            ConstraintLayout rootLayout,
            TextView walletBalanceText,
            RadioButton closeSessionRadio,
            RadioButton openSessionRadio,
            RadioGroup sessionGroup,
            RecyclerView digitList,
            LinearLayout panelLayout,
            TextView bidsCountText,
            TextView gameNameText,
            TextView closeDigitLabel,
            TextView dateText,
            TextView digitLabel,
            TextView pointCountText
    ) {
        // Fields are assigned only after super() returns. Code run from the ViewDataBinding
        // constructor therefore sees them as null.
        super(root, walletBalanceText);

        this.checkBoxDp = checkBoxDp;
        this.checkBoxSp = checkBoxSp;
        this.checkBoxTp = checkBoxTp;
        this.secondInput = closeDigitInput;
        this.firstInput = digitInput;
        this.pointsInput = pointsInput;
        this.backButton = backButton;
        this.closeDigitLayout = closeDigitLayout;
        this.proceedButton = proceedButton;
        this.sessionLayout = sessionLayout;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        // walletBalanceText is kept here as well as being handed to PlayGameBinding above.
        this.walletBalanceText = walletBalanceText;
        this.closeSessionRadio = closeSessionRadio;
        this.openSessionRadio = openSessionRadio;
        this.sessionGroup = sessionGroup;
        this.digitList = digitList;
        this.panelLayout = panelLayout;
        this.bidsCountText = bidsCountText;
        this.gameNameText = gameNameText;
        this.secondLabel = closeDigitLabel;
        this.dateText = dateText;
        this.firstLabel = digitLabel;
        this.pointCountText = pointCountText;
        // Each field from here on repeats an earlier argument: walletText is walletBalanceText,
        // radioOpen and primaryOption are openSessionRadio, radioClose and secondaryOption are
        // closeSessionRadio, and btnSubmit and submitLayout are submitButton.
        this.walletText = walletBalanceText;
        this.radioOpen = openSessionRadio;
        this.primaryOption = openSessionRadio;
        this.radioClose = closeSessionRadio;
        this.secondaryOption = closeSessionRadio;
        this.btnSubmit = submitButton;
        this.submitLayout = submitButton;
        // spCheck, dpCheck and tpCheck mirror checkBoxSp, checkBoxDp and checkBoxTp, matched by
        // type letter rather than by argument position.
        this.spCheck = checkBoxSp;
        this.dpCheck = checkBoxDp;
        this.tpCheck = checkBoxTp;
    }
    }
