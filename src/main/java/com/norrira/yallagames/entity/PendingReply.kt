/*
 * Serializable holder for a nullable list of AchievementItem entries.
 */
package com.norrira.yallagames.entity

import java.io.Serializable

data class PendingReply(
    val items: List<AchievementItem>?
) : Serializable
