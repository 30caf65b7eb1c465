/*
 * Serializable achievement record whose id comes from the JSON key "achievementId", alongside its
 * progress and unlock flag.
 */
package com.norrira.yallagames.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AchievementItem(
    /** 成就 ID */
    @SerializedName("achievementId")
    val id: String?,
 /** 进度 */
    val progress: Int,
 /** 是否解锁 */
    val isUnlocked: Boolean
) : Serializable
