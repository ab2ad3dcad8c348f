/*
 * Holds the views of the main game play screen as final fields, filled once from the constructor's
 * arguments, and passes the root and the date text up to the parent binding. Besides the primary
 * names, several alias fields hold the same view objects as a primary field, so callers written
 * against either name reach one view. Nothing here reads or changes the views themselves.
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

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public abstract class PlayMainGameBindingBase extends bindings.DigitJodiBinding {

    public final AutoCompleteTextView closeDigitInput;
    public final AutoCompleteTextView digitInput;
    public final AnimatedOutlineEditText pointsInput;
    public final ImageView backImage;
    public final AutoCompleteTextView bidDigitInput;
    public final LinearLayout sessionLayout;
    public final ShimmerButton proceedButton;
    public final LinearLayout closeDigitLayout;
    public final ShimmerButton resetButton;
    public final ConstraintLayout rootLayout;
    public final TextView gameDateText;
    public final RadioButton openSessionRadio;
    public final RadioButton closeSessionRadio;
    public final AutoCompleteTextView bidCountInput;
    public final RecyclerView bidsRecycler;
    public final LinearLayout sessionGroupLayout;
    public final TextView bidsTotalText;
    public final TextView bidsCountText;
    public final TextView middleText;
    public final TextView pointCountText;
    // Other names callers use for these views: the same view objects.
    public final TextView walletText;
    public final TextView dateText;
    public final RadioButton radioOpen;
    public final RadioButton primaryOption;
    public final RadioButton openRadio;
    public final RadioButton radioClose;
    public final RadioButton secondaryOption;
    public final RadioButton closeRadio;
    public final ShimmerButton btnSubmit;
    public final ShimmerButton submitLayout;

    /**
     * Every view argument is stored unchanged with no null checks, so a null argument leaves its
     * field and any aliases of it null.
     */
    public PlayMainGameBindingBase(View root, AutoCompleteTextView closeDigitInput, AutoCompleteTextView digitInput, AnimatedOutlineEditText pointsInput, ImageView backImage,
                                      AutoCompleteTextView bidDigitInput, LinearLayout sessionLayout, ShimmerButton proceedButton, LinearLayout closeDigitLayout,
                                      ShimmerButton resetButton,  ConstraintLayout rootLayout, TextView gameDateText,
                                      RadioButton openSessionRadio, RadioButton closeSessionRadio,  AutoCompleteTextView bidCountInput, RecyclerView bidsRecycler,
                                      LinearLayout sessionGroupLayout, TextView bidsTotalText, TextView bidsCountText, TextView middleText,
                                      TextView pointCountText) {
        // The parent binding receives gameDateText, the same object later stored as both
        // gameDateText and walletText.
        super(root, gameDateText);
        this.closeDigitInput = closeDigitInput;
        this.digitInput = digitInput;
        this.pointsInput = pointsInput;
        this.backImage = backImage;
        this.bidDigitInput = bidDigitInput;
        this.sessionLayout = sessionLayout;
        this.proceedButton = proceedButton;
        this.closeDigitLayout = closeDigitLayout;
        this.resetButton = resetButton;
        this.rootLayout = rootLayout;
        this.gameDateText = gameDateText;
        this.openSessionRadio = openSessionRadio;
        this.closeSessionRadio = closeSessionRadio;
        this.bidCountInput = bidCountInput;
        this.bidsRecycler = bidsRecycler;
        this.sessionGroupLayout = sessionGroupLayout;
        this.bidsTotalText = bidsTotalText;
        this.bidsCountText = bidsCountText;
        this.middleText = middleText;
        this.pointCountText = pointCountText;
        // Aliases copy constructor parameters, so each one equals the primary field set from the
        // same parameter: walletText is gameDateText and dateText is middleText.
        this.walletText = gameDateText;
        this.dateText = middleText;
        // closeSessionRadio holds the open-session radio (rbMainGameOpenSession).
        this.radioOpen = closeSessionRadio;
        this.primaryOption = closeSessionRadio;
        this.openRadio = closeSessionRadio;
        // The three close-named aliases take openSessionRadio, the mirror of the three open-named
        // aliases above; changing either group changes which radio every caller using those names
        // acts on.
        this.radioClose = openSessionRadio;
        this.secondaryOption = openSessionRadio;
        this.closeRadio = openSessionRadio;
        // Both submit aliases hold the reset button's view object, so a listener set through
        // btnSubmit or submitLayout replaces the one set through resetButton.
        this.btnSubmit = resetButton;
        this.submitLayout = resetButton;
    }
}
