/*
 * Routes the results of launched activities back to callbacks registered under string keys.
 * register gives each key a random request code, and the two maps let a code and its key be looked
 * up in either direction. When a result arrives for a key that has a registered callback and is
 * listed in launchedKeys, it is parsed and delivered at once. Otherwise the raw result is stored
 * until register is called again for that key, which then parses and delivers it. Subclasses
 * implement onLaunch to start the activity for a request code.
 */
package activityresult;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import helper.DrawerView;
import app.ui.util.ViewHelper;

import random.RandomSource;

public abstract class ActivityResultRegistry {
    /**
     * codeToKey and keyToCode are inverse maps, and register always writes both together.
     */
    public final HashMap codeToKey = new HashMap();
    public final HashMap keyToCode = new HashMap();
    public final HashMap pendingKeys = new HashMap();
    public ArrayList launchedKeys = new ArrayList();
    public final transient HashMap callbacks = new HashMap();
    public final HashMap pendingResults = new HashMap();
    public final Bundle storedResults = new Bundle();

    /**
     * Returns false only for a request code that register never handed out, so the caller can pass
     * the result on. A known code is always consumed and true is returned.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String str = (String) codeToKey.get(requestCode);
        if (str == null) {
            return false;
        }
        ContractCallback contractCallback = (ContractCallback) callbacks.get(str);
        if (contractCallback != null) {
            ActivityResultCallback callback = contractCallback.callback;
            if (callback != null) {
                // The result is delivered only while the key is in launchedKeys. Removing the key
                // afterwards means a later result for the same key is stored instead of delivered
                // a second time.
                if (launchedKeys.contains(str)) {
                    callback.onActivityResult(contractCallback.contract.parseResult(resultCode, data));
                    launchedKeys.remove(str);
                    return true;
                }
            }
        }
        // Any pending output for the key is dropped, so register later delivers the newer raw
        // result stored below.
        pendingResults.remove(str);
        ActivityResult activityResultBundleToActivityResult = new ActivityResult(resultCode, data);
        storedResults.putParcelable(str, activityResultBundleToActivityResult);
        return true;
    }

    public abstract void onLaunch(int requestCode, ViewHelper contract, Object input);

    /**
     * Registers the callback under the key, giving the key a random unused request code on first use,
     * and hands over any pending or stored result at once.
     */
    public final DrawerView register(String key, ViewHelper contract, ActivityResultCallback callback) {
        Integer num = (Integer) keyToCode.get(key);
        if (num == null) {
            // nextInt(2147418112) + 65536 gives a code from 65536 up to Integer.MAX_VALUE: a draw
            // of 0 gives 65536, and a draw of 2147418111 gives 2147483647.
            int iE = RandomSource.generator.nextInt(2147418112) + 65536;
            // The code is redrawn until it is unused, which keeps the key-to-code mapping
            // one-to-one.
            while (codeToKey.containsKey(iE)) {
                iE = RandomSource.generator.nextInt(2147418112) + 65536;
            }
            codeToKey.put(iE, key);
            keyToCode.put(key, iE);
        }
        // Replaces any earlier callback for this key while the key keeps its existing request
        // code.
        callbacks.put(key, new ContractCallback(callback, contract));
        if (pendingResults.containsKey(key)) {
            Object obj = pendingResults.get(key);
            pendingResults.remove(key);
            // Pending values are passed as they are, while the stored raw result below first goes
            // through contract.parseResult.
            callback.onActivityResult(obj);
        }
        ActivityResult activityResult = (ActivityResult) storedResults.getParcelable(key);
        if (activityResult != null) {
            storedResults.remove(key);
            callback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data));
        }
        return new DrawerView(this, key, contract);
    }
}
