package app.model;

/**
 * One win from a wining-history endpoint: its note, amount, date and request number (id).
 */
public final class WinRecord {
    public final String note;
    public final String amount;
    public final String date;
    public final String id;

    /**
     * Argument order is note, amount, date, id; swapping two strings still compiles.
     */
    public WinRecord(String note, String amount, String date, String id) {
        this.note = note;
        this.amount = amount;
        this.date = date;
        this.id = id;
    }
}
