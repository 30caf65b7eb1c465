/*
 * Orders task models by ascending taskTime using compareValues, for sorting task lists.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomPassTaskModel

class TaskTimeComparator<T> : Comparator<RoomPassTaskModel> {
    override fun compare(a: RoomPassTaskModel, b: RoomPassTaskModel): Int {
        return compareValues(a.taskTime, b.taskTime)
    }
}
