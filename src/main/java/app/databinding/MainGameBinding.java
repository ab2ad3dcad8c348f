package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the market screen views: the back button, the market name and one button per game type.
 * buttonN is the game button that gets MainGameClickListener kind N (ResponseHandler wires them).
 */
public abstract class MainGameBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final TextView tvGameName;
    public final LinearLayout button1;
    public final LinearLayout button2;
    public final LinearLayout button3;
    public final LinearLayout button4;
    public final LinearLayout button5;
    public final LinearLayout button6;
    public final LinearLayout button7;
    public final LinearLayout button8;
    public final LinearLayout button9;
    public final LinearLayout button10;
    public final LinearLayout button11;
    public final LinearLayout button12;
    public final LinearLayout button13;
    public final LinearLayout button14;
    public final LinearLayout button15;
    public final LinearLayout button16;
    public final LinearLayout button17;
    public final LinearLayout button18;
    public final LinearLayout button19;
    public final LinearLayout button20;

    /**
     * Parameters are sorted by layout name, not by button number. The field each view lands in is
     * set below, so callers must pass views by these names.
     */
    public MainGameBinding(View root, LinearLayout digitJodi, LinearLayout doublePana,
            LinearLayout doublePanabulk, LinearLayout dpMotor, LinearLayout fullSangam,
            LinearLayout groupJodi, LinearLayout halfSangam, ImageView ivMainGameBack,
            LinearLayout jodiDigit, LinearLayout jodiDigitbulk, LinearLayout oddEven,
            LinearLayout panelGroup, LinearLayout redJodi, LinearLayout singleDigit,
            LinearLayout singlePana, LinearLayout singlePanabulk, LinearLayout singledigitbulk,
            LinearLayout spMotor, LinearLayout spdptp, LinearLayout tripplePana, TextView tvGameName,
            LinearLayout twoDigitPanel) {
        // There is no binding component and the observed field count is 0. This class watches no
        // data, so no change listeners are created.
        super(null, root, 0);
        // The back view is exposed as actionButton, not under its layout name.
        this.actionButton = ivMainGameBack;
        this.tvGameName = tvGameName;
        // Kinds 1, 5, 7, 10, 12, 13 and 20 are the games that close with the open result (jodi
        // and sangam types); 8 to 11 open the bulk screen, 5 to 7 their own play screens.
        this.button1 = jodiDigit;
        // A button's number is not its parameter position. panelGroup, the twelfth view after
        // root, becomes button2.
        this.button2 = panelGroup;
        this.button3 = twoDigitPanel;
        this.button4 = spdptp;
        this.button5 = digitJodi;
        this.button6 = oddEven;
        this.button7 = redJodi;
        this.button8 = singledigitbulk;
        this.button9 = singlePanabulk;
        this.button10 = jodiDigitbulk;
        this.button11 = doublePanabulk;
        this.button12 = halfSangam;
        this.button13 = fullSangam;
        this.button14 = singleDigit;
        this.button15 = singlePana;
        this.button16 = doublePana;
        this.button17 = tripplePana;
        this.button18 = spMotor;
        this.button19 = dpMotor;
        this.button20 = groupJodi;
    }
}
