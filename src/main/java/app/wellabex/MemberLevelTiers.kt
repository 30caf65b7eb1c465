/*
 * Turns a member level into tier 0 to 4, only for positions RoomIdentity counts as members; every
 * other position gets 0.
 */
package app.wellabex

import com.norrira.ludochat.model.RoomIdentity

object MemberLevelTiers {

    fun getMemberTier(position: Int, memberLevel: Int): Int {
        return if (RoomIdentity.isMember(position)) {
            when {
                // Levels below 10, negatives included, give 0; level 17 gives 2, and 35 gives 4.
                memberLevel in 10..14 -> 1
                memberLevel in 15..19 -> 2
                memberLevel in 20..29 -> 3
                memberLevel >= 30 -> 4
                else -> 0
            }
        } else {
            0
        }
    }
}
