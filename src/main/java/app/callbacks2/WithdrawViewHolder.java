package app.callbacks2;

import android.view.View;
import android.widget.TextView;

import com.welveto.bhau.R;

/**
 * Each id is looked up once per row view, so the layout passed in has to contain tvUserName,
 * tvWithdrawAmount and tvTimeAgo.
 */
public final class WithdrawViewHolder extends n1.m1_2 {
    public final TextView userNameView;
    public final TextView withdrawAmountView;
    public final TextView timeAgoView;

    public WithdrawViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tvUserName);
        i5.d_2.l(viewFindViewById, "findViewById(...)");
        this.userNameView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tvWithdrawAmount);
        i5.d_2.l(viewFindViewById2, "findViewById(...)");
        this.withdrawAmountView = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tvTimeAgo);
        i5.d_2.l(viewFindViewById3, "findViewById(...)");
        this.timeAgoView = (TextView) viewFindViewById3;
    }
}
