/*
 * Volley string request that POSTs form parameters. It is built by one of two constructors that
 * share the same fields. The Chat constructor sets type 0, and getParams sends only that chat's
 * user_id. The Map constructor sets type 1, and getParams sends a copy of the map. type and
 * payload must stay paired, because getParams casts payload according to type.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welveto.bhau.Chat;

import app.chicken.road.JsonResponseCallback;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatMessagesRequest extends StringRequest {
    public final Object payload;
    public final int type;

    public ChatMessagesRequest(Map map, JsonResponseCallback jsonResponseCallback, JsonResponseCallback jsonResponseCallback2) {
        // Method code 1 is Volley's POST; both constructors use it.
        super(1, "https://api.example/auth/chicken_demo_round.php", jsonResponseCallback, jsonResponseCallback2);
        this.type = 1;
        this.payload = map;
    }

    @Override
    public final Map getParams() {
        switch (this.type) {
            case 0:
                Pair[] pairs = new Pair[1];
                String userId = ((Chat) this.payload).userId;
                if (userId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
                pairs[0] = new Pair("user_id", userId);
                HashMap map = new HashMap<>(MapsKt.mapCapacity(1));
                MapsKt.putAll(map, pairs);
                return map;
            default:
                Map params = (Map) this.payload;
                Intrinsics.checkNotNullParameter(params, "<this>");
                // Returns a new LinkedHashMap built from the caller's map, keeping its iteration
                // order, so later changes to the original do not reach the request.
                return new LinkedHashMap<>(params);
        }
    }

    public ChatMessagesRequest(Chat chat, ChatCallback chatCallback, Response.ErrorListener errorCallback) {
        super(1, "https://api.example/auth/get_chat_messages.php", chatCallback, errorCallback);
        this.type = 0;
        this.payload = chat;
    }
}
