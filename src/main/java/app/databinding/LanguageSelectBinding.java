/*
 * Binds the language-picker screen. mapBindings fills an array indexed by viewIdIndexMap, and the
 * private constructor casts each slot and passes it up. The dirty flag set at construction stays
 * pending until executeBindings, which binds no expressions, resets it to 0. Each language has a
 * row layout and a check image in consecutive slots, e.g. hindi at 6 and ivCheckHindi at 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.welveto.bhau.R;

public final class LanguageSelectBinding extends LanguageSelectBindingBase {

    public static final SparseIntArray viewIdIndexMap;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.topBar, 1);
        viewIdIndexMap.put(R.id.langBackBtn, 2);
        viewIdIndexMap.put(R.id.title, 3);
        viewIdIndexMap.put(R.id.english, 4);
        viewIdIndexMap.put(R.id.ivCheckEnglish, 5);
        viewIdIndexMap.put(R.id.hindi, 6);
        viewIdIndexMap.put(R.id.ivCheckHindi, 7);
        viewIdIndexMap.put(R.id.gujarati, 8);
        viewIdIndexMap.put(R.id.ivCheckGujarati, 9);
        viewIdIndexMap.put(R.id.marathi, 10);
        viewIdIndexMap.put(R.id.ivCheckMarathi, 11);
        viewIdIndexMap.put(R.id.kannada, 12);
        viewIdIndexMap.put(R.id.ivCheckKannada, 13);
        viewIdIndexMap.put(R.id.malayalam, 14);
        viewIdIndexMap.put(R.id.ivCheckMalayalam, 15);
        viewIdIndexMap.put(R.id.btnContinue, 16);
    }

    public LanguageSelectBinding(View root) {
        // Size 17 covers root slot 0 plus ids 1 to 16; the top bar at 1 and the title at 3 are
        // found but not passed on.
        this(root, mapBindings(root, 17, viewIdIndexMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdIndexMap.
    private LanguageSelectBinding(View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: btnContinue
        // (16) comes first, then english (4), so each cast must line up with the superclass
        // parameter at its position.
        super(root,
                (com.welveto.bhau.matka.ShimmerButton) bindings[16],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[11],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[10]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Asks the binding runtime to schedule a pass; until it runs, hasPendingBindings reports
        // true because dirtyFlags is 1.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
