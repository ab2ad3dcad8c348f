/*
 * A RecyclerView row holder that keeps an owning GameAdapter and a card binding, and hands the
 * binding's root view to RecyclerView as the row view.
 */
package app.adapter;

import app.databinding.PlayGameCardBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterHolder extends RecyclerView.ViewHolder {

    public final GameAdapter owner;

    public final PlayGameCardBindingBase binding;

    public AdapterHolder(GameAdapter gameAdapter, PlayGameCardBindingBase binding) {
        super(binding.getRoot());
        this.owner = gameAdapter;
        this.binding = binding;
    }
}
