/*
 * Sends a form POST that carries the current user's id for a ReferCode request. Replies go to the
 * given callback and failures to the error listener.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welveto.bhau.ReferCode;

import java.util.HashMap;
import java.util.Map;

public final class UserIdRequest extends StringRequest {
    public final int type;
    public final ReferCode referCode;

    public UserIdRequest(String str, ReferCode referCode, ReferCodeCallback referCodeCallback, Response.ErrorListener errorListener, int i) {
        // Method 1 is Volley's POST, so the map from getParams is sent form-encoded in the body.
        super(1, str, referCodeCallback, errorListener);
        this.type = i;
        this.referCode = referCode;
    }

    @Override
    public final Map getParams() {
        // Both branches build the same map, so type does not change what is sent. userId is read
        // when Volley builds the body, not when the request is created.
        switch (this.type) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("user_id", this.referCode.userId);
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("user_id", this.referCode.userId);
                return hashMap2;
        }
    }
}
