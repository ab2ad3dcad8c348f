package app.adapter;

import android.view.View;

import app.databinding.DualTextBaseBinding;

import n1.m1_2;

/**
 * Notice board row holder. Binding is assigned immediately after construction.
 */
public final class NoticeBoardHolder extends m1_2 {

    public DualTextBaseBinding binding;

    public NoticeBoardHolder(View view) {
        super(view);
    }
}
