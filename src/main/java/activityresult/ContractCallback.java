package activityresult;

import app.ui.util.ViewHelper;

/**
 * Pairs a result callback with the ViewHelper that parses its raw result.
 */
public final class ContractCallback {
    public final ViewHelper contract;
    public final ActivityResultCallback callback;

    public ContractCallback(ActivityResultCallback callback, ViewHelper contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
