package app.room.host

/**
 * The default id follows creation order, which breaks priority ties.
 */
abstract class PrioritizedEvent(override val autoIncrementId: Long = BroadcastEvent.nextId()) : BroadcastEvent {

    // Implement the compareTo method using the EventPriorityComparator
    override fun compareTo(other: BroadcastEvent): Int {
        return EventPriorityComparator.compare(this, other)
    }
}
