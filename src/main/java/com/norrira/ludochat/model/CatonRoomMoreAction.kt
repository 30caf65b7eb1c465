/*
 * Room-more setting entry with id 12 whose icon switches between the on and off mic caton
 * drawables by the flag.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class CatonRoomMoreAction(isOpenCatonOptimization: Boolean) : RoomMoreSettingModel(
    settingType = 12,
    featureNameRes = R.string.C_1392_010,
    featureIconRes = if(isOpenCatonOptimization) R.drawable.room_icon_mic_caton else R.drawable.room_icon_mic_caton_off,
    showRedPoint = false
)
