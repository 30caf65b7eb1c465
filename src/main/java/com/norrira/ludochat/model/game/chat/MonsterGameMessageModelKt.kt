@file:JvmName("MonsterGameMessageModelKt")

package com.norrira.ludochat.model.game.chat

import com.norrira.ludochat.ext_fun.RoomDialogHelper

/**
 * Returns the Arabic name only while isAppFeatureOn is true, otherwise the English one.
 */
internal fun localizedMonsterName(enName: String, arName: String): String {
    return if (RoomDialogHelper.isAppFeatureOn()) arName else enName
}
