/*
 * Action type 3 entry; isIndifferent true picks the alternate text and the rollback icon instead
 * of the default pair.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class NotInterestedRoomMoreAction(isIndifferent: Boolean = false) : RoomMoreSettingModel(
    settingType = 3,
    featureNameRes = if (isIndifferent) R.string.C_1340_45 else R.string.C_1340_36,
    featureIconRes = if (isIndifferent) R.drawable.room_icon_rollbak_indifferent else R.drawable.room_icon_indifferent,
    showRedPoint = false
)
