/*
 * More-settings entry for room recommendation whose label resource is supplied by the caller.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class RecommendRoomMoreAction(featureNameRes: Int) :
    RoomMoreSettingModel(
        settingType = 13,
        featureNameRes = featureNameRes,
        featureIconRes = R.drawable.room_icon_room_recommend,
    )
