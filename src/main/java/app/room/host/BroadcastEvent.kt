/*
 * Defines events ordered by priority and then by sequence id, with one process-wide atomic counter
 * handing out increasing ids.
 */
package app.room.host

import com.norrira.ludochat.common.BroadcastPriority

import java.util.concurrent.atomic.AtomicLong

interface BroadcastEvent : Comparable<BroadcastEvent> {
    val autoIncrementId: Long
    val priority: Int

    companion object EventIdGenerator {
        private val idCounter = AtomicLong(0)

        fun nextId(): Long {
            return idCounter.getAndIncrement()
        }

        fun priorityValue(broadcastPriority: BroadcastPriority): Int {
            return broadcastPriority.priority
        }

        /**
         * Restarts numbering at 0, so later events can receive ids already used.
         */
        fun reset() {
            idCounter.set(0)
        }
    }
}
