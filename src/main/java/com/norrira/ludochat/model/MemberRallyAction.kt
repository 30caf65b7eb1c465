package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * 派对集结令
 *
 */
class MemberRallyAction : RoomMoreSettingModel(
    settingType = 20,
    featureNameRes = R.string.C_1450_0117,
    featureIconRes = R.drawable.room_member_rally_icon,
    showRedPoint = false,
)
