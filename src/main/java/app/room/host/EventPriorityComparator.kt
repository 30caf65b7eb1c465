package app.room.host

object EventPriorityComparator {
    /**
     * Ascending by priority; on a tie, the lower autoIncrementId sorts first.
     */
    fun compare(first: BroadcastEvent, other: BroadcastEvent): Int {
        return if (first.priority == other.priority) {
            // If priorities are equal, compare based on autoIncrementId
            first.autoIncrementId.compareTo(other.autoIncrementId)
        } else {
            // Otherwise, compare based on priority
            first.priority.compareTo(other.priority)
        }
    }
}
