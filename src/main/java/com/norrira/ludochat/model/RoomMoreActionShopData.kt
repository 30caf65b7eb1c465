/*
 * Shop-related values for the room more menu, each defaulting to zero.
 */
package com.norrira.ludochat.model

data class RoomMoreActionShopData(
    val pwdRoomLeftDays: Int = 0, val pwdRoomLockType: Int = 0, val conveneCount: Int = 0,
)
