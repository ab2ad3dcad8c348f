package app.model;

/**
 * One notice of the notice board (fetch_notice.php).
 */
public final class NoticeBoardItem {
    public final String title;
    public final String message;

    /**
     * Immutable once built; nothing here checks either value for null.
     */
    public NoticeBoardItem(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
