/*
 * More-settings entry for the room mall, with view type 23.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class RoomMallShopAction :
    RoomMoreSettingModel(
        settingType = 23,
        featureNameRes = R.string.C_1530_0008,
        featureIconRes = R.drawable.room_icon_room_mall,
    )
