/*
 * Singleton entry with action type -1 and zero text and icon.
 */
package com.norrira.ludochat.model

object NoneRoomMoreAction : RoomMoreSettingModel(
    settingType = -1,
    featureNameRes = 0,
    featureIconRes = 0,
    showRedPoint = false
)
