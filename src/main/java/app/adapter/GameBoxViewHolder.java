/*
 * Wraps a market-card binding, whose root becomes the row view, for GameAdapter's mode 1 binding.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GameTimeBaseBinding;

public final class GameBoxViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;
    public final GameTimeBaseBinding binding;

    public GameBoxViewHolder(GameTimeBaseBinding gameBoxCardBinding) {
        super(gameBoxCardBinding.getRoot());
        this.binding = gameBoxCardBinding;
    }
}
