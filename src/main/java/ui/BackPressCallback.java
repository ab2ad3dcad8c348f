package ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Back callback of the home screen. While it is enabled, Back runs the handler instead of closing
 * the screen.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final BackPressHandler handler;

    public BackPressCallback(boolean enabled, BackPressHandler handler) {
        super(enabled);
        this.handler = handler;
    }

    @Override
    public final void handleOnBackPressed() {
        // Only shows the exit prompt; the screen is closed only by the prompt's Yes.
        this.handler.run();
    }
}
