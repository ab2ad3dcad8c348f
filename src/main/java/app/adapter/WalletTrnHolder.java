/*
 * A RecyclerView holder for wallet-transaction rows, whose binding MultiViewAdapter sets after
 * construction and reads in onBindViewHolder.
 */
package app.adapter;

import android.view.View;

import app.databinding.WalletHistoryItemBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class WalletTrnHolder extends RecyclerView.ViewHolder {

    public WalletHistoryItemBindingBase binding;

    public WalletTrnHolder(View view) {
        super(view);
    }
}
