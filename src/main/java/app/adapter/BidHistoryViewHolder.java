/*
 * Holds one bid-history row binding and the adapter that created it, so binding code can read that
 * adapter's status tag.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BidItemBaseBinding;

public final class BidHistoryViewHolder extends RecyclerView.ViewHolder {
    public final GameAdapter adapter;
    public final BidItemBaseBinding binding;

    public BidHistoryViewHolder(GameAdapter gameAdapter, BidItemBaseBinding bidItemBaseBinding) {
        super(bidItemBaseBinding.getRoot());
        this.adapter = gameAdapter;
        this.binding = bidItemBaseBinding;
    }
}
