/*
 * A RecyclerView holder for starline game cards, with its binding assigned by MultiViewAdapter
 * after construction; its static viewType constant is separate from the adapter's viewType.
 */
package app.adapter;

import android.view.View;

import app.databinding.StarlineBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class StarlineGameHolder extends RecyclerView.ViewHolder {

    public StarlineBinding binding;

    public static final int viewType = 0;

    public StarlineGameHolder(View view) {
        super(view);
    }
}
