package app.adapter;

import android.view.View;

import app.databinding.WinningItemBindingBase;

import n1.m1_2;

/**
 * Win history row holder. Binding is assigned immediately after construction, before any bind.
 */
public final class WinHistoryHolder extends m1_2 {

    public WinningItemBindingBase binding;

    public WinHistoryHolder(View view) {
        super(view);
    }
}
