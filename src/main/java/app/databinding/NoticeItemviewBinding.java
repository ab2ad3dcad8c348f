package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

/**
 * Binding for one notice row. With no variables, executeBindings only clears the dirty flag.
 */
public final class NoticeItemviewBinding extends databinding.NoticeItemBinding {

    /**
     * Slot 0 is not listed; the constructor casts it to CardView.
     */
    public static final SparseIntArray viewIdIndexMap;

    /**
     * The initializer runs only after the super constructor returns. The constructor body then
     * narrows this to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.noticeNumber, 1);
        viewIdIndexMap.put(R.id.noticeTitle, 2);
        viewIdIndexMap.put(R.id.noticeDate, 3);
        viewIdIndexMap.put(R.id.noticeMessage, 4);
    }

    public NoticeItemviewBinding(View root) {
        // 5 is the highest slot (4) plus one.
        this(root, mapBindings(root, 5, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private NoticeItemviewBinding(View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot numbers: date (3) and message (4)
        // come before number (1) and title (2). All four are TextView, so a swap would still
        // compile.
        super(root,
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Keyed tag, separate from the plain tag cleared above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Asks for a rebind once the flag is nonzero. executeBindings then resets it to 0.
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
            // Any nonzero value counts as pending, including the -1 from the initializer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
