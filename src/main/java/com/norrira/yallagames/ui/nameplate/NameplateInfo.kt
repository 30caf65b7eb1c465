/*
 * Serializable record of one nameplate's config and state; the view model reads isWear, isPlay and
 * site from it.
 */
package com.norrira.yallagames.ui.nameplate

import java.io.Serializable

data class NameplateInfo(
    val config: NameplateConfig,
    val isWear: Boolean,
    val currentValue: Long,
    val site: Int,
    val expireTime: Long,
    val isPlay: Boolean,
    val unlockTime: Long,
    val unlockCount: Int
) : Serializable
