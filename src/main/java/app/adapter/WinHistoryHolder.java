/*
 * A RecyclerView holder for win-history rows, whose binding MultiViewAdapter sets after
 * construction and reads in onBindViewHolder.
 */
package app.adapter;

import android.view.View;

import app.databinding.WinningItemBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class WinHistoryHolder extends RecyclerView.ViewHolder {

    public WinningItemBindingBase binding;

    public WinHistoryHolder(View view) {
        super(view);
    }
}
