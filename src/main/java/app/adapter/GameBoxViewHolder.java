package app.adapter;

import recycler.ItemHolder;

import app.databinding.GameBoxCardBinding;

public final class GameBoxViewHolder extends ItemHolder {
    /**
     * View type constant. onCreateViewHolder ignores its type argument and switches on the
     * adapter's own viewType.
     */
    public static final int TYPE = 0;
    public final GameBoxCardBinding binding;

    public GameBoxViewHolder(GameBoxCardBinding gameBoxCardBinding) {
        super(gameBoxCardBinding.root);
        this.binding = gameBoxCardBinding;
    }
}
