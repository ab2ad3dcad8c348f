package app.adapter;

import recycler.ItemHolder;

import app.databinding.BidItemBaseBinding;

/**
 * Keeps its adapter so that binding can read the adapter's status string.
 */
public final class BidHistoryViewHolder extends ItemHolder {
    public final GameAdapter adapter;
    public final BidItemBaseBinding binding;

    public BidHistoryViewHolder(GameAdapter gameAdapter, BidItemBaseBinding bidItemBaseBinding) {
        super(bidItemBaseBinding.root);
        this.adapter = gameAdapter;
        this.binding = bidItemBaseBinding;
    }
}
