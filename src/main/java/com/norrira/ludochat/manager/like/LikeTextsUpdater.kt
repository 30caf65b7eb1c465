/*
 * Replaces the manager's likeTexts with the icon URLs from a config result, preloading every icon
 * before adding them all.
 */
package com.norrira.ludochat.manager.like

import com.norrira.ludochat.ext_fun.preloadIcon
import com.norrira.proto.RoomSetupConfigDetailReply

internal class LikeTextsUpdater(
    private val manager: LiveLikeManager
) {
    suspend fun update(result: Result<RoomSetupConfigDetailReply>) {
        val likeIcons = result.getOrNull()?.iconResource?.iconUrlsList
        // Cleared first, so a failed or empty result leaves likeTexts empty.
        manager.likeTexts.clear()
        likeIcons?.takeIf { it.isNotEmpty() }?.let { icons ->
            manager.likeTexts.also { texts -> icons.forEach { it.preloadIcon() }; texts.addAll(icons) }
        }
    }
}
