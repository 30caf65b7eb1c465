package com.norrira.ludochat.model

import com.norrira.ludochat.R

// The second constructor parameter is left at its default value.
class AIDenoiseMoreAction(isOpenDenoiseOptimization: Boolean) : RoomMoreSettingModel(
    15,
    featureNameRes = R.string.C_1394_001,
    featureIconRes = if (isOpenDenoiseOptimization) R.drawable.room_icon_on_denoise else R.drawable.room_icon_off_denoise,
    showRedPoint = false
) {
}
