/*
 * Serializable user profile snapshot with index, nickname, avatar and level fields, each defaulted
 * so it can be built with no arguments.
 */
package com.norrira.yallagames.entity

import java.io.Serializable

data class HistoryUserInfo(
    val idx: Int = 0,
    val nikeName: String? = null,
    val faceUrl: String? = null,
    val faceId: Int = 0,
    val level: Int = 0,
    val vipLevel: Int = 0,
    val royalLevel: Int = 0,
    val royalLevelNameAnimation: Boolean = false
) : Serializable
