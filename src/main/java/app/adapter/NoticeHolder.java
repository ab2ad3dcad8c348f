package app.adapter;

import android.view.View;

import databinding.NoticeItemBinding;

import n1.m1_2;

/**
 * Notice row holder. MultiViewAdapter sets binding immediately after construction.
 */
public final class NoticeHolder extends m1_2 {

    public NoticeItemBinding binding;

    public NoticeHolder(View view) {
        super(view);
    }
}
