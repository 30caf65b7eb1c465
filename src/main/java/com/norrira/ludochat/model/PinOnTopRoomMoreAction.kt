/*
 * Singleton room more-settings entry for pinning the room on top, with a fixed view type.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

object PinOnTopRoomMoreAction :
    RoomMoreSettingModel(
        settingType = 5,
        featureNameRes = R.string.room_pin_on_top,
        featureIconRes = R.drawable.tv_room_pin_on_top
    )
