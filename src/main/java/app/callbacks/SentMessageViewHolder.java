/*
 * Holds the three views of a sent-message row, so ChatAdapter can fill it without looking them up
 * again.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welveto.bhau.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SentMessageViewHolder extends RecyclerView.ViewHolder {

    public final TextView messageText;
    public final ImageView attachmentImage;
    public final TextView timeText;

    /**
     * Uses the same ids as the received holder, so ChatAdapter's bind works on either one. A
     * layout missing any of these ids makes the null check throw when the holder is created.
     */
    public SentMessageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvMessage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.messageText = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.ivAttachment);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.attachmentImage = (ImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.tvTime);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.timeText = (TextView) findViewById3;
    }
}
