/*
 * Singleton more-settings entry for reporting the room, with view type 11.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

object ReportRoomMoreAction :
    RoomMoreSettingModel(
        settingType = 11,
        featureNameRes = R.string.C_1420_124,
        featureIconRes = R.drawable.room_report_icon
    )
