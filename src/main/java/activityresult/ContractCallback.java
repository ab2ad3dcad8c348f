/*
 * Pairs a result callback with the contract that parses raw results for it; ActivityResultRegistry
 * keeps one pair per key.
 */
package activityresult;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ContractCallback {
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ContractCallback(ActivityResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
