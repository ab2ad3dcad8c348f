/*
 * Holds coroutine context elements as a linked chain: each node keeps one element plus everything
 * added before it in left, and the chain ends in a bare element. Lookup walks from the newest
 * element leftward, while fold visits the oldest element first. minusKey rebuilds only the nodes
 * above the removed element and hands back the same instance when the key is absent. Equality
 * ignores order, comparing size and per-key membership.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField val element: Element, @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first, so it wins for its key.
            val element = cur.element.get(key)
            if (element != null) return element
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next.get(key)
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, dropping it means returning left unchanged.
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // The identity checks keep sharing: when nothing is removed, this node is returned,
            // and an emptied left collapses to the bare element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Returns the total number of elements in this context.
     */
    private fun size(): Int {
        var cur = this
        // Counting starts at 2 for this node's element plus the chain's final bare element.
        // Example: two nodes give 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equal sizes plus a key match for every element mean both hold the same elements.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(
            this
        )
    }

    override fun hashCode(): Int {
        // Adding up gives the sum of all element hashes, so order does not change it, which agrees
        // with equals.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

}
