/*
 * Fetches the gift video list once and passes it, with the room and full-download flags, to
 * DownloadGiftVideoManager. A null list instead triggers resetAndLogFetchFailureOf.
 */
package com.norrira.ludochat.jalmerio

/** 异步任务：拉取礼物视频数据 */
class GiftVideoDataFetchTask(
    private val fromRoom: Boolean,
    private val isFullDownloadQiNiu: Boolean
) {
    suspend fun run() {
        val videoList = DownloadGiftVideoManager.realFetchVideoDownloadList()
        if (videoList != null) {
            DownloadGiftVideoManager.onVideoGiftDataFetchedOf(
                list = videoList,
                fromRoom = fromRoom,
                isFullDownloadQiNiu = isFullDownloadQiNiu,
            )
        } else {
            DownloadGiftVideoManager.resetAndLogFetchFailureOf()
        }
    }
}
