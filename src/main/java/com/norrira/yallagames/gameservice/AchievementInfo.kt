/*
 * Serializable record of one achievement update: the id, whether it unlocks, and the increment.
 */
package com.norrira.yallagames.gameservice

import java.io.Serializable

data class AchievementInfo(
    val id: String,
    val unlock: Boolean,
    val increase: Int
):Serializable
