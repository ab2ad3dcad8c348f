package app.adapter;

import app.databinding.WithdrawHistoryItemViewBinding;

import n1.m1_2;

/**
 * Withdrawal row holder. owner supplies the context for the bind step and is passed to
 * ClickActionHandler.
 */
public final class WithdrawFundHolder extends m1_2 {

    public final WithdrawHistoryItemViewBinding binding;
    public final MultiViewAdapter owner;
    public static final int viewType = 0;

    public WithdrawFundHolder(MultiViewAdapter multiViewAdapter, WithdrawHistoryItemViewBinding withdrawFundItemBinding) {
        super(withdrawFundItemBinding.g);
        this.owner = multiViewAdapter;
        this.binding = withdrawFundItemBinding;
    }
}
