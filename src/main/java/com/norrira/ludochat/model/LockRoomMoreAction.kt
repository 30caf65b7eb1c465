/*
 * Room more-settings entry with action type 4 and no red dot.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class LockRoomMoreAction : RoomMoreSettingModel(
    settingType = 4,
    featureNameRes = R.string.room_lock,
    featureIconRes = R.drawable.room_icon_room_lock,
    showRedPoint = false
)
