package com.norrira.ludochat.service

import app.analytics.gpad.GPadLogger
import com.norrira.ludochat.jalmerio.DownloadGiftVideoManager

internal class GooglePadDownloadErrorHandler {
    suspend operator fun invoke(e: java.lang.Exception) {
        // A failed Google channel download request is logged first, then gift video data is
        // requested from the room with a full download.
        GPadLogger.logError("PAD_ROOM_DOWNLOAD") { "进房 10秒，谷歌渠道 --> 请求下载异常: ${e.message}" }
        DownloadGiftVideoManager.getVideoGiftData(
            isFromRoom = true, isFullDownloadQiNiu = true
        )
    }
}
