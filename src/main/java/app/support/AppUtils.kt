/*
 * Collects static helpers used across the app. They cover argument and thread checks, JSON
 * reading, element-based context lookups, flow sharing and delaying, scrollbar sizes for a list,
 * cycle detection in a component graph, and tagged logging and tracing. Most helpers are
 * independent and keep no state. The exception is isTracingEnabled, which fills traceTagApp and
 * isTagEnabledMethod on its first successful reflective lookup and reuses them afterwards. The
 * abstract instance methods leave subclasses to supply how a ResolvableFuture's waiters, listeners
 * and value are written.
 */
package app.support

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.recyclerview.widget.a_2
import channels.ChannelDefaults
import channels.OverflowMode
import checks.RuntimeChecks
import com.bumptech.glide.e_2
import components.ComponentGraphNode
import components.ComponentSpec
import components.DependencySpec
import components.JsonParseException
import components.ProvidedKey
import components.QualifiedType
import continuations.TaskContinuation
import coroutinecontext.Element
import coroutinecontext.EmptyContext
import coroutinecontext.ExecutionContext
import coroutinecontext.InterceptorKey
import coroutinecontext.Key
import dispatchers.PlatformExceptionHandler
import drawables.TintHelper
import flowinternals.ChannelBackedFlow
import flowinternals.FlowAbortedException
import flowinternals.FlowSymbols
import flowinternals.ValueFlowImpl
import flows.DataFlow
import flows.FlowPredicate
import flows.MatchCollector
import flows.MutableValueFlows
import flows.ReadonlyValueFlow
import flows.SharingLauncher
import flows.SharingPolicies
import flows.SourceFlow
import futures.Listener
import futures.ResolvableFuture
import futures.Waiter
import handlers.ContextInfoException
import handlers.HandlerRegistry
import helpers.ArrayUtils
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import jobs.BaseCoroutine
import jobs.CancellableTask
import jobs.DelayDefaults
import jobs.DelaySupport
import jobs.EagerCoroutine
import jobs.LazyStartCoroutine
import jobs.Scope
import jobs.StartMode
import jsonadapters.JsonElementAdapters
import jsonstream.IllegalStateReporter
import jsonstream.JsonReaderImpl
import jsonstream.JsonSyntaxError
import jsontree.JsonElement
import jsontree.JsonNull
import messaging.MessageLoop
import network.HttpException
import platform.PlatformInfo
import recycler.EdgeHelper
import recycler.ListState
import refs.ValueHolder
import sharing.SharingSetup
import suppression.SuppressedReflection
import suspension.SuspendState
import timing.TimeMarker
import timing.TimeSpan
import timing.TimeUnitKind
import tracing.TraceApi29

abstract class AppUtils {

    companion object {
        @JvmField
        var cachedField: Field? = null

        @JvmField
        var cachedFieldFetched: Boolean = false

        @JvmField
        var cachedClass: Class<*>? = null

        @JvmField
        var cachedClassFetched: Boolean = false

        @JvmField
        var cachedClassField: Field? = null

        @JvmField
        var cachedClassFieldFetched: Boolean = false

        @JvmField
        var extraField: Field? = null

        @JvmField
        var extraFieldFetched: Boolean = false

        /**
         * Filled together with isTagEnabledMethod by isTracingEnabled below API 29; stays 0 until
         * then.
         */
        @JvmField
        var traceTagApp: Long = 0L

        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            // Only a URI with scheme "content" and authority "media" qualifies. A null URI, or a
            // different scheme or authority, gives false.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /** Capacity that holds [expectedSize] entries under a 0.75 load factor. */
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            // Sizes under 3 grow by one, so 2 gives 3. Larger sizes are divided by 0.75 and
            // padded: 12 gives 12 / 0.75 + 1 = 17. Sizes from 2^30 up become Int.MAX_VALUE, and
            // negative input is returned unchanged.
            var size = expectedSize
            if (size >= 0) {
                if (size < 3) {
                    size++
                } else if (size < 1073741824) {
                    size = (size / 0.75f + 1.0f).toInt()
                } else {
                    size = Int.MAX_VALUE
                }
            }
            return size
        }

        @JvmStatic
        fun minusKey(element: Element, key: Key): ExecutionContext {
            // A single element acts as a context of one entry, so removing its own key leaves the
            // empty context; any other key leaves it as it is.
            return if (element.key == key) EmptyContext.INSTANCE else element
        }

