/*
 * More-page entry for the gift sound effect switch; its icon is picked from isMute and it never
 * shows a red point.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class SoundEffectSwitchAction(isMute: Boolean) : RoomMoreSettingModel(
    settingType = RoomMoreActionType.GIFT_EFFECT_SOUND,
    showType = 0,
    featureNameRes = R.string.C_1410_021,
    featureIconRes = if (isMute) R.drawable.room_icon_on_gift_effect_sound else R.drawable.room_icon_off_gift_effect_sound,
    showRedPoint = false
)
