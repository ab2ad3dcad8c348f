package app.model;

/**
 * One bid added on a play screen before submit. digits and closeDigits are sent as "digits" and
 * "closedigits"; points is the whole-number amount as typed. digit and number are digits, and
 * amount is points, under the names some forms read (all final, so they never differ).
 */
public final class BidEntry {
    public final String digits;
    public final String digit;
    public final String number;
    public final String closeDigits;
    public final String points;
    public final String amount;
    public final String gameType;
    public final String session;

    /**
     * Arguments are stored as given. Null or empty values are not checked, and points is not
     * parsed here.
     */
    public BidEntry(String digits, String closeDigits, String points, String gameType, String session) {
        this.digits = digits;
        // Each alias is a final copy of the same reference, so digit, number and digits never
        // disagree.
        this.digit = digits;
        this.number = digits;
        this.closeDigits = closeDigits;
        this.points = points;
        this.amount = points;
        this.gameType = gameType;
        this.session = session;
    }
}
