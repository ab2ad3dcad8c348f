package app.adapter;

import android.view.View;

import app.databinding.CardTextBinding;

import n1.m1_2;

/**
 * Chart row holder. Binding is assigned immediately after construction, before any bind.
 */
public final class SideChartHolder extends m1_2 {

    public CardTextBinding binding;

    public static final int viewType = 0;

    public SideChartHolder(View view) {
        super(view);
    }
}
