package app.callbacks;

import com.welveto.bhau.Chat;

import app.chicken.road.JsonResponseCallback;

import app.listeners.ErrorCallback;

import i5.d_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Type 0 builds its parameters from the given Chat's userId alone. Type 1 returns a copy of the
 * given map.
 */
public final class ChatMessagesRequest extends l3.j_2 {
    public final Object payload;
    public final int type;

    public ChatMessagesRequest(Map map, JsonResponseCallback jsonResponseCallback, JsonResponseCallback jsonResponseCallback2) {
        super(1, "https://api.example/auth/chicken_demo_round.php", jsonResponseCallback, jsonResponseCallback2);
        this.type = 1;
        this.payload = map;
    }

    @Override
    public final Map i() {
        switch (this.type) {
            case 0:
                n9.g_2[] pairs = new n9.g_2[1];
                String userId = ((Chat) this.payload).userId;
                // userId is read when parameters are requested, not at construction, and this
                // throws if it was never assigned.
                if (userId == null) {
                    d_2.d0("userId");
                    throw null;
                }
                pairs[0] = new n9.g_2("user_id", userId);
                HashMap map = new HashMap<>(x6.b_2.B(1));
                o9.r_2.P(map, pairs);
                return map;
            default:
                Map params = (Map) this.payload;
                d_2.m(params, "<this>");
                // Copies the map, so later changes to the caller's map do not alter what this
                // returns.
                return new LinkedHashMap<>(params);
        }
    }

    public ChatMessagesRequest(Chat chat, ChatCallback chatCallback, ErrorCallback errorCallback) {
        super(1, "https://api.example/auth/get_chat_messages.php", chatCallback, errorCallback);
        this.type = 0;
        this.payload = chat;
    }
}
