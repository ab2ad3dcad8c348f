/*
 * Shows a chat conversation in a RecyclerView with two row layouts. getItemViewType picks a layout
 * from each message's msgType, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder passes that holder's three views to the shared bind method. Sent and received
 * rows therefore differ only in layout, not in how they are filled.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welveto.bhau.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list passed to the constructor, not a copy, so callers that change it must notify
     * the adapter. Every element must be a ChatMessage because the casts below assume it.
     */
    public final List messages;

    public ChatAdapter(ArrayList arrayList) {
        this.messages = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    // View type 1 is a sent message, 2 a received one.
    @Override
    public final int getItemViewType(int i) {
        // Any msgType other than 0, for example 1 or 5, gives type 2, so unknown types are shown
        // as received rows.
        return ((ChatMessage) this.messages.get(i)).msgType == 0 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        ChatMessage chatMessage = (ChatMessage) this.messages.get(i);
        // Both branches call the same bind, so a holder of any other class would be left unfilled.
        if (baseViewHolder instanceof SentMessageViewHolder) {
            SentMessageViewHolder sentMessageViewHolder = (SentMessageViewHolder) baseViewHolder;
            Intrinsics.checkNotNullParameter(chatMessage, "msg");
            bind(chatMessage, sentMessageViewHolder.messageText, sentMessageViewHolder.attachmentImage, sentMessageViewHolder.timeText);
        } else if (baseViewHolder instanceof ReceivedMessageViewHolder) {
            ReceivedMessageViewHolder receivedMessageViewHolder = (ReceivedMessageViewHolder) baseViewHolder;
            Intrinsics.checkNotNullParameter(chatMessage, "msg");
            bind(chatMessage, receivedMessageViewHolder.messageText, receivedMessageViewHolder.attachmentImage, receivedMessageViewHolder.timeText);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Only type 1 gets the sent layout; every other value gets the received one, matching the
        // 1 or 2 from getItemViewType.
        if (i == 1) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // only so the layout params are resolved.
            View inflate = from.inflate(R.layout.item_chat_sent, recyclerView, false);
            Intrinsics.checkNotNull(inflate);
            return new SentMessageViewHolder(inflate);
        }
        View inflate2 = from.inflate(R.layout.item_chat_received, recyclerView, false);
        Intrinsics.checkNotNull(inflate2);
        return new ReceivedMessageViewHolder(inflate2);
    }

    /**
     * Fills one row: the text (hidden when empty), the attached image loaded from its URL (hidden
     * when there is none) and the time.
     */
    private static void bind(ChatMessage msg, TextView messageText, ImageView attachmentImage, TextView timeText) {
        messageText.setText(msg.textMessage);
        // GONE rather than INVISIBLE, so an image-only message leaves no blank gap where the text
        // would be.
        messageText.setVisibility(msg.textMessage.isEmpty() ? View.GONE : View.VISIBLE);
        if (msg.attachment.isEmpty()) {
            attachmentImage.setVisibility(View.GONE);
        } else {
            attachmentImage.setVisibility(View.VISIBLE);
            Glide.with(attachmentImage).load(msg.attachment).into(attachmentImage);
        }
        timeText.setText(msg.createDate);
    }
}
