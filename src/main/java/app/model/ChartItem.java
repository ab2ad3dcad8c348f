package app.model;

/**
 * One market of the side chart list: its name and the address of its chart page.
 */
public final class ChartItem {
    public String name;
    /**
     * Public mutable fields with no constructor; both stay null until assigned.
     */
    public String chartUrl;
}
