/*
 * Base broadcast that takes the next sequential id and orders by priority, then by id.
 */
package app.broadcast

abstract class AbstractBroadcast(
    override val autoIncrementId: Long = Prioritized.nextId(),
) : Prioritized {
    override fun compareTo(other: Prioritized): Int {
        return PriorityComparator.compareByPriority(this, other)
    }
}
