package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * 派对集结令
 *
 */
class MemberRallyAction : RoomMoreSettingModel(
    actionType = 20,
    actionText = R.string.C_1450_0117,
    actionIcon = R.drawable.room_member_rally_icon,
    showRedDot = false,
)
