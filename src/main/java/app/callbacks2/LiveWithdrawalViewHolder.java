/*
 * Holds the three text views of one live-withdrawal list row, looked up once when the holder is
 * built so a RecyclerView adapter can fill them on each bind without searching the view tree
 * again.
 */
package app.callbacks2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.R;

public final class LiveWithdrawalViewHolder extends RecyclerView.ViewHolder {
    public final TextView userName;
    public final TextView withdrawAmount;
    public final TextView timeAgo;

    public LiveWithdrawalViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.tvUserName);
        this.userName = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tvWithdrawAmount);
        this.withdrawAmount = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tvTimeAgo);
        this.timeAgo = (TextView) findViewById3;
    }
}
