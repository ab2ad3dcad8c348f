/*
 * Holds reusable objects in a fixed-capacity stack behind the androidx Pools.Pool contract:
 * release pushes onto the array and acquire pops the most recently released object. The kind given
 * at construction changes only release, where any kind other than 0 first checks whether the same
 * instance is already pooled.
 */
package pool

import androidx.core.util.Pools

open class ObjectPool(maxSize: Int, @JvmField val kind: Int)
    : Pools.Pool<Any> {
    @JvmField
    val items: Array<Any?>
    @JvmField
    var size = 0

    init {
        // A capacity of zero or less is rejected at construction.
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else {
            this.items = arrayOfNulls(maxSize)
        }
    }

    override fun release(instance: Any): Boolean {
        var added = false
        when (this.kind) {
            0 -> {
                // When the pool is full, the instance is not stored and release returns false.
                if (this.size < this.items.size) {
                    this.items[this.size] = instance
                    ++this.size
                    added = true
                }
            }

            else -> {
                var duplicate = false

                // Objects are compared by identity, one by one through the pool. Releasing the
                // same object twice throws instead of returning false.
                for (n in 0 until this.size) {
                    if (this.items[n] === instance) {
                        duplicate = true
                        break
                    }
                }

                if (duplicate) {
                    throw IllegalStateException("Already in the pool!")
                }

                if (this.size < this.items.size) {
                    this.items[this.size] = instance
                    ++this.size
                    added = true
                }
            }
        }

        return added
    }

    override fun acquire(): Any? {
        var acquired: Any? = null
        when (this.kind) {
            0 -> {
                if (this.size > 0) {
                    acquired = this.items[--this.size]
                    // The freed slot is set to null so the pool keeps no reference to the
                    // handed-out object. On an empty pool, acquire returns null.
                    this.items[this.size] = null
                }
            }

            else -> {
                if (this.size > 0) {
                    acquired = this.items[--this.size]
                    this.items[this.size] = null
                }
            }
        }

        return acquired
    }
}
