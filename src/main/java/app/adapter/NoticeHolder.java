/*
 * A RecyclerView holder for notice rows; the binding is null until MultiViewAdapter assigns it
 * right after creating the holder.
 */
package app.adapter;

import android.view.View;

import databinding.NoticeItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NoticeHolder extends RecyclerView.ViewHolder {

    public NoticeItemBinding binding;

    public NoticeHolder(View view) {
        super(view);
    }
}
