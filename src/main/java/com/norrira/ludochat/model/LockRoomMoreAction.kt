/*
 * Room more-settings entry with action type 4 and no red dot.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class LockRoomMoreAction : RoomMoreSettingModel(
    actionType = 4,
    actionText = R.string.room_lock,
    actionIcon = R.drawable.room_icon_room_lock,
    showRedDot = false
)
