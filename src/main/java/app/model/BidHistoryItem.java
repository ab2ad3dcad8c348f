package app.model;

/**
 * One row of the bid history: gameType is the pana name ("Single Digit", "Jodi Digit", ...),
 * digit and secondDigit are the open and close numbers.
 */
public final class BidHistoryItem {
    public final String gameName;
    public final String gameType;
    public final String session;
    public final String bidDate;
    public final String amount;
    public final String digit;
    public final String secondDigit;

    /**
     * All values are stored as text, unparsed. amount and bidDate keep whatever format they
     * arrived in.
     */
    public BidHistoryItem(String gameName, String gameType, String session, String bidDate, String amount, String digit, String secondDigit) {
        this.gameName = gameName;
        this.gameType = gameType;
        this.session = session;
        this.bidDate = bidDate;
        this.amount = amount;
        this.digit = digit;
        this.secondDigit = secondDigit;
    }
}
