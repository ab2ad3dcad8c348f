package app.model;

/**
 * One withdraw request from api-user-withdraw-transaction-history. requestStatus "0" = pending,
 * "1" = rejected, else approved; paymentMethod "2"/"3"/"4" = Paytm/Google Pay/PhonePe.
 */
public final class WithdrawFund {
    public String requestNumber;
    public String paymentMethod;
    public String requestAmount;
    public String insertDate;
    /**
     * Status codes are strings; any value other than "0" or "1" counts as approved.
     */
    public String requestStatus;
    public String paymentReceipt;
    public String remark;
}
