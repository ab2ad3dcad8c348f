package listeners;

import android.view.View;

import com.welveto.bhau.matka.AnimatedOutlineEditText;

/**
 * Focus listener of AnimatedOutlineEditText (kind 3): the outline pulses while the field has
 * focus and goes back to the thin border when it loses it.
 */
public final class FocusDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final AnimatedOutlineEditText editText;

    public FocusDispatcher(int kind, AnimatedOutlineEditText editText) {
        this.kind = kind;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The pulse runs only while the field has focus; cancel stops it where it is.
        if (hasFocus) {
            this.editText.pulseAnimator.start();
        } else {
            this.editText.pulseAnimator.cancel();
        }
        // Runs after the animator change on both gain and loss, so the border matches the new
        // focus state.
        this.editText.updateBorder();
    }
}
