/*
 * Keeps the six text views of one top-winner row, each looked up by id once when the holder is
 * built, so binding a row only has to set their text.
 */
package app.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.bhau.R;

/**
 * Row of item_top_winner: rank, name, digit, pana, amount and time.
 */
public final class TopWinnerViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView amountView;
    public final TextView timeView;
    public final TextView digitView;
    public final TextView panaView;
    public final TextView indexView;

    /**
     * Each final field is taken from itemView; if the row layout lacks one of these ids,
     * findViewById returns null for that field.
     */
    public TopWinnerViewHolder(View itemView) {
        super(itemView);
        this.nameView = itemView.findViewById(R.id.tvWinnerName);
        this.amountView = itemView.findViewById(R.id.tvWinnerAmount);
        this.timeView = itemView.findViewById(R.id.tvWinnerTime);
        this.digitView = itemView.findViewById(R.id.tvWinnerDigit);
        this.panaView = itemView.findViewById(R.id.tvWinnerPana);
        this.indexView = itemView.findViewById(R.id.tvWinnerIndex);
    }
}
