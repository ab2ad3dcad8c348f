/*
 * A RecyclerView holder for notice-board rows; MultiViewAdapter sets its binding after
 * construction, and it is null until then.
 */
package app.adapter;

import android.view.View;

import app.databinding.DualTextBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NoticeBoardHolder extends RecyclerView.ViewHolder {

    public DualTextBaseBinding binding;

    public NoticeBoardHolder(View view) {
        super(view);
    }
}
