/*
 * Wraps a value that can be taken only once. The atomic flag lets exactly one consume call get the
 * value, even across threads.
 */
package app.broadcast

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A container for single-use events.
 * @param value The event value.
 */
class ConsumableEvent<T>(val value: T) {

    private val consumed = AtomicBoolean(false)

    /**
     * The first call sets the flag and returns the value; every later call returns null. For
     * example, two calls give the value and then null.
     */
    fun consume(): T? = if (consumed.getAndSet(true)) null else value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConsumableEvent<*>

        if (value != other.value) return false
        if (consumed != other.consumed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + consumed.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsumableEvents(event=$value, isConsumed=${consumed.get()})"
    }
}
