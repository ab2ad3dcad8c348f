/*
 * Builds a win history screen binding: mapBindings gathers 13 slots through viewIds and nine of
 * the views go to WinHistoryBaseBinding. The ConstraintLayout at slot 0 has its tag cleared before
 * this binding tags the root and schedules one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.welveto.bhau.R;

public final class WinHistoryBinding extends WinHistoryBaseBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;

        sparseIntArray.put(R.id.llTop, 1);
        viewIds.put(R.id.whBackBtn, 2);
        viewIds.put(R.id.llToDatePicker, 3);
        viewIds.put(R.id.llFromDatePicker, 4);
        viewIds.put(R.id.whFromDatePicker, 5);
        viewIds.put(R.id.whToDatePicker, 6);
        viewIds.put(R.id.rvWinHistory, 7);
        viewIds.put(R.id.noDataFound, 8);
        viewIds.put(R.id.loader, 9);
        viewIds.put(R.id.bottomDateControls, 10);
        viewIds.put(R.id.btnPrev, 11);
        viewIds.put(R.id.btnNext, 12);
    }

    public WinHistoryBinding(View view) {
        // Collects the layout's views by the indices listed in viewIds
        this(view, ViewDataBinding.mapBindings(view, 13, viewIds));
    }

    private WinHistoryBinding(View view, Object[] bindings) {
        // Passed in order: slot 12 btnNext, 11 btnPrev, 4 llFromDatePicker, 3 llToDatePicker cast
        // to ImageView, 8 noDataFound, 7 rvWinHistory, 2 whBackBtn, then 5 whFromDatePicker and 6
        // whToDatePicker as TextViews.
        super(view, (Button) bindings[12], (Button) bindings[11], (LinearLayout) bindings[4],
                (ImageView) bindings[3], (LinearLayout) bindings[8], (RecyclerView) bindings[7],
                (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);


        // Lets DataBindingUtil.getBinding return this instance for the root view.
        view.setTag(R.id.dataBinding, this);
        // Raising the flag before requestRebind keeps hasPendingBindings true until
        // executeBindings resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
