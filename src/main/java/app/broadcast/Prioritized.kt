/*
 * Comparable items with a priority and a process-wide id. nextId returns 0, 1, 2 and so on, and
 * reset starts again at 0, so ids can repeat after a reset.
 */
package app.broadcast

import com.norrira.ludochat.common.BroadcastPriority
import java.util.concurrent.atomic.AtomicLong

interface Prioritized : Comparable<Prioritized> {

    val autoIncrementId: Long

    val priority: Int

    companion object IdGenerator {

        private val counter = AtomicLong(0)

        fun priorityOf(broadcastPriority: BroadcastPriority): Int {
            return broadcastPriority.priority
        }

        fun nextId(): Long {
            return counter.getAndIncrement()
        }

        fun reset() {
            counter.set(0)
        }

    }

}
