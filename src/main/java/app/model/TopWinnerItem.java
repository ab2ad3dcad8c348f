package app.model;

/**
 * One row of the top-winner list: masked user name, amount text, market, digit and time.
 */
public final class TopWinnerItem {
    public String userName;
    /**
     * amount is display text, not a number; nothing here does arithmetic on it.
     */
    public String amount;
    public String market;
    public String digit;
    public String time;
}
