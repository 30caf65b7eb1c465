/*
 * Sorts gift queue entries. PriorityComparator puts a higher effectType.priority first.
 * EnqueueOrderComparator wraps it and breaks ties by enqueueOrder, so gifts with equal priority
 * keep first-in, first-out order.
 */
package com.norrira.ludochat.jalmerio

// 按优先级降序，优先级相同时按入队顺序升序
val queueComparator: Comparator<GiftQueueEntry> =
    EnqueueOrderComparator(PriorityComparator())

private class PriorityComparator : Comparator<GiftQueueEntry> {
    override fun compare(o1: GiftQueueEntry, o2: GiftQueueEntry): Int =
        o2.effectType.priority.compareTo(o1.effectType.priority)
}

private class EnqueueOrderComparator(
    private val comparator: Comparator<GiftQueueEntry>,
) : Comparator<GiftQueueEntry> {

    override fun compare(p0: GiftQueueEntry, p1: GiftQueueEntry): Int {
        val first = comparator.compare(p0, p1)
        if (first != 0) return first

        // Ascending tie-break: with orders 7 and 9 the result is -1, so 7 plays first.
        return p0.enqueueOrder.compareTo(p1.enqueueOrder)
    }
}
