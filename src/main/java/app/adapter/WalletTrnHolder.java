package app.adapter;

import android.view.View;

import app.databinding.WalletHistoryItemBindingBase;

import n1.m1_2;

/**
 * Wallet row holder. Binding is assigned immediately after construction, before any bind.
 */
public final class WalletTrnHolder extends m1_2 {

    public WalletHistoryItemBindingBase binding;

    public WalletTrnHolder(View view) {
        super(view);
    }
}
