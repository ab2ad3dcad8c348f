/*
 * Holds the three text views of one list row: user name, withdrawal amount and elapsed time. Each
 * is looked up by id once, when the row view is passed in, so binding code can set text without
 * repeating the lookups. Each lookup is null-checked and throws if the layout lacks that id.
 */
package app.callbacks2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddFundViewHolder extends RecyclerView.ViewHolder {
    public final TextView userNameView;
    public final TextView withdrawAmountView;
    public final TextView timeAgoView;

    public AddFundViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tvUserName);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.userNameView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tvWithdrawAmount);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.withdrawAmountView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tvTimeAgo);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.timeAgoView = (TextView) viewFindViewById3;
    }
}
