/*
 * Immutable snapshot of the room upgrade state with selected and own room types.
 */
package com.norrira.ludochat.view_model

data class RoomUpgradeState (val state: Int, val selectRoomType : Int ,val selfRoomType:Int)