        @JvmStatic
        fun onCreateInputConnection(view: View, info: EditorInfo, connection: InputConnection?) {
            if (connection != null && info.hintText == null) {
                // Walks up the view's ancestors; nothing is taken from them.
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun readMessage(jsonReader: JsonReaderImpl): JsonElement {
            // peek throws EOFException on input with no token, before isEmpty is cleared. That is
            // how an empty input is told apart from one that ends partway through a value, which
            // is wrapped and thrown instead.
            var isEmpty = true
            try {
                jsonReader.peek()
                isEmpty = false
                return JsonElementAdapters.ELEMENT.read(jsonReader) as JsonElement
            } catch (eofException: EOFException) {
                // An empty document reads as JSON null.
                if (!isEmpty) {
                    throw JsonParseException(eofException)
                }
                return JsonNull.INSTANCE
            } catch (syntaxException: JsonSyntaxError) {
                throw JsonParseException(syntaxException)
            } catch (ioException: IOException) {
                throw JsonParseException(ioException)
            } catch (nfEncountered: NumberFormatException) {
                throw JsonParseException(nfEncountered)
            }
        }

        @JvmStatic
        fun plusContext(element: Element, context: ExecutionContext): ExecutionContext {
            return ArrayUtils.plusContext(element, context)
        }

        @JvmStatic
        fun roundToInt(value: Float): Int {
            // Math.round would turn NaN into 0, so it is rejected here. Otherwise halves round up,
            // so 2.5f gives 3 and -2.5f gives -2, and values outside the Int range clamp to its
            // ends.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun setTint(drawable: Drawable, tint: Int) {
            TintHelper.setTint(drawable, tint)
        }

        @JvmStatic
        fun setTintList(drawable: Drawable, list: ColorStateList?) {
            TintHelper.setTintList(drawable, list)
        }

        @JvmStatic
        fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            TintHelper.setTintMode(drawable, mode)
        }

        @JvmStatic
        fun stateIn(upstream: SourceFlow, scope: Scope, initialValue: Any?): ReadonlyValueFlow {
            val started = SharingPolicies.eagerly
            val defaultCapacity = ChannelDefaults.defaultCapacity
            // The default capacity minus one, never below 0; a default of 64 gives 63.
            var capacity = (if (1 >= defaultCapacity) 1 else defaultCapacity) - 1
            var setup: SharingSetup? = null
            val candidate: Any = upstream
            if (candidate is ChannelBackedFlow) {
                // Only a channel-backed upstream whose channel operators can be dropped passes on
                // its own context, overflow mode and capacity. Any other upstream falls through to
                // the defaults set after this block.
                val channelSource = candidate.dropChannelOperators()
                if (channelSource != null) {
                    val overflow = candidate.overflow
                    val flowCapacity = candidate.capacity
                    // -3, -2 and 0 are special capacity markers
                    if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                        // An explicit capacity is kept as is. A marker value keeps the
                        // default-derived capacity only under SUSPEND overflow; otherwise the
                        // capacity is 0.
                        capacity = flowCapacity
                    } else if (overflow != OverflowMode.SUSPEND || flowCapacity == 0) {
                        capacity = 0
                    }
                    setup = SharingSetup(capacity, candidate.context, overflow, channelSource)
                }
            }
            if (setup == null) {
                setup = SharingSetup(capacity, EmptyContext.INSTANCE, OverflowMode.SUSPEND, upstream)
            }
            // The state flow starts out holding initialValue. The coroutine launched below feeds
            // it from the upstream within the scope's context combined with the setup's context,
            // and callers get only a read-only view of it.
            val state = MutableValueFlows.create(initialValue)
            val context = setup.context as ExecutionContext
            val source = setup.upstream as DataFlow
            val start = if (started == started) StartMode.DEFAULT else StartMode.UNDISPATCHED
            val launcher = SharingLauncher(started, source, state, initialValue, null)
            val launchContext = RuntimeChecks.newCoroutineContext(scope, context)
            val coroutine: BaseCoroutine = if (start == StartMode.LAZY) {
                LazyStartCoroutine(launchContext, launcher)
            } else {
                EagerCoroutine(launchContext, true)
            }
            coroutine.launch(start, coroutine, launcher)
            return ReadonlyValueFlow(state)
        }

