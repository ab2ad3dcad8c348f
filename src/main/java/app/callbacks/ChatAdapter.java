package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.R;

import java.util.ArrayList;
import java.util.List;

import n1.m1_2;
import n1.o0_2;

/**
 * Holds the caller's list directly. Later changes to that list show up in the count and in
 * binding.
 */
public final class ChatAdapter extends o0_2 {
    public final List messages;

    public ChatAdapter(ArrayList arrayList) {
        this.messages = arrayList;
    }

    @Override
    public final int a() {
        return this.messages.size();
    }

    // View type 1 is a sent message, 2 a received one.
    @Override
    public final int c(int i) {
        // Only msgType 0 counts as sent. Every other value, not just one particular value, is
        // shown as received.
        return ((ChatMessage) this.messages.get(i)).msgType == 0 ? 1 : 2;
    }

    @Override
    public final void g(m1_2 baseViewHolder, int i) {
        ChatMessage chatMessage = (ChatMessage) this.messages.get(i);
        // A holder of any other type is left unbound.
        if (baseViewHolder instanceof SentMessageViewHolder) {
            SentMessageViewHolder sentMessageViewHolder = (SentMessageViewHolder) baseViewHolder;
            i5.d_2.m(chatMessage, "msg");
            i5.d_2.a(chatMessage, sentMessageViewHolder.messageText, sentMessageViewHolder.attachmentImage, sentMessageViewHolder.timeText);
        } else if (baseViewHolder instanceof ReceivedMessageViewHolder) {
            ReceivedMessageViewHolder receivedMessageViewHolder = (ReceivedMessageViewHolder) baseViewHolder;
            i5.d_2.m(chatMessage, "msg");
            i5.d_2.a(chatMessage, receivedMessageViewHolder.messageText, receivedMessageViewHolder.attachmentImage, receivedMessageViewHolder.timeText);
        }
    }

    @Override
    public final m1_2 h(RecyclerView recyclerView, int i) {
        i5.d_2.m(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Any view type other than 1 inflates the received layout. This matches c(), which only
        // returns 1 or 2.
        if (i == 1) {
            View inflate = from.inflate(R.layout.item_chat_sent, recyclerView, false);
            i5.d_2.j(inflate);
            return new SentMessageViewHolder(inflate);
        }
        View inflate2 = from.inflate(R.layout.item_chat_received, recyclerView, false);
        i5.d_2.j(inflate2);
        return new ReceivedMessageViewHolder(inflate2);
    }
}
