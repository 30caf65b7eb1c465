/*
 * Handles a failed PAD resource download for a gift: logs the error, then stops if the effect was
 * already played, otherwise asks YLGiftPlayer to load the video gift again.
 */
package com.norrira.ludochat.jalmerio

import androidx.lifecycle.MutableLiveData
import app.analytics.gpad.GPadLogger
import com.norrira.ludochat.model.GiftInfo

/**
 * PAD 资源下载失败处理。
 */
private class PadDownloadFailureHandler(
    private val isPlayed: Boolean,
    private val player:YLGiftPlayer,
    private val gift: GiftInfo,
    private val giftCount: Int,
    private val queueModel: MutableLiveData<GiftModelBase>
) {
    companion object {
        private fun describeDownloadFailure(isPlayed: Boolean, e: Exception) =
            "isPlayed：" + isPlayed + ", 谷歌服务下载 PAD 资源失败：" + e.message
        private fun describeAlreadyPlayed() =
            "已经播放过特效（私聊送礼单独下载过），直接返回，避免播放 2 次特效"
    }

    suspend fun invoke(e: Exception) {
        GPadLogger.logError("PAD_ROOM_DOWNLOAD") { describeDownloadFailure(isPlayed, e) }
        if (isPlayed) {
            // 私聊页送礼单独下载过不用重新下载，避免播放2次
            GPadLogger.warn("PAD_ROOM_DOWNLOAD") { describeAlreadyPlayed() }
            return
        }
        // Retries through getVideoGiftOf with the same gift, count and queue model.
        YLGiftPlayer.getVideoGiftOf(player, gift, giftCount, queueModel, true)
    }
}