        @JvmStatic
        fun toSingletonMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
            // Keeps the first entry the iterator yields and drops the rest; an empty map makes
            // next() throw NoSuchElementException.
            val entry = map.entries.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            // An exception is never added to itself, since Throwable.addSuppressed rejects
            // self-suppression. Below API 19 the reflected method is used when one was found;
            // otherwise nothing is added.
            if (e !== exception) {
                val apiLevel = PlatformInfo.apiLevel
                if (apiLevel != null && apiLevel < 19) {
                    val method = SuppressedReflection.addSuppressedMethod
                    method?.invoke(e, exception)
                } else {
                    e.addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkLooper(handler: MessageLoop) {
            // Loopers are compared by identity. A thread without a looper gets null here and
            // always fails, and the message names the required thread and the current one.
            val looper = Looper.myLooper()
            if (looper !== handler.looper) {
                val name = if (looper != null) looper.thread.name else "null current looper"
                throw IllegalStateException("Must be called on " + handler.looper.thread.name
                        + " thread, but got " + name + ".")
            }
        }

        @JvmStatic
        fun checkNotEmpty(value: String?) {
            // TextUtils.isEmpty is true for both null and "", so either one throws.
            if (TextUtils.isEmpty(value)) {
                throw IllegalArgumentException("Given String is empty or null")
            }
        }

        @JvmStatic
        fun checkNotEmptyWithMessage(message: String?, value: String?) {
            if (TextUtils.isEmpty(value)) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("null reference")
            }
        }

        @JvmStatic
        fun verifyNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun compareTimeMarks(mark: TimeMarker, other: TimeMarker): Int {
            // Only the sign of the difference matters, so this returns -1, 0 or 1. For example 5
            // and 4 both give 1, 0 gives 0 and -3 gives -1.
            val difference = mark.differenceFrom(other)
            var result = 1
            if (difference >= 0L) {
                val unitBit = difference.toInt() and 1
                if (unitBit != 0) {
                    result = unitBit - (0L.toInt() and 1)
                    if (difference < 0L) {
                        result = -result
                    }
                    return result
                }
            }
            if (difference < 0L) {
                result = -1
            } else if (difference == 0L) {
                result = 0
            }
            return result
        }

        @JvmStatic
        fun computeScrollExtent(state: ListState, helper: EdgeHelper, startChild: View?, endChild: View?,
                layoutManager: a_2, smoothScrollbarEnabled: Boolean): Int {
            // Gives 0 when w() on the layout manager returns 0, when the list has no items or when
            // either edge child is null.
            if (layoutManager.w() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling the extent is a count: the absolute gap between the
                    // two children's a_2.M values plus one.
                    return Math.abs(a_2.M(startChild) - a_2.M(endChild)) + 1
                }
                // With smooth scrolling the extent is the pixel span between the decorated edges,
                // capped at the total space; a span from 100 to 900 with 700 px of space gives
                // 700.
                val extent = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
                return Math.min(helper.getTotalSpace(), extent)
            }
            return 0
        }

        @JvmStatic
        fun computeScrollOffset(state: ListState, helper: EdgeHelper, startChild: View?, endChild: View?,
                layoutManager: a_2, smoothScrollbarEnabled: Boolean, reverseLayout: Boolean): Int {
            if (layoutManager.w() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(a_2.M(startChild), a_2.M(endChild))
                val maxPosition = Math.max(a_2.M(startChild), a_2.M(endChild))
                // Counts the items before the visible edge. In reverse layout that is itemCount -
                // maxPosition - 1, so 50 items with a max of 45 gives 4; otherwise it is the
                // smaller position. Both are kept at 0 or above.
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.getItemCount() - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // Scales the items before by the average pixels per visible item, then adds how
                // far the start child sits before the start padding. With 10 items before, an 800
                // px span over 4 items (200 each) and a decorated start of -50 with padding 0, the
                // result is 2000 + 50 = 2050.
                return Math.round(itemsBefore * (Math.abs(helper.getDecoratedEnd(endChild)
                        - helper.getDecoratedStart(startChild)).toFloat()
                        / (Math.abs(a_2.M(startChild) - a_2.M(endChild)) + 1))
                        + (helper.getStartAfterPadding() - helper.getDecoratedStart(startChild)))
            }
            return 0
        }

