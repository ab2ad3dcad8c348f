/*
 * Volley listener for the Chat screen's requests, with the constructor index choosing the
 * handling. Index 0 parses a String chat-history reply and refills the ChatAdapter. Any other
 * index treats the reply as raw NetworkResponse bytes from a send, and on success clears the input
 * and preview and reloads history. The same object serves as error listener, which only shows a
 * toast. ChatClickListener builds index 1 as its send listener and index 2 as its error listener.
 * The index must match the request type, or the cast of the reply fails and is rethrown. Both
 * paths count a reply as success only when ResponseCode is the string "1".
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welveto.bhau.Chat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatCallback implements Response.Listener, Response.ErrorListener {
    public final Chat chat;
    public final int index;

    public ChatCallback(Chat chat, int i) {
        this.index = i;
        this.chat = chat;
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            final Chat chat = this.chat;
            switch (this.index) {
                case 0:
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    JSONObject jSONObject = new JSONObject(str);
                    // optString returns "" for a missing key, so a reply without ResponseCode is
                    // ignored silently, the same as a failure code.
                    if (Intrinsics.areEqual(jSONObject.optString("ResponseCode"), "1")) {
                        ArrayList<ChatMessage> arrayList = new ArrayList<>();
                        JSONArray optJSONArray = jSONObject.optJSONArray("ChatList");
                        // A missing or non-array ChatList is treated as empty, which still clears
                        // the adapter below and removes any messages already shown.
                        if (optJSONArray == null) {
                            optJSONArray = new JSONArray();
                        }
                        int length = optJSONArray.length();
                        // getJSONObject throws JSONException if an entry is not an object; the
                        // catch then drops the whole reply, and the adapter stays as it was
                        // because it is only filled after the loop.
                        for (int i5 = 0; i5 < length; i5++) {
                            JSONObject jSONObject2 = optJSONArray.getJSONObject(i5);
                            // The opt getters turn missing numeric fields into 0 and missing
                            // string fields into "", so a partial entry still produces a
                            // ChatMessage.
                            int optInt = jSONObject2.optInt("id");
                            int optInt2 = jSONObject2.optInt("admin_id");
                            String optString = jSONObject2.optString("user_id");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            int optInt3 = jSONObject2.optInt("msg_type");
                            int optInt4 = jSONObject2.optInt("is_read");
                            String optString2 = jSONObject2.optString("voice_note");
                            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                            String optString3 = jSONObject2.optString("attachment");
                            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                            String optString4 = jSONObject2.optString("text_message");
                            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                            String optString5 = jSONObject2.optString("create_date");
                            Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                            arrayList.add(new ChatMessage(optInt, optInt2, optString, optInt3, optInt4, optString2, optString3, optString4, optString5));
                        }
                        ChatAdapter chatAdapter = chat.chatAdapter;
                        if (chatAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                            throw null;
                        }
                        // The list is replaced rather than appended, so each history reply shows
                        // exactly the server's list, in the server's order.
                        chatAdapter.messages.clear();
                        chatAdapter.messages.addAll(arrayList);
                        chatAdapter.notifyDataSetChanged();
                        // Scrolling to size - 1 shows the last entry; the scroll is skipped for an
                        // empty list because position -1 is invalid.
                        if (!arrayList.isEmpty()) {
                            RecyclerView recyclerView = chat.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(arrayList.size() - 1);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                default:
                    NetworkResponse responseBytes = (NetworkResponse) obj;
                    Intrinsics.checkNotNullParameter(chat, "this$0");
                    // The send reply arrives as raw bytes and is decoded as UTF-8, whatever
                    // charset the response headers declare.
                    byte[] bArr = responseBytes.data;
                    Intrinsics.checkNotNullExpressionValue(bArr, "data");
                    String str2 = new String(bArr, Charsets.UTF_8);
                    JSONObject jSONObject3 = new JSONObject(str2);
                    if (Intrinsics.areEqual(jSONObject3.optString("ResponseCode"), "1")) {
                        TextView textView = chat.messageInput;
                        if (textView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edtMessage");
                            throw null;
                        }
                        textView.setText("");
                        // Clearing selectedImageUri matters because ChatClickListener attaches the
                        // image whenever it is non-null; leaving it set would send the same image
                        // again with the next message.
                        chat.selectedImageUri = null;
                        View view = chat.previewContainer;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutPreview");
                            throw null;
                        }
                        view.setVisibility(View.GONE);
                        ImageView imageView = chat.previewImage;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivPreview");
                            throw null;
                        }
                        imageView.setImageDrawable(null);
                        // The sent message is shown by reloading history from the server, not by
                        // adding it locally.
                        chat.fetchChatHistory();
                        return;
                    }
                    // A failure reply keeps the typed text and the selected image, so the user can
                    // send again without re-entering them.
                    Toast.makeText(chat, jSONObject3.optString("ResponseMsg"), Toast.LENGTH_SHORT).show();
                    return;
            }
        } catch (Throwable th) {
            // A malformed body is dropped here; any other exception propagates out of the
            // listener.
            if (th instanceof JSONException) {
                return;
            }
            throw rethrow(th);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError apiException) {
        int i = Chat.initialIndex;
        Chat chat = this.chat;
        Intrinsics.checkNotNullParameter(chat, "this$0");
        // Shown for any Volley error; getMessage can be null for errors such as timeouts, in which
        // case the toast text ends in the word null.
        Toast.makeText(chat, "Message sending failed " + apiException.getMessage(), Toast.LENGTH_SHORT).show();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(th) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
