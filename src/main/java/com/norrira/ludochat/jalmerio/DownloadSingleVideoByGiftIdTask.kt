/*
 * Passes the given gift video to DownloadGiftVideoManager.downloadSingleVideoOf, throwing
 * NullPointerException when the video is null.
 */
package com.norrira.ludochat.jalmerio

import com.norrira.games.common.db.model.RoomGiftVideo

/** 根据 giftId 下载 */
class DownloadSingleVideoByGiftIdTask(private val video: RoomGiftVideo?) {

    suspend fun run(): DownloadSingleState {
        return DownloadGiftVideoManager.downloadSingleVideoOf(video!!)
    }
}
