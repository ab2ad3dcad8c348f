package app.model;

/**
 * One wallet transaction: type "1" and "3" are credits, "2" a debit; balance is the balance after it.
 */
public final class TransactionItem {
    public final String title;
    public final String date;
    public final String amount;
    public final String type;
    public final String balance;

    /**
     * Arguments follow field order; all are strings, so type must be compared as text, not as a
     * number.
     */
    public TransactionItem(String title, String date, String amount, String type, String balance) {
        this.title = title;
        this.date = date;
        this.amount = amount;
        this.type = type;
        this.balance = balance;
    }
}
