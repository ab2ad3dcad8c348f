/*
 * Abstract binding for the main game entry form. It stores the session radios, digit and points
 * inputs, three checkboxes, the submit and proceed buttons, and the bid total views, and passes
 * the root and the date view up to SpDpTpBinding. Several views are published under more than one
 * field name. Those fields hold the same object, so a change made through either name shows in
 * both.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.matka.AnimatedOutlineEditText;
import com.welveto.bhau.matka.ShimmerButton;

public abstract class MainGameFormBinding extends bindings.SpDpTpBinding {
    public final LinearLayout buttonLayout;
    public final RadioButton closeSessionButton;
    public final RadioButton openSessionButton;
    public final RadioGroup rgMainGameSession;
    public final RecyclerView recyclerView;
    public final TextView tvBids;
    public final TextView tvBidsCount;
    public final TextView tvMiddleMain;
    public final TextView pointsCountText;
    public final CheckBox chkDp;
    public final CheckBox chkSp;
    public final CheckBox chkTp;
    public final AutoCompleteTextView closeDigitInput;
    public final AutoCompleteTextView digitInput;
    public final AnimatedOutlineEditText pointsInput;
    public final ImageView icon;
    public final LinearLayout llDigitSession;
    public final ShimmerButton mainGameSubmitBtn;
    public final LinearLayout closeDigitLayout;
    public final ShimmerButton proceedButton;
    public final ConstraintLayout rootLayout;
    public final TextView dateTitle;
    public final TextView totalText;
    // Other names callers use for these views: the same view objects.
    public final RadioButton radioOpen;
    public final RadioButton primaryOption;
    public final RadioButton radioClose;
    public final RadioButton secondaryOption;
    public final ShimmerButton btnSubmit;
    public final ShimmerButton submitLayout;

    public MainGameFormBinding(View _root, CheckBox checkBoxJodi,
            CheckBox checkBoxHoverJodi, CheckBox checkBoxSp,
            AutoCompleteTextView closeDigit, AutoCompleteTextView enterDigit,
            AnimatedOutlineEditText enterPoints, ImageView icon,
            LinearLayout llDigitSession,
            ShimmerButton mainGameSubmitBtn,
            LinearLayout mainInput,
            ShimmerButton proceedBtn,
            ConstraintLayout rootLayout,
            TextView tvDate,
            RadioButton rbMainGameOpenSession, RadioButton rbMainGameCloseSession,
            RadioGroup rgMainGameSession,
            RecyclerView rvPlayMainGame,
            LinearLayout buttonLayout, TextView tvBids, TextView tvBidsCount,
            TextView tvPointCount, TextView totalamount,
            TextView tvMiddleMain) {
        // tvDate goes both to the superclass and to dateTitle below.
        super(_root, tvDate);
        // The checkboxes are stored by position: the first argument becomes chkDp, the second
        // chkSp and the third chkTp.
        this.chkDp = checkBoxJodi;
        this.chkSp = checkBoxHoverJodi;
        this.chkTp = checkBoxSp;
        this.closeDigitInput = closeDigit;
        this.digitInput = enterDigit;
        this.pointsInput = enterPoints;
        this.icon = icon;
        this.llDigitSession = llDigitSession;
        this.mainGameSubmitBtn = mainGameSubmitBtn;
        // The mainInput argument is stored as closeDigitLayout.
        this.closeDigitLayout = mainInput;
        this.proceedButton = proceedBtn;
        this.rootLayout = rootLayout;
        this.dateTitle = tvDate;
        this.openSessionButton = rbMainGameOpenSession;
        this.closeSessionButton = rbMainGameCloseSession;
        this.rgMainGameSession = rgMainGameSession;
        this.recyclerView = rvPlayMainGame;
        this.buttonLayout = buttonLayout;
        this.tvBids = tvBids;
        this.tvBidsCount = tvBidsCount;
        this.pointsCountText = tvPointCount;
        // The totalamount argument is stored as totalText.
        this.totalText = totalamount;
        this.tvMiddleMain = tvMiddleMain;
        // closeSessionButton holds the open-session radio (rbMainGameOpenSession).
        this.radioOpen = closeSessionButton;
        this.primaryOption = closeSessionButton;
        // radioClose and secondaryOption share the object in openSessionButton, which is the
        // rbMainGameOpenSession argument.
        this.radioClose = openSessionButton;
        this.secondaryOption = openSessionButton;
        // btnSubmit and submitLayout both refer to the proceedBtn argument, not to
        // mainGameSubmitBtn.
        this.btnSubmit = proceedButton;
        this.submitLayout = proceedButton;
    }
}
