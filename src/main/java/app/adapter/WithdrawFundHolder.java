/*
 * A RecyclerView holder for withdrawal rows, whose binding and owning adapter are both fixed at
 * construction. MultiViewAdapter reads the owner's context for status colours and passes the owner
 * on to the row's click handler.
 */
package app.adapter;

import app.databinding.WithdrawHistoryItemViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class WithdrawFundHolder extends RecyclerView.ViewHolder {

    public final WithdrawHistoryItemViewBinding binding;
    public final MultiViewAdapter owner;
    public static final int viewType = 0;

    public WithdrawFundHolder(MultiViewAdapter multiViewAdapter, WithdrawHistoryItemViewBinding withdrawFundItemBinding) {
        super(withdrawFundItemBinding.getRoot());
        this.owner = multiViewAdapter;
        this.binding = withdrawFundItemBinding;
    }
}
