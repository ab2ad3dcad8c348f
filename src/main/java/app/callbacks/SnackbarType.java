package app.callbacks;

/**
 * Look of the custom snackbar dialog: icon and colours per type.
 */
public enum SnackbarType {
    /**
     * Declaration order fixes ordinal() and values(), so reordering changes both.
     */
    ERROR,
    WARNING,
    SUCCESS,
    INFO
}
