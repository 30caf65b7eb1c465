/*
 * Defines a room "more" menu entry with setting type 2 and the room-theme icon.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * The red-point flag and the label resource come from the caller; the type and icon are fixed
 * here.
 */
class BackgroundRoomMoreAction(showRedPoint: Boolean, featureNameRes: Int) : RoomMoreSettingModel(
        settingType = 2,
        featureNameRes = featureNameRes,
        featureIconRes = R.drawable.room_icon_room_theme,
        showRedPoint = showRedPoint
)
