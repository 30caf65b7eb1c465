/*
 * Lower priority sorts first; on equal priority the smaller id sorts first, so creation order is
 * kept.
 */
package app.broadcast

object PriorityComparator {

    fun compareByPriority(first: Prioritized, other: Prioritized): Int {
        if (first.priority == other.priority) {
            return first.autoIncrementId.compareTo(other.autoIncrementId)
        }
        return first.priority.compareTo(other.priority)
    }
}
