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

/**
 * Fields are declared in a different order from the constructor parameters; callers must follow
 * the parameter list.
 */
public abstract class MainGameFormBinding extends w0.e_2 {
    public final LinearLayout buttonLayout;
    public final RadioButton rbMainGameCloseSession;
    public final RadioButton rbMainGameOpenSession;
    public final RadioGroup rgMainGameSession;
    public final RecyclerView rvPlayMainGame;
    public final TextView tvBids;
    public final TextView tvBidsCount;
    public final TextView tvMiddleMain;
    public final TextView tvPointCount;
    public final CheckBox checkBoxJodi;
    public final CheckBox checkBoxHoverJodi;
    public final CheckBox checkBoxSp;
    public final AutoCompleteTextView closeDigit;
    public final AutoCompleteTextView enterDigit;
    public final AnimatedOutlineEditText enterPoints;
    public final ImageView icon;
    public final LinearLayout llDigitSession;
    public final ShimmerButton mainGameSubmitBtn;
    public final LinearLayout mainInput;
    public final ShimmerButton proceedBtn;
    public final ConstraintLayout rootLayout;
    public final TextView tvDate;
    public final TextView totalamount;

    /**
     * Arguments are positional and many share a type: three CheckBoxes, closeDigit before
     * enterDigit, mainGameSubmitBtn before proceedBtn, the open RadioButton before the close one,
     * and five TextViews at the end. Swapping two of the same type compiles but binds the wrong
     * view.
     */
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
        // Every field is final, so this constructor is the only place each one is set.
        super(0, _root, null);
        this.checkBoxJodi = checkBoxJodi;
        this.checkBoxHoverJodi = checkBoxHoverJodi;
        this.checkBoxSp = checkBoxSp;
        this.closeDigit = closeDigit;
        this.enterDigit = enterDigit;
        this.enterPoints = enterPoints;
        this.icon = icon;
        this.llDigitSession = llDigitSession;
        this.mainGameSubmitBtn = mainGameSubmitBtn;
        this.mainInput = mainInput;
        this.proceedBtn = proceedBtn;
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
        this.rbMainGameOpenSession = rbMainGameOpenSession;
        this.rbMainGameCloseSession = rbMainGameCloseSession;
        this.rgMainGameSession = rgMainGameSession;
        this.rvPlayMainGame = rvPlayMainGame;
        this.buttonLayout = buttonLayout;
        this.tvBids = tvBids;
        this.tvBidsCount = tvBidsCount;
        this.tvPointCount = tvPointCount;
        this.totalamount = totalamount;
        this.tvMiddleMain = tvMiddleMain;
    }
}
