/*
 * A single shared entry for the room's more-settings list, with its red dot always off.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

object ShareRoomMoreAction :
    RoomMoreSettingModel(
        0,
        featureNameRes = R.string.C_1380_148,
        featureIconRes = R.drawable.room_icon_share,
        showRedPoint = false
    )
