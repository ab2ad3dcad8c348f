/*
 * Keeps the screen's chkSp, chkDp and chkTp checkboxes mutually exclusive: checking one clears the
 * other two. Going by which boxes each case clears, case 0 belongs on chkDp, case 1 on chkSp and
 * any other value on chkTp. Unchecking does nothing, so all three may end up unchecked. The clears
 * fire the other listeners with isChecked false, which return at once, so they never call back
 * into each other in a loop.
 */
package app.callbacks2;

import android.widget.CompoundButton;

import com.welveto.bhau.matka.ScreenPlayGameSpDpTp;

public final class SpDpTpToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ScreenPlayGameSpDpTp gameScreen;

    public final int caseIndex;

    public SpDpTpToggleListener(ScreenPlayGameSpDpTp gameScreen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.gameScreen = gameScreen;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (this.caseIndex) {

            case 0: {
                ScreenPlayGameSpDpTp gameScreen = this.gameScreen;

                if (isChecked) {
                    gameScreen.getBinding().chkSp.setChecked(false);
                    gameScreen.getBinding().chkTp.setChecked(false);
                    return;
                }
                return;
            }

            case 1: {
                ScreenPlayGameSpDpTp gameScreen = this.gameScreen;

                if (isChecked) {
                    gameScreen.getBinding().chkDp.setChecked(false);
                    gameScreen.getBinding().chkTp.setChecked(false);
                    return;
                }
                return;
            }

            default: {
                ScreenPlayGameSpDpTp gameScreen = this.gameScreen;

                if (isChecked) {
                    gameScreen.getBinding().chkDp.setChecked(false);
                    gameScreen.getBinding().chkSp.setChecked(false);
                    return;
                }
                return;
            }

        }
    }
}
