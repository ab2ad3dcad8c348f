/*
 * A RecyclerView holder for side-chart rows, filled in after construction by MultiViewAdapter; its
 * static viewType constant is unrelated to the adapter's field.
 */
package app.adapter;

import android.view.View;

import app.databinding.CardTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SideChartHolder extends RecyclerView.ViewHolder {

    public CardTextBinding binding;

    public static final int viewType = 0;

    public SideChartHolder(View view) {
        super(view);
    }
}
