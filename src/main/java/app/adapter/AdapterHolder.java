package app.adapter;

import app.databinding.PlayGameCardBindingBase;

import n1.m1_2;

/**
 * Play card holder keeping its GameAdapter and binding; root view comes from binding.g.
 */
public final class AdapterHolder extends m1_2 {

    public final GameAdapter owner;

    public final PlayGameCardBindingBase binding;

    public AdapterHolder(GameAdapter gameAdapter, PlayGameCardBindingBase binding) {
        super(binding.g);
        this.owner = gameAdapter;
        this.binding = binding;
    }
}
