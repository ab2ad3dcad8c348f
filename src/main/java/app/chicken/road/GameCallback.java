package app.chicken.road;

/**
 * Round events the Chicken Road surface reports to its screen.
 */
public interface GameCallback {
    /**
     * Implementations receive these from the surface; this interface fixes no calling thread.
     */
    void onRoundStarted(String roundId);

    void onCashOut(int points);

    void onError(String message);
}
