/*
 * Singleton entry with action type -1 and zero text and icon.
 */
package com.norrira.ludochat.model

object NoneRoomMoreAction : RoomMoreSettingModel(
    actionType = -1,
    actionText = 0,
    actionIcon = 0,
    showRedDot = false
)
