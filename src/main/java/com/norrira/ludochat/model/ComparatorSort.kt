/*
 * Orders room users by descending priority for Java sorting.
 */
package com.norrira.ludochat.model

class ComparatorSort : java.util.Comparator<RoomUserModel> {
    /**
     * Orders users by priority, highest priority first.
     */
    override fun compare(userOne: RoomUserModel, userTwo: RoomUserModel): Int {
        val p1 = userOne.priority
        val p2 = userTwo.priority
        if (p1 == p2) {
            return 0
        }
        // Returning 1 for a smaller p1 places higher priority first, and ties give 0.
        return if (p1 < p2) 1 else -1
    }
}