        @JvmStatic
        fun computeScrollRange(state: ListState, helper: EdgeHelper, startChild: View?, endChild: View?,
                layoutManager: a_2, smoothScrollbarEnabled: Boolean): Int {
            if (layoutManager.w() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling the range is just the item count, which matches the
                    // counts from the two helpers above.
                    return state.getItemCount()
                }
                // The average pixel height of the visible items times the item count: 200 px × 50
                // items gives 10000.
                return ((helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)).toFloat()
                        / (Math.abs(a_2.M(startChild) - a_2.M(endChild)) + 1) * state.getItemCount()).toInt()
            }
            return 0
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // The format string is only applied when the tag is loggable at DEBUG, so a disabled
            // tag costs no formatting.
            val fullTag = getTag(tag)
            if (Log.isLoggable(fullTag, Log.DEBUG)) {
                Log.d(fullTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun delay(duration: Long, continuation: TaskContinuation): Any? {
            // Zero or negative durations skip suspension entirely and return Unit at once.
            val sign = if (duration > 0L) 1 else 0
            val millis: Long
            if (sign == 1) {
                // Rounds up to whole milliseconds
                val rounded = TimeSpan.add(duration, e_2.i0(999999L, TimeUnitKind.NANOSECONDS))
                millis = if ((rounded.toInt() and 1) == 1 && !TimeSpan.isInfinite(rounded)) {
                    rounded shr 1
                } else {
                    TimeSpan.inWholeUnits(rounded, TimeUnitKind.MILLISECONDS)
                }
            } else {
                if (sign != 0) {
                    throw HttpException()
                }
                millis = 0L
            }
            var result: Any?
            if (millis > 0L) {
                // The task wraps the caller's continuation. The delay is scheduled through the
                // context's interceptor when that interceptor is a DelaySupport, and through the
                // default delay otherwise. For Long.MAX_VALUE no resume is scheduled.
                val task = CancellableTask(1, e_2.A(continuation))
                task.initCancellability()
                if (millis < Long.MAX_VALUE) {
                    val element = task.context.get(InterceptorKey.INSTANCE)
                    val delaySupport = element as? DelaySupport
                    (delaySupport ?: DelayDefaults.defaultDelay).scheduleResumeAfterDelay(millis, task)
                }
                // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result
                // means the task already finished and becomes Unit.
                result = task.getResult()
                if (result !== SuspendState.COROUTINE_SUSPENDED) {
                    result = Unit
                }
            } else {
                result = Unit
            }
            if (result === SuspendState.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /** Throws when the components' dependencies form a cycle. */
        @JvmStatic
        fun detectCycles(components: ArrayList<*>) {
            // Providers are grouped by interface and by whether the provider is a multibinding
            // (type not 0). Only multibinding keys may hold more than one component; a second
            // plain provider throws at once.
            val nodesByKey = HashMap<ProvidedKey, MutableSet<ComponentGraphNode>>(components.size)
            for (item in components) {
                val component = item as ComponentSpec
                val node = ComponentGraphNode(component)
                for (provided in component.providedInterfaces as Set<*>) {
                    val anInterface = provided as QualifiedType
                    val isMultibinding = component.type != 0
                    val key = ProvidedKey(anInterface, isMultibinding)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val nodes = nodesByKey[key]!!
                    if (nodes.isNotEmpty() && !isMultibinding) {
                        throw IllegalArgumentException(String.format("Multiple components provide %s.", anInterface))
                    }
                    nodes.add(node)
                }
            }
            for (nodes in nodesByKey.values) {
                for (node in nodes) {
                    for (item in node.component.dependencies as Set<*>) {
                        val dependency = item as DependencySpec
                        // Only dependencies with injection 0 add edges, and a type 2 dependency
                        // looks up the multibinding key. Dependencies that no component provides
                        // are skipped.
                        if (dependency.injection == 0) {
                            val isSet = dependency.type == 2
                            val dependencyNodes = nodesByKey[ProvidedKey(dependency.anInterface, isSet)] ?: continue
                            for (dependencyNode in dependencyNodes) {
                                node.dependencies.add(dependencyNode)
                                dependencyNode.dependents.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<ComponentGraphNode>()
            for (nodes in nodesByKey.values) {
                allNodes.addAll(nodes)
            }
            // This peels the graph from the outside in. Nodes with no dependents start as roots,
            // and each removed node takes its edge off its dependencies, which become roots once
            // nothing else depends on them.
            val roots = HashSet<ComponentGraphNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }
            var processed = 0
            while (roots.isNotEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (item in node.dependencies) {
                    val dependencyNode = item as ComponentGraphNode
                    dependencyNode.dependents.remove(node)
                    if (dependencyNode.dependents.isEmpty()) {
                        roots.add(dependencyNode)
                    }
                }
            }
            // Every node that has been peeled off raises processed. A cycle leaves its members
            // unpeeled, so processed falls short: for A→B→A there is no root, and 0 does not equal
            // 2.
            if (processed == components.size) {
                return
            }
            val cycle = ArrayList<Any?>()
            for (node in allNodes) {
                // The nodes left with edges on both sides are the ones reported; the message lists
                // their components.
                if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                    cycle.add(node.component)
                }
            }
            throw JsonParseException("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
        }

        @JvmStatic
        fun logError(tag: String, message: String?, e: Exception?) {
            val fullTag = getTag(tag)
            // The throwable is passed to Log.e as well, so its stack trace is logged along with
            // the message.
            if (Log.isLoggable(fullTag, Log.ERROR)) {
                Log.e(fullTag, message, e)
            }
        }

        @JvmStatic
        suspend fun firstMatching(flow: ValueFlowImpl, predicate: FlowPredicate): Any? {
            // The NULL symbol marks "no match yet", which lets a matching element that is itself
            // null still count as found.
            val nullSymbol = FlowSymbols.NULL
            val result = ValueHolder()
            result.value = nullSymbol
            val collector = MatchCollector(predicate, result)
            try {
                flow.collect(collector)
            } catch (e: FlowAbortedException) {
                // An abort owned by this collector ends collection normally once a match is
                // stored. An abort from any other collector belongs to someone else and is
                // rethrown.
                if (e.owner !== collector) {
                    throw e
                }
            }
            val value = result.value
            if (value === nullSymbol) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return value
        }

        @JvmStatic
        fun getElement(element: Element, key: Key): Element? {
            // The element is returned only for its own key; any other key gives null.
            return if (element.key != key) null else element
        }

        /** Log tags are limited to 23 characters before API 26. */
        @JvmStatic
        fun getTag(tag: String): String {
            if (Build.VERSION.SDK_INT < 26) {
                // The "TRuntime." prefix is 9 characters, so before API 26 only 14 characters of
                // the tag survive. "SchedulerHelper" would give 24 characters and be cut to 23,
                // losing its final "r".
                val prefixed = "TRuntime.$tag"
                return if (prefixed.length > 23) prefixed.substring(0, 23) else prefixed
            }
            return "TRuntime.$tag"
        }

        @JvmStatic
        fun handleCoroutineException(context: ExecutionContext, exception: Throwable) {
            // Handlers are called in registry order. If one throws, that failure goes to the
            // current thread's uncaught-exception handler, wrapped unless it is the original
            // exception, and the loop goes on with the next handler.
            for (handler in HandlerRegistry.handlers as List<*>) {
                try {
                    (handler as PlatformExceptionHandler).handleException(context, exception)
                } catch (handlerException: Throwable) {
                    val reported: Throwable
                    if (exception === handlerException) {
                        reported = exception
                    } else {
                        reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                        addSuppressedCompat(reported, exception)
                    }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            try {
                // After all handlers have run, the context is attached as a suppressed exception,
                // with any failure doing so ignored. The original exception then goes to the
                // thread's uncaught-exception handler as well.
                addSuppressedCompat(exception, ContextInfoException(context))
            } catch (ignored: Throwable) {
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        /** Maps a single-bit type flag to its index. */
        @JvmStatic
        fun typeIndex(type: Int): Int {
            // Each accepted value is a single bit 1 << i and maps to i, so 16 gives 4. Any other
            // value, including combined flags such as 3, throws.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException(
                    IllegalStateReporter.formatMessage("type needs to be >= FIRST and <= LAST, type=", type))
            }
        }

        @JvmStatic
        fun isTracingEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            }
            var enabled = false
            try {
                // The reflective lookup repeats until the method is found; once it is cached,
                // later calls reuse the method and the stored tag.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // A failure inside isTagEnabled itself is rethrown, unwrapped when it is a
                // RuntimeException. Lookup failures are only logged at verbose level, and the
                // result stays false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return enabled
        }
    }

    /**
     * Subclasses supply how a Waiter's next link and its thread are written.
     */
    abstract fun putNext(waiter: Waiter, next: Waiter?)

    abstract fun putThread(waiter: Waiter, thread: Thread?)

    /**
     * Subclasses supply the conditional writes to a future's listeners, value and waiters, each
     * taking an expected and a new value and reporting its outcome as a Boolean.
     */
    abstract fun casListeners(future: ResolvableFuture, expect: Listener?, update: Listener?): Boolean

    abstract fun casValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture, expect: Waiter?, update: Waiter?): Boolean
}
