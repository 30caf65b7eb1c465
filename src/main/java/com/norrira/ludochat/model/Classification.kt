/*
 * Setting row with itemType 1, a shared id of -2 and icon 0, where only the name resource varies.
 */
package com.norrira.ludochat.model

import androidx.annotation.StringRes

class Classification(
    @StringRes featureNameRes: Int,
) : RoomMoreSettingModel(
    settingType = -2,
    showType = 1,
    featureNameRes = featureNameRes,
    featureIconRes = 0,
    showRedPoint = false
)
