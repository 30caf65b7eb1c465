package com.norrira.ludochat.jalmerio

import app.database.DatabaseManager
import app.domain.config.CachePrefs
import app.game.ServiceRegistry

/**
 * Starts a full download when no gift video is recorded locally, outside review mode
 * and for a channel type other than 1.
 */
internal suspend fun downloadByOtherChannel() {
    // Without a database or DAO nothing happens.
    val videos = DatabaseManager.getInstance().database?.roomGiftVideoDao?.getRoomGiftVideoList()
        ?: return
    // A full download starts only when no video is recorded locally and all three conditions hold.
    if (videos.isEmpty() &&
        !CachePrefs.isReviewMode &&
        ServiceRegistry.getInstance().preferences.channelType != 1
    ) {
        DownloadGiftVideoManager.getVideoGiftData(true)
    }
}
