/*
 * One radio group listener shared by three screens, with kind choosing the screen and behavior.
 * Kind 0 maps the Chiken difficulty buttons to 0, 1 or 2 and applies the value only when no round
 * is running. Kind 1 clears the odd/even screen's confirmation and refreshes it. Any other kind
 * stores the checked button on the SpDpTp screen and sets its total label. The screen is cast to
 * the type that matches kind, so a wrong pairing throws ClassCastException.
 */
package app.chicken.road;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welveto.bhau.R;
import com.welveto.bhau.game.Chiken;
import com.welveto.bhau.matka.ScreenGamePlayOddEven;
import com.welveto.bhau.matka.ScreenPlayGameSpDpTp;

import androidx.appcompat.app.AppCompatActivity;
import app.databinding.MainGameFormBinding;

public final class ScreenRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;
    public final AppCompatActivity screen;

    public ScreenRadioListener(AppCompatActivity screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int kind = this.kind;
        AppCompatActivity that = this.screen;
        switch (kind) {
            case 0: {
                Chiken chiken = (Chiken) that;
                // An unknown id, including -1 when the group is cleared, falls back to 0, the same
                // value as rbEasy.
                int difficulty = 0;
                if (checkedId == R.id.rbEasy) {
                    difficulty = 0;
                } else if (checkedId == R.id.rbMedium) {
                    difficulty = 1;
                } else if (checkedId == R.id.rbHard) {
                    difficulty = 2;
                }

                // During a round the change is dropped: the group shows the new choice, but the
                // surface keeps its difficulty.
                if (!chiken.roundRunning) {
                    chiken.gameSurface.setDifficulty(difficulty);
                    return;
                }

                return;
            }
            case 1: {
                ScreenGamePlayOddEven oddEvenScreen = (ScreenGamePlayOddEven) that;
                View rb = oddEvenScreen.findViewById(checkedId);
                RadioButton button = (RadioButton) rb;
                // Any change of choice makes the user confirm their selection again.
                oddEvenScreen.selectionConfirmed = false;
                oddEvenScreen.refreshSelection();
                return;
            }
            default: {
                ScreenPlayGameSpDpTp panaScreen = (ScreenPlayGameSpDpTp) that;
                View rbu = panaScreen.findViewById(checkedId);
                // If checkedId is -1 after a clear, findViewById returns null and the getText call
                // below throws NullPointerException.
                panaScreen.radioButton = (RadioButton) rbu;
                MainGameFormBinding binding = panaScreen.getBinding();
                RadioButton currentRadio = panaScreen.radioButton;
                String label = currentRadio.getText().toString();
                // An exact "Open" label becomes "Open Ank"; every other label, including "Close",
                // becomes "Close Ank".
                if (label.equals("Open")) {
                    label = "Open Ank";
                } else {
                    label = "Close Ank";
                }
                binding.totalText.setText(label);
                return;
            }
        }
    }
}
