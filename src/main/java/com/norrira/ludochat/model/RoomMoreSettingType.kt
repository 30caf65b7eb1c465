/*
 * Integer codes for room settings entries, gathered in one object so callers compare plain Int
 * constants.
 */
package com.norrira.ludochat.model

object RoomMoreSettingType {
    /**
     * The two negative codes sit apart from the zero-based run of entry codes, 0 through 22.
     */
    const val NONE = -1
    const val CLASSIFICATION = -2

    const val SHARE = 0
    const val VOICE_FEEDBACK = 1
    const val BACKGROUND = 2
    const val NOT_INTERESTED = 3
    const val LOCK = 4
    const val PIN_ON_TOP = 5
    const val MIC_MODE = 6
    const val UPGRADE = 7
    const val SETTING = 8
    const val BONUS = 9
    const val MALL = 10
    const val REPORT = 11
    const val CATON = 12
    const val RECOMMEND = 13
    const val ROOM_LEVEL_RULE = 14
    const val AI_DENOISE = 15
    const val GIFT_EFFECT_SOUND = 16
    const val EYE_PROTECTION = 17
    const val GIFT_SETTING = 18
    const val EARNINGS = 19
    const val MEMBER_RALLY = 20
    const val MESSAGE_CLEAR = 21
    const val MESSAGE_BOX = 22
}
