/*
 * Packs many small helpers into one class that has two untyped slots, primary and secondary. The
 * kind value set by each constructor decides what those slots hold and which methods make sense.
 * Each method casts the slots to the types it expects, so calling a method meant for a different
 * kind can fail with a ClassCastException or NullPointerException. The ring methods keep a
 * circular doubly linked list headed by the LinkedEntry in primary, plus a key-to-entry map in
 * secondary. The insets listener reuses the Rect in primary across calls, and the cache key method
 * pairs a bounded cache with a pool of digest holders.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendRegistry;
import backend.VersionPolicy;
import bounds.Limit;
import app.support.AppUtils;
import codec.SourceKey;
import codec.StreamDecoder;
import components.Extension;
import components.ExtensionType;
import config.NamedConfig;
import app.reflect.ValueProvider;
import decoding.BitmapDecodeListener;
import decoding.BufferedStream;
import factory.InstanceFactory;
import fragment.FragmentNode;
import fragment.FragmentRegistry;
import graphics.InsetValues;
import insetsupport.HandlerResult;
import ipc.BinderMessenger;
import keys.DigestHolder;
import loading.LazyLoader;
import pools.SyncPools;
import provider.InstanceSource;
import recycle.BitmapWriter;
import recycle.BufferPool;
import recycle.LinkedEntry;
import recycle.Poolable;
import registry.DecoderEntry;
import reporting.IllegalStateReporter;
import storage.AppDatabase;
import support.BoundedCache;
import support.ErrorHolder;
import support.HexUtil;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;
import util.ObjectPool;
import util.ValuePair;
import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;
import viewcompat.KeyEventCompat;
import viewcompat.PaymentMethodClickListener;
import widgets.ContainerView;

/**
 * Holds two values whose roles depend on {@code kind}.
 */
public final class MultiTypeHolder implements InsetsListener, BitmapDecodeListener, InstanceFactory, CompletionListener, ValueProvider {
    /**
     * Fixed at construction; it selects how primary and secondary are read. The constructors set 0
     * to 4, 6, 8 to 10, 12, 15, 17 to 19 and 21, and the two generic constructors accept any
     * value, including 5, which equals, hashCode and toString treat as a value pair.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * Only kinds 8, 9, 10 and 12 get containers here, and any other kind leaves both slots null.
     * For kind 9, primary is the ring head, whose key is null, and secondary maps keys to ring
     * entries. For kind 10, primary is a cache built with limit 1000 and secondary is the pool
     * that computeCacheKey borrows DigestHolder objects from.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                primary = new HashMap();
                secondary = new HashMap();
                return;
            case 9:
                primary = new LinkedEntry((Poolable) null);
                secondary = new HashMap();
                return;
            case 10:
                primary = new BoundedCache(1000L);
                secondary = SyncPools.create(10, new LazyLoader(18, this));
                return;
            case 12:
                primary = new ArrayList();
                secondary = new HashMap();
                return;
            default:
                return;
        }
    }

    public MultiTypeHolder(CardView cardView) {
        this.kind = 1;
        this.secondary = cardView;
    }

    /**
     * The first argument is stored in primary and the last in secondary, while the middle argument
     * becomes kind.
     */
    public MultiTypeHolder(Object secondary, int kindBits, Object primary) {
        this.kind = kindBits;
        this.primary = secondary;
        this.secondary = primary;
    }

