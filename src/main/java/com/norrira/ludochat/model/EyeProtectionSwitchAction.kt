/*
 * Room-more setting entry with id 17 whose icon shows the on or off eye-protection drawable by
 * isOpen.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

class EyeProtectionSwitchAction(isOpen: Boolean) : RoomMoreSettingModel(
    settingType = 17,
    featureNameRes = R.string.C_1430_0069,
    featureIconRes = if(isOpen) R.drawable.room_icon_on_eye_protection else R.drawable.room_icon_off_eye_protection,
    showRedPoint = false
)
