package app.model;

/**
 * One notification from api-get-notice.
 */
public final class NoticeItem {
    /**
     * Mutable public fields; date stays a String and is never parsed here.
     */
    public String title;
    public String message;
    public String date;
}
