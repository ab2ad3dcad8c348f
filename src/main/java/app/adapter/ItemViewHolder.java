/*
 * Holds a row view; binding is not set here and stays null until a caller assigns it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GaliDesawarBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public GaliDesawarBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
