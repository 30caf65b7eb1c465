/*
 * Wraps a value so that only the first consume call, even across threads, gets it, and every later
 * call returns null.
 */
package app.room.host

import java.util.concurrent.atomic.AtomicBoolean

class ConsumableEvents<T>(private val event: T) {
    private val consumed = AtomicBoolean(false)
    fun consume(): T? {
        // getAndSet flips the flag atomically, so when two threads race, exactly one sees false
        // and receives the event.
        if (!consumed.getAndSet(true)) {
            return event
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false

        other as ConsumableEvents<*>

        if (event != other.event) return false
        if (consumed != other.consumed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = event?.hashCode() ?: 0
        result = 31 * result + consumed.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsumableEvents(event=$event, isConsumed=${consumed.get()})"
    }
}
