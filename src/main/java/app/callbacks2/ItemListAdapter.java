/*
 * One RecyclerView adapter serves three row kinds chosen by type. Type 0 binds RecentAddData into
 * AddFundViewHolder rows, type 1 binds LiveWithdrawalModel into LiveWithdrawalViewHolder rows, and
 * any other type binds TopWinnerItem into TopWinnerViewHolder rows. onCreateViewHolder and
 * onBindViewHolder switch on the same type, so the list passed in must hold the item class for
 * that type. The list is stored by reference, so later changes to it show up here.
 */
package app.callbacks2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.TopWinnerViewHolder;
import app.model.TopWinnerItem;

import com.welveto.bhau.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends RecyclerView.Adapter {
    public final int type;
    /**
     * Raw List: the element class is checked only by the casts in onBindViewHolder, which throw
     * ClassCastException on a mismatch.
     */
    public final List items;

    public ItemListAdapter(int i, ArrayList list) {
        this.type = i;
        // Both paths store the list unchanged; only the name reported by the null check differs.
        if (i != 1) {
            Intrinsics.checkNotNullParameter(list, "itemList");
            this.items = list;
            return;
        }
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the same size.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the row itself; passing the
                // parent still applies its layout params.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_add_fund, parent, false);
                Intrinsics.checkNotNull(v);
                return new AddFundViewHolder(v);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_withdrawal, parent, false);
                Intrinsics.checkNotNull(v2);
                return new LiveWithdrawalViewHolder(v2);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_winner, parent, false);
                Intrinsics.checkNotNull(itemView);
                return new TopWinnerViewHolder(itemView);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                AddFundViewHolder viewHolder = (AddFundViewHolder) holder;
                RecentAddData item = (RecentAddData) this.items.get(position);
                viewHolder.userNameView.setText(item.userName);
                // The amount goes into the view named withdrawAmountView, even for add-fund rows.
                viewHolder.withdrawAmountView.setText(item.amount);
                viewHolder.timeAgoView.setText(item.timeAgo);
                return;
            }
            case 1: {
                LiveWithdrawalViewHolder viewHolder2 = (LiveWithdrawalViewHolder) holder;
                LiveWithdrawalModel item2 = (LiveWithdrawalModel) this.items.get(position);
                viewHolder2.userName.setText(item2.name);
                viewHolder2.withdrawAmount.setText(item2.amount);
                viewHolder2.timeAgo.setText(item2.timeAgo);
                return;
            }
            default: {
                TopWinnerViewHolder holder2 = (TopWinnerViewHolder) holder;
                Object obj = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                TopWinnerItem item3 = (TopWinnerItem) obj;
                holder2.nameView.setText(item3.userName);
                holder2.amountView.setText(item3.amount);
                holder2.timeView.setText(item3.time);
                // String concatenation turns a null digit into "Digit : null".
                holder2.digitView.setText("Digit : " + item3.digit);
                // panaView shows the market field.
                holder2.panaView.setText(item3.market);
                // The rank is 1-based, so the row at position 0 shows "1".
                holder2.indexView.setText(String.valueOf(position + 1));
                return;
            }
        }
    }

    /**
     * The single-argument constructor always sets type 2, which gives top-winner rows.
     */
    public ItemListAdapter(ArrayList list) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }
}
