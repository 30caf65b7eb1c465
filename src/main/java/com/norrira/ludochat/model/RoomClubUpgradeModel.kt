/*
 * Pairs a room id with its club rating for a club upgrade.
 */
package com.norrira.ludochat.model

data class RoomClubUpgradeModel(
    val roomId : Long,
    val clubRating : Int
)
