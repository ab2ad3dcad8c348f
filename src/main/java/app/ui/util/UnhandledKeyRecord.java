package app.ui.util;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Per-view state of ViewHelper.dispatchUnhandledKeyEvent, kept in the view's
 * tag_unhandled_key_event_manager tag: a = views holding listeners, b = captured key codes to the
 * view that took them, c = the last key event seen (each event counts once).
 */
public final class UnhandledKeyRecord {
    /**
     * Weak keys and references let removed views and old events be collected while the tag still
     * holds this record.
     */
    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}
