/*
 * Chooses which of a monster's two names to show, based on a feature flag.
 */
@file:JvmName("MonsterGameMessageModelKt")

package com.norrira.ludochat.model.game.chat

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled

internal fun localizedMonsterName(enName: String, arName: String): String {
    return if (appNameplateFeatureEnabled) arName else enName
}
