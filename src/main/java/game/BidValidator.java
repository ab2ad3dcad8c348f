package game;

import app.callbacks2.MainGameClickListener;
import app.databinding.MainGameBinding;
import com.welveto.bhau.matka.ScreenMainGame;

/**
 * Makes the click listeners of the game rows of ScreenMainGame (MainGameClickListener kind = the
 * row's button number; 0 is the back button).
 */
public final class BidValidator {

    private BidValidator() {
    }

    /**
     * Each call makes a new listener bound to the screen and the row's button number.
     */
    public static MainGameClickListener createClickListener(MainGameBinding binding, ScreenMainGame game, int kind) {
        return new MainGameClickListener(game, kind);
    }

    /** The same factory under the name ScreenMainGame calls. */
    public static MainGameClickListener clickListener(MainGameBinding binding, ScreenMainGame game, int kind) {
        return createClickListener(binding, game, kind);
    }
}
