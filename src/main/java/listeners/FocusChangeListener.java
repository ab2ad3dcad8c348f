package listeners;

import android.view.View;

import com.welveto.bhau.game.Chiken;

/**
 * Focus listener of the Chicken Road bet field (kind 2): a typed amount becomes the bet when the
 * field loses focus.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Chiken chiken;

    public FocusChangeListener(int kind, Chiken chiken) {
        this.chiken = chiken;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Nothing happens on gaining focus, so an amount being typed is not applied until the user
        // leaves the field.
        if (!hasFocus) {
            this.chiken.setBetAmount(this.chiken.readBetAmount());
        }
    }
}
