/*
 * More-settings entry for room level rules, with view type 14.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class RoomLevelRuleMoreAction :
    RoomMoreSettingModel(
        settingType = 14,
        featureNameRes = R.string.C_1393_013,
        featureIconRes = R.drawable.room_level_icon,
    )
