package app.chicken.road;

import com.welveto.bhau.game.Chiken;

/**
 * A GameCallback bound to the Chicken Road screen; the surface reaches the screen's views through
 * activity (ChickenUiCallback is the one kind).
 */
public abstract class ActivityGameCallback implements GameCallback {
    public final Chiken activity;

    /**
     * Protected, so only subclasses construct it; activity is stored as given.
     */
    protected ActivityGameCallback(Chiken activity) {
        this.activity = activity;
    }
}
