package app.adapter;

import android.view.View;

import app.databinding.StarlineBinding;

import n1.m1_2;

/**
 * Starline row holder. Binding is assigned immediately after construction, before any bind.
 */
public final class StarlineGameHolder extends m1_2 {

    public StarlineBinding binding;

    public static final int viewType = 0;

    public StarlineGameHolder(View view) {
        super(view);
    }
}
