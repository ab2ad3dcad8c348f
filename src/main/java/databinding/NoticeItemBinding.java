/*
 * Data-binding holder for one notice row, exposing its four text views as fields that callers
 * write to directly.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one notice row: its number, title, date and message.
 */
public abstract class NoticeItemBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView messageText;
    public final TextView numberText;
    public final TextView titleText;

    public NoticeItemBinding(View root, TextView dateText, TextView messageText,
            TextView numberText, TextView titleText) {
        // No binding component and zero observed local fields, so nothing here updates the views
        // on its own.
        super(null, root, 0);
        this.dateText = dateText;
        this.messageText = messageText;
        this.numberText = numberText;
        this.titleText = titleText;
    }
}
