/*
 * A room more-settings entry whose constructor arguments are all constants.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class GiftSettingAction : RoomMoreSettingModel(
    18,
    0,
    R.string.C_1440_0001,
    R.drawable.room_icon_more_gift_setting,
    false
)