    /**
     * Converts the platform animation bounds into InsetValues, lower into primary and upper into
     * secondary, which is the order the kind 2 toString prints them in.
     */
    public MultiTypeHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 2;
        this.primary = InsetValues.fromPlatform(bounds.getLowerBound());
        this.secondary = InsetValues.fromPlatform(bounds.getUpperBound());
    }

    /**
     * For kind 3, secondary is the registry whose parent receives the fragment callbacks, and
     * primary is a copy-on-write list that the callback methods iterate after notifying the
     * parent.
     */
    public MultiTypeHolder(FragmentRegistry fragmentManagerViewModel) {
        this.kind = 3;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = fragmentManagerViewModel;
    }

    /**
     * For kind 4, primary is a scratch Rect that onApplyWindowInsets overwrites on every call, and
     * secondary is the ViewPager whose children receive the insets.
     */
    public MultiTypeHolder(ViewPager viewPager) {
        this.kind = 4;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * The argument order is the reverse of the other generic constructor: the first argument goes
     * to secondary and the second to primary.
     */
    public MultiTypeHolder(Object secondary, Object primary, int kindBits) {
        this.kind = kindBits;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiTypeHolder(AppDatabase database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new InsertionAdapter(this, database, 3);
    }

    /**
     * For kind 21, the default branch of onApplyWindowInsets walks this ContainerView's children,
     * using primary as its scratch Rect.
     */
    public MultiTypeHolder(ContainerView recyclerView) {
        this.kind = 21;
        this.secondary = recyclerView;
        this.primary = new Rect();
    }

    /**
     * For kind 6, primary stays null until getCacheDirectory fills it on first use.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 6;
        this.secondary = context;
        this.primary = null;
    }

    public MultiTypeHolder(Limit lower, Limit upper) {
        this.kind = 18;
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
        this.primary = lower;
        this.secondary = upper;
    }

    /**
     * For kind 17, toString prints the target's simple class name followed by the strings that
     * appendPair collects in primary.
     */
    public MultiTypeHolder(Object target) {
        this.kind = 17;
        AppUtils.checkNotNull(target);
        this.secondary = target;
        this.primary = new ArrayList();
    }

    /**
     * For kind 19, primary is the config name, and secondary stays null until registerFactory
     * creates the map that buildConfig copies.
     */
    public MultiTypeHolder(String name) {
        this.kind = 19;
        this.secondary = null;
        this.primary = name;
    }

    @Override
    public final Object createProvider() {
        // Both instance sources are asked again on every call, and a new BackendRegistry is built
        // each time, so nothing is cached in this holder.
        Context context = (Context) ((InstanceSource) this.primary).get();
        VersionPolicy versionPolicy = (VersionPolicy) ((InstanceSource) this.secondary).get();
        return new BackendRegistry(context, versionPolicy);
    }

    /**
     * Chooses the channel from the binder's interface descriptor. The platform IMessenger
     * descriptor gives a Messenger in primary, and the compat descriptor gives a BinderMessenger
     * in secondary, leaving the other slot null. Any other descriptor is logged and rejected with
     * RemoteException, which getInterfaceDescriptor may also throw.
     */
    public MultiTypeHolder(IBinder binder) throws RemoteException {
        this.kind = 15;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (com.bumptech.glide.d_2.n(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else if (com.bumptech.glide.d_2.n(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new BinderMessenger(binder);
            this.primary = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot insets) {
        // The view applies the insets first. If anything is left, the same insets go to every
        // child, and the result keeps, for each side, the smallest value the parent or any child
        // returned. For example, a parent top of 40 with children returning 40 and 0 yields a top
        // of 0. Kind 4 walks a ViewPager; every other kind walks a ContainerView.
        switch (this.kind) {
            default:
                InsetsSnapshot windowInsetsCompat = KeyEventCompat.applyInsets(v, insets);
                // Consumed insets are returned as they are, and the children are not visited.
                if (!windowInsetsCompat.impl.isConsumed()) {
                    // The shared Rect starts at the parent's values, so the minimum can never
                    // exceed what the parent left over.
                    Rect rect = (Rect) this.primary;
                    rect.left = windowInsetsCompat.getLeft();
                    rect.top = windowInsetsCompat.getTop();
                    rect.right = windowInsetsCompat.getRight();
                    rect.bottom = windowInsetsCompat.getBottom();
                    int childCount = ((ContainerView) this.secondary).getChildCount();
                    // Keep the smallest inset any child consumed on each side.
                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        InsetsSnapshot childApplied = KeyEventCompat.dispatchInsets(((ContainerView) this.secondary).getChildAt(childIndex), windowInsetsCompat);
                        rect.left = Math.min(childApplied.getLeft(), rect.left);
                        rect.top = Math.min(childApplied.getTop(), rect.top);
                        rect.right = Math.min(childApplied.getRight(), rect.right);
                        rect.bottom = Math.min(childApplied.getBottom(), rect.bottom);
                    }
                    // Wraps the parent-applied insets in a builder and replaces their system
                    // insets with the per-side minimum before building the result.
                    HandlerResult insetsBuilder = new HandlerResult(windowInsetsCompat);
                    ((PaymentMethodClickListener) insetsBuilder.delegate).setSystemInsets(InsetValues.of(rect.left, rect.top, rect.right, rect.bottom));
                    InsetsSnapshot innermost = insetsBuilder.build();
                    return innermost;
                }
                return windowInsetsCompat;
            // Runs the same walk as the default branch, but over the ViewPager's children.
            case 4:
                InsetsSnapshot windowInsetsCompat2 = KeyEventCompat.applyInsets(v, insets);
                if (!windowInsetsCompat2.impl.isConsumed()) {
                    Rect rect2 = (Rect) this.primary;
                    rect2.left = windowInsetsCompat2.getLeft();
                    rect2.top = windowInsetsCompat2.getTop();
                    rect2.right = windowInsetsCompat2.getRight();
                    rect2.bottom = windowInsetsCompat2.getBottom();
                    int childCount2 = ((ViewPager) this.secondary).getChildCount();
                    for (int childIndex2 = 0; childIndex2 < childCount2; childIndex2++) {
                        InsetsSnapshot childApplied2 = KeyEventCompat.dispatchInsets(((ViewPager) this.secondary).getChildAt(childIndex2), windowInsetsCompat2);
                        rect2.left = Math.min(childApplied2.getLeft(), rect2.left);
                        rect2.top = Math.min(childApplied2.getTop(), rect2.top);
                        rect2.right = Math.min(childApplied2.getRight(), rect2.right);
                        rect2.bottom = Math.min(childApplied2.getBottom(), rect2.bottom);
                    }
                    HandlerResult insetsBuilder2 = new HandlerResult(windowInsetsCompat2);
                    ((PaymentMethodClickListener) insetsBuilder2.delegate).setSystemInsets(InsetValues.of(rect2.left, rect2.top, rect2.right, rect2.bottom));
                    InsetsSnapshot innermost2 = insetsBuilder2.build();
                    return innermost2;
                }
                return windowInsetsCompat2;
        }
    }

    public final void onSlideStarted(boolean force) {
        // Notifies the parent fragment's manager callbacks only when a parent exists, passing true
        // whatever force holds. The listener list in primary is checked afterwards, and an empty
        // list lets the call return normally.
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onSlideStarted(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onSlideEnded(boolean force) {
        // Reads the host context before dispatching; the rest follows the same order as
        // onSlideStarted, parent first and listener list second.
        Context context = ((FragmentRegistry) this.secondary).host.context;
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onSlideEnded(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onPanelOpened(boolean force) {
        // Follows the same parent-then-listeners order as onSlideStarted, for the panel-opened
        // event.
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onPanelOpened(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onPanelClosed(boolean force) {
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onPanelClosed(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        // Only kind 5 hashes by value, XOR-ing both slot hashes with null counted as 0, which
        // agrees with equals. For example, hashes 6 and 3 give 5. Every other kind keeps identity
        // hashing.
        switch (this.kind) {
            case 5:
                Object first = this.primary;
                return (first == null ? 0 : first.hashCode()) ^ (this.secondary != null ? this.secondary.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    public final void onDrawerOpened(boolean force) {
        // Follows the same order as onSlideStarted: the parent callback runs only when a parent is
        // set, then the list in primary is checked.
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onDrawerOpened(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onDrawerClosed(boolean force) {
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onDrawerClosed(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, BitmapWriter writer) {
        // If the decode left an IOException in the ErrorHolder, any decoded bitmap is handed to
        // the writer first, and the error is then rethrown through sneakyThrow without being
        // declared. With no recorded error, the method does nothing.
        try {
            ErrorHolder encodeRunnable = (ErrorHolder) this.secondary;
            IOException loadException = encodeRunnable.error;
            if (loadException != null) {
                if (bitmap != null) {
                    writer.put(bitmap);
                }
                throw loadException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        int variant = this.kind;
        int start = 0;
        // Kind 2 prints both bounds, kind 5 prints both slots, kind 9 prints the ring, and kind 17
        // prints the collected pairs. Every other kind falls back to Object.toString.
        switch (variant) {
            case 2:
                return "Bounds{lower=" + ((InsetValues) this.primary) + " upper=" + ((InsetValues) this.secondary) + "}";
            case 5:
                return "Pair{" + this.primary + " " + this.secondary + "}";
            case 9:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                // Walks from the head's next back around to the head, printing each key with its
                // value count. Two entries give "GroupedLinkedMap( {a:2}, {b:0} )", and an empty
                // ring gives "GroupedLinkedMap(  )" because nothing is trimmed.
                LinkedEntry current = ((LinkedEntry) this.primary).next;
                boolean any = false;
                while (!current.equals((LinkedEntry) this.primary)) {
                    sb.append('{');
                    sb.append(current.key);
                    sb.append(':');
                    ArrayList items = current.values;
                    sb.append(items != null ? items.size() : 0);
                    sb.append("}, ");
                    current = current.next;
                    any = true;
                }
                if (any) {
                    // Drops the trailing ", " left by the last entry.
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            case 17:
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(this.secondary.getClass().getSimpleName());
                sb2.append('{');
                int size = ((List) this.primary).size();
                // The separator is added only before the last item, so three items print as "a, b,
                // c" with no trailing comma.
                while (start < size) {
                    sb2.append((String) ((List) this.primary).get(start));
                    if (start < size - 1) {
                        sb2.append(", ");
                    }
                    start++;
                }
                return sb2.append('}').toString();
            default:
                return super.toString();
        }
    }

    public final void onScrollChanged(boolean force) {
        // Follows the same order as onSlideStarted: parent callback with true, then the listener
        // list in primary.
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onScrollChanged(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onStateRestored(boolean force) {
        // Reads the host context and then follows the same parent-then-listeners order as
        // onSlideEnded.
        Context context = ((FragmentRegistry) this.secondary).host.context;
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onStateRestored(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onStateSaved(boolean force) {
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onStateSaved(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onPageScrolled(boolean force) {
        // Uses the same dispatch pattern as the other fragment callbacks: the parent is notified
        // only when set, and the list in primary is checked afterwards.
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onPageScrolled(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onPageReset(boolean force) {
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onPageReset(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onPageSelected(boolean force) {
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onPageSelected(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final void onLayoutChanged(boolean force) {
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onLayoutChanged(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // A kind 5 holder equals only another kind 5 holder whose two slots are equal by
        // Objects.equals, with null equal to null. Every other kind compares by identity, which
        // keeps equals consistent with hashCode.
        switch (this.kind) {
            case 5:
                boolean result = false;
                if (obj instanceof MultiTypeHolder) {
                    MultiTypeHolder other = (MultiTypeHolder) obj;
                    if (other.kind == 5
                            && Objects.equals(this.primary, other.primary)
                            && Objects.equals(this.secondary, other.secondary)) {
                        result = true;
                    }
                }
                return result;
            default:
                return super.equals(obj);
        }
    }

    public final void onViewAttached(boolean force) {
        // Notifies the parent fragment's manager callbacks when there is a parent, then checks the
        // list in primary, as the other fragment callbacks do.
        FragmentNode fragment = ((FragmentRegistry) this.secondary).parent;
        if (fragment != null) {
            fragment.getManager().callbacks.onViewAttached(true);
        }
        Iterator<Object> iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            IllegalStateReporter.report(iterator.next());
            throw null;
        }
    }

    public final boolean isCornerOverlapPrevented() {
        return ((CardView) this.secondary).getPreventCornerOverlap();
    }

    public final void registerFactory(Extension factory) {
        // Creates the map on first use. Every factory is stored under the single key
        // ExtensionType.class, so each call replaces the previous one.
        if (((Map) this.secondary) == null) {
            this.secondary = new HashMap();
        }
        ((Map) this.secondary).put(ExtensionType.class, factory);
    }

    @Override
    public final void removeListener(PendingTask listener) {
        ((Map) ((RequestRegistry) this.secondary).pending).remove((TaskSource) this.primary);
    }

    public final Object pollEntry(Poolable key) {
        // Finds or creates the ring entry for key, moves it just after the head, and returns the
        // value added to it most recently, or null when it holds none.
        LinkedEntry entry = (LinkedEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((Map) this.secondary).put(key, entry);
        } else {
            // The map already holds an equal key inside the stored entry, so the caller's probe
            // key is no longer needed and is recycled.
            key.recycle();
        }
        // Move the entry to the front of the ring.
        LinkedEntry prev = entry.prev;
        entry.next.prev = prev;
        prev.next = entry.next;
        entry.prev = (LinkedEntry) this.primary;
        entry.next = ((LinkedEntry) this.primary).next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList items = entry.values;
        int size = items != null ? items.size() : 0;
        // Values leave from the end of the list, so within one key they come out last in, first
        // out.
        return size > 0 ? entry.values.remove(size - 1) : null;
    }

    public final void putValue(Poolable key, Object value) {
        // Adds value under key. A new key gets an entry linked just before the head, at the tail
        // end, which pollLeastRecent reaches first. An existing key is recycled as in pollEntry,
        // and the entry's value list is created on first use.
        LinkedEntry entry = (LinkedEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.next = entry;
            entry.prev = entry;
            // Append the new entry at the back of the ring.
            LinkedEntry head = (LinkedEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) this.secondary).put(key, entry);
        } else {
            key.recycle();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    public final void setContentBounds(int left, int top, int right, int bottom) {
        ((CardView) this.secondary).t.set(left, top, right, bottom);
        CardView.a((CardView) this.secondary,
                ((CardView) this.secondary).s.left + left,
                ((CardView) this.secondary).s.top + top,
                ((CardView) this.secondary).s.right + right,
                ((CardView) this.secondary).s.bottom + bottom);
    }

    public final NamedConfig buildConfig() {
        // Copies the map into an unmodifiable snapshot, so later registerFactory calls do not
        // change a config that was already built; a null map becomes an empty map.
        return new NamedConfig((String) this.primary,
                ((Map) this.secondary) == null ? Collections.emptyMap()
                        : Collections.unmodifiableMap(new HashMap((Map) this.secondary)));
    }

    public final int readFromStream(StreamDecoder decoder) throws IOException {
        // The finally block resets the stream whether decoding succeeded or threw. Reset returns
        // to the last mark, so the stream must have been marked before this call.
        try {
            return decoder.read((InputStream) this.primary, (BufferPool) this.secondary);
        } finally {
            ((InputStream) this.primary).reset();
        }
    }

    public final Object pollLeastRecent() {
        // Walks from the tail (head.prev) toward the head and returns the last value of the first
        // entry that holds one. Empty entries met on the way are unlinked, removed from the map,
        // and have their keys recycled. Returns null once the walk gets back to the head.
        LinkedEntry oldest = ((LinkedEntry) this.primary).prev;
        while (!oldest.equals((LinkedEntry) this.primary)) {
            Object value = null;
            int cached = oldest.values != null ? oldest.values.size() : 0;
            if (cached > 0) {
                value = oldest.values.remove(cached - 1);
            }
            if (value != null) {
                return value;
            }
            // Drop the empty entry and keep walking backwards.
            oldest.prev.next = oldest.next;
            oldest.next.prev = oldest.prev;
            Object key = oldest.key;
            ((Map) this.secondary).remove(key);
            ((Poolable) key).recycle();
            // Unlinking does not clear the dropped entry's prev field, which still points into the
            // ring, so the walk can continue from there.
            oldest = oldest.prev;
        }
        return null;
    }

    public final File getCacheDirectory() {
        // Builds the File once under the context's cache directory and reuses it on later calls;
        // constructing a File does not create the directory on disk.
        if (((File) this.primary) == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
        }
        return (File) this.primary;
    }

    /**
     * Returns the hex digest of key, memoized in the bounded cache. The cache lock is released
     * while hashing, so two threads that miss on the same key both compute it and store equal
     * strings. The put runs on hits as well, writing back the value that was just read.
     */
    public final String computeCacheKey(SourceKey key) {
        String cacheKey;
        synchronized (((BoundedCache) this.primary)) {
            cacheKey = (String) ((BoundedCache) this.primary).get(key);
        }
        if (cacheKey == null) {
            // A digest holder is borrowed from the pool for each miss and returned in finally,
            // even if updateDigest throws.
            Object digester = ((ObjectPool) this.secondary).acquire();
            com.bumptech.glide.c_2.e(digester);
            DigestHolder keyDigester = (DigestHolder) digester;
            try {
                key.updateDigest(keyDigester.messageDigest);
                byte[] digest = keyDigester.messageDigest.digest();
                char[] chars = HexUtil.keyChars;
                // Hex-encode the digest into the shared buffer.
                synchronized (chars) {
                    // Each byte becomes two chars, high nibble first: byte 0x3C picks digits[3]
                    // and then digits[12].
                    for (int i = 0; i < digest.length; i++) {
                        byte hex = digest[i];
                        int index = i * 2;
                        char[] outputChars = HexUtil.digits;
                        chars[index] = outputChars[(hex & 255) >>> 4];
                        chars[index + 1] = outputChars[hex & 15];
                    }
                    // The new String copies the whole shared buffer under its lock, so the buffer
                    // can be reused by the next caller. This only works if its length is exactly
                    // twice the digest length.
                    cacheKey = new String(chars);
                }
            } finally {
                ((ObjectPool) this.secondary).release(keyDigester);
            }
        }
        synchronized (((BoundedCache) this.primary)) {
            ((BoundedCache) this.primary).put(key, cacheKey);
        }
        return cacheKey;
    }

    @Override
    public final Object create() {
        try {
            // Passing null as the varargs array calls the constructor with no arguments. An
            // exception thrown inside the constructor is rethrown as a RuntimeException with the
            // original cause unwrapped, while an access failure becomes an AssertionError.
            return ((Constructor) this.primary).newInstance(null);
        } catch (InstantiationException ex) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.primary) + " with no args", ex);
        } catch (InvocationTargetException ex) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.primary) + " with no args", ex.getTargetException());
        } catch (IllegalAccessException ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * Note the argument order, value first: appendPair(3, "id") adds "id=3" to the list that the
     * kind 17 toString prints.
     */
    public final void appendPair(Object value, String key) {
        ((List) this.primary).add(key + "=" + value);
    }

    public final synchronized ArrayList getRegisteredTypes(Class targetType, Class param) {
        // Visits bucket names in their first-registration order and collects each entry's resource
        // class when its data class accepts targetType and the resource class is a subtype of
        // param. Duplicates are skipped, so the first-seen order is kept.
        ArrayList types = new ArrayList();
        for (String key : (List<String>) this.primary) {
            List entries = (List) ((Map) this.secondary).get(key);
            if (entries != null) {
                for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                    if (entry.dataClass.isAssignableFrom(targetType) && param.isAssignableFrom(entry.resourceClass) && !types.contains(entry.resourceClass)) {
                        types.add(entry.resourceClass);
                    }
                }
            }
        }
        return types;
    }

    @Override
    public final void updateLength() {
        // Sets the readable limit to the full buffer length while holding the stream's own lock.
        BufferedStream stream = (BufferedStream) this.primary;
        synchronized (stream) {
            stream.limit = stream.buffer.length;
        }
    }

    /**
     * Records the bucket name in primary only once, which keeps first-registration order, then
     * returns the live list for it, creating the list on first use. Changes made to that list
     * after the call are not covered by this lock.
     */
    public final synchronized List getOrCreateList(String key) {
        if (!((List) this.primary).contains(key)) {
            ((List) this.primary).add(key);
        }
        List entries = (List) ((Map) this.secondary).get(key);
        if (entries == null) {
            entries = new ArrayList();
            ((Map) this.secondary).put(key, entries);
        }
        return entries;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets the
        // original Throwable escape unchanged. The RuntimeException return type allows callers to
        // write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
