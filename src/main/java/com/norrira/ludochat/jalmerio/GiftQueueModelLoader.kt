/*
 * Turns a received gift into a playback model posted on the shared queueModel LiveData, or starts
 * fetching the missing resource. run picks a branch by gift subtype. Gift boxes play a cached MP4
 * or start its download, and club welcome effects play only when already cached. All other gifts
 * go through showModel, which plays from an asset pack path or hands off to the shared video-gift
 * helpers, passing along the player and giftCount.
 */
package com.norrira.ludochat.jalmerio

import app.analytics.gpad.GPadLogger
import androidx.lifecycle.MutableLiveData
import app.jalmerio.pad.GooglePadManager
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.RoomGiftVideo
import com.norrira.ludochat.model.GiftAdditionalInfo
import com.norrira.ludochat.model.GiftAdditionalType
import com.norrira.ludochat.model.GiftInfo
import com.norrira.ludochat.model.OnlyEffectGiftModel
import com.norrira.ludochat.model.OnlyEffectType
import com.norrira.ludochat.jalmerio.googlepad.model.Mp4EffectModel
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import kotlinx.coroutines.CoroutineScope
import app.game.ServiceRegistry
import java.io.File

internal class GiftQueueModelLoader(
    private val gift: GiftInfo,
    private val queueModel: MutableLiveData<GiftModelBase>,
    private val giftCount: Int,
    private val player: YLGiftPlayer
) {

    suspend fun run(scope: CoroutineScope) {
        when (gift) {
            is GiftAdditionalInfo -> {
                when (gift.additionalType) {
                    GiftAdditionalType.GIFT_BOX -> {
                        val video = MP4FileDownloader.findGiftVideo(gift.id)
                        if (isGiftVideoReady(video)) {
                            showVideo(video)
                            // Returning here keeps a cached box from also being downloaded again.
                            return
                        }
                        // Nothing is queued on this path; only the download is started.
                        downloadVideo()
                    }
                }
            }
            is OnlyEffectGiftModel -> {
                when (gift.onlyEffectType) {
                    OnlyEffectType.CLUB_WELCOME -> {
                        val video = MP4FileDownloader.findGiftVideo(gift.id)
                        if (isGiftVideoReady(video)) {
                            // Without a cached file a club welcome is dropped: no model is queued
                            // and no download is started.
                            showVideo(video)
                        }
                    }
                }
            }
            else -> {
                val effectModel = JalmeRioConfig.getEffectModelById(gift.id)
                showModel(effectModel)
            }
        }
    }

    // Plays the effect from a Google Play asset pack when that mode is on, otherwise falls back to the plain video gift.
    private suspend fun showModel(effectModel: Mp4EffectModel?) {
        val source = ServiceRegistry.getInstance().preferences.giftPlayMode
        // Example: mode 1 with a known effect model and packs still missing takes the asset-pack
        // path. Any other mode, a null model or all packs present fall back, passing whether a
        // model was found.
        if (source != 1 || effectModel == null || GooglePadManager.isAllPacksDownloaded()) {
            getVideoGiftOf(player, gift, giftCount, queueModel, effectModel != null)
            return
        }
        val effectPath = GooglePadManager.getEffectPath(effectModel)
        val effectAssetPackName = effectModel.assetPackName
        // An empty path means the effect is not yet available from its pack. A single fallback
        // gift is queued, and the pack download starts with a handler that receives that fallback
        // result.
        if (effectPath.isNotEmpty()) {
            audit { "========>收到礼物: ${gift.name}, 返回对应的谷歌 PAD 礼物模型用于播放" }
            queueModel.value = VideoGiftModel(gift.playType, effectPath, giftCount, gift.setRealVideoGiftModel())
            GooglePadManager.checkAndStoreAssetPack(effectAssetPackName)
        } else {
            val noBasePlay = playSingleGiftOf(player, gift, queueModel, giftCount)
            GPadLogger.logInfo("PAD_ROOM_DOWNLOAD") {
                "收到没有特效资源的礼物，启动$effectAssetPackName ---> 谷歌资产包下载"
            }
            GooglePadManager.downloadPack(
                effectAssetPackName,
                3,
                downloadedGiftHandler(noBasePlay, player, gift, giftCount, queueModel)
            )
        }
    }

    private fun downloadVideo() {
        // The cast holds only because run calls this from the GiftAdditionalInfo branch.
        val url = (gift as GiftAdditionalInfo).effectUrl
        MP4FileDownloader.startDownload(gift.id, url)
    }

    private fun showVideo(roomGiftVideo: RoomGiftVideo?) {
        // Callers check isGiftVideoReady first, so localPath names an existing file here.
        val localPath = roomGiftVideo?.localPath ?: ""
        queueModel.value = VideoGiftModel(gift.playType, localPath, giftCount, gift.setRealVideoGiftModel())
    }

    /**
     * Any exception from the file check counts as not ready.
     */
    private fun isGiftVideoReady(roomGiftVideo: RoomGiftVideo?) = kotlin.runCatching {
        File(roomGiftVideo?.localPath ?: "").exists()
    }.getOrElse { false }

    private fun audit(message: () -> String) {
        LogTools.logError(getLogTagOf(player), message)
    }
}
