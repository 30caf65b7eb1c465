/*
 * Message box more-settings entry with no icon resource and isHouse set to 2.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class RoomMessageBoxAction :
    RoomMoreSettingModel(
        settingType = 22,
        featureNameRes = R.string.room_message_box,
        featureIconRes = 0,
        showType = 2
    )
