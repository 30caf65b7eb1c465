/*
 * Plays a private-chat gift's video effect from its locally stored file, or starts a re-download
 * through LudoChatService when the record or the file cannot be used. play reads the gift's video
 * record from the database and then branches. A record without propUrl is played from localPath,
 * except that a gift in JalmeRioConfig's list under style 1 is re-downloaded instead. A record
 * with propUrl is played only if it matches the current URL from DownloadGiftVideoManager after
 * stripHttpHost. Each play path first checks that the player view is still attached to a window,
 * and it starts a re-download when playback returns null.
 */
package com.norrira.ludochat

import app.database.DatabaseManager
import app.game.ServiceRegistry
import com.norrira.ludochat.ext_fun.stripHttpHost
import com.norrira.ludochat.jalmerio.DownloadGiftVideoManager
import com.norrira.ludochat.jalmerio.GiftPrefix
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import com.norrira.ludochat.ui.dialog.pchat.PChatGiftPlayerView
import com.norrira.proto.ChatIM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ShowPChatGiftEffectTask(
    private val giftId: Int,
    private val playerView: PChatGiftPlayerView,
    private val service: LudoChatService,
    private val privateChatGift: ChatIM.PrivateChatGift,
    private val msgId: String,
) {

    /**
     * These message builders are passed to GiftPrefix.logError, either as function references or
     * inside lambdas.
     */
    companion object {
        // 私聊礼物，使用旧的重新下载
        internal fun getOldGiftEffectRedownloadLog() =
            "私聊送礼 - 旧的谷歌资源特效，重新下载"

        internal fun getPrepareResourcesLog(giftId: Int) =
            "私聊礼物 - 开始准备七牛资源特效，播放 giftId=$giftId"

        internal fun getLegacyEffectFallbackLog(giftId: Int) =
            "私聊送礼 - 该礼物在当前渠道属于异常资源，直接播放旧特效 giftId=$giftId"

        internal fun getAssetPackPrepareLog(giftId: Int) =
            "私聊礼物 - 开始准备资产包特效，播放 giftId=$giftId"
    }


    /**
     * The scope is used only to check for cancellation after the database lookup, so a cancelled
     * scope stops there, before any playback or download starts.
     */
    suspend fun play(scope: CoroutineScope) {
        val videoRecord =
            DatabaseManager.getInstance().database.roomGiftVideoDao
                .getRoomGiftVideo(giftId)

        scope.ensureActive()
        // Without a record or a localPath there is no local file to play, so the download is
        // retried for this message and gift.
        if (videoRecord == null || videoRecord.localPath == null) {
            LudoChatService.launchRetryDownloadFor(service, msgId, giftId, "DB did not find the url")
            return
        }
        if (videoRecord.propUrl.isNullOrEmpty()) {
            if (giftId in JalmeRioConfig.getGiftIds()) {
                val style = ServiceRegistry.getInstance().preferences.jalmeRioStyle()

                // For a listed gift with no propUrl, style 1 treats the stored file as an old
                // resource and re-downloads it.
                if (style == 1) {
                    if (videoRecord.propUrl.isNullOrEmpty()) {
                        // 旧的谷歌资源特效，重新下载
                        GiftPrefix.logError("GiftVideoEffect", ::getOldGiftEffectRedownloadLog)
                        LudoChatService.launchRetryDownloadFor(
                            service,
                            msgId,
                            giftId,
                            "私聊送礼 - 旧的谷歌资源特效，重新下载",
                        )
                        return
                    }

                    if (!playerView.isAttachedToWindow) { // 不再展示
                        return
                    }
                    val ok = LudoChatService.playLocalGiftVideoFor(
                        service,
                        playerView,
                        videoRecord.localPath,
                        privateChatGift,
                    ) != null
                    if (!ok) {
                        // 找不到资源，要重新下载
                        LudoChatService.launchRetryDownloadFor(
                            service,
                            msgId,
                            giftId,
                            "私聊送礼 - 找不到资源，要重新下载",
                        )
                    }
                    return
                } else {
                    // Any style other than 1 falls back to playing the stored local file directly.
                    GiftPrefix.logError("GiftVideoEffect") {
                        getLegacyEffectFallbackLog(giftId)
                    }

                    if (!playerView.isAttachedToWindow) { // 不再展示
                        return
                    }
                    val ok = LudoChatService.playLocalGiftVideoFor(
                        service,
                        playerView,
                        videoRecord.localPath,
                        privateChatGift,
                    ) != null
                    if (!ok) {
                        // 找不到资源，要重新下载
                        LudoChatService.launchRetryDownloadFor(
                            service,
                            msgId,
                            giftId,
                            "私聊送礼 - 渠道包兜底操作，但找不到资源，要重新下载",
                        )
                    }
                    return
                }


            } else {
                // A gift outside the list that has no propUrl plays straight from localPath.
                GiftPrefix.logError("GiftVideoEffect") {
                    getAssetPackPrepareLog(giftId)
                }
                // 没有七牛资源, 直接播放本地即可
                if (!playerView.isAttachedToWindow) { // 不再展示
                    return
                }
                // A null result from playLocalGiftVideoFor is treated as a missing file and leads
                // to a re-download.
                val ok = LudoChatService.playLocalGiftVideoFor(
                    service,
                    playerView,
                    videoRecord.localPath,
                    privateChatGift,
                ) != null
                if (!ok) {
                    // 找不到资源，要重新下载
                    LudoChatService.launchRetryDownloadFor(
                        service,
                        msgId,
                        giftId,
                        "DB had url, but file not exists",
                    )
                }
                return
            }

        }

        // 以下是七牛资源特效

        val giftLevel = DownloadGiftVideoManager.getSingleVideoByGiftId(giftId)

        // At this point the stored propUrl is non-empty, because every branch of the empty-propUrl
        // case returns. If the gift is unknown, currentUrl is null and cannot match, so the flow
        // falls through to the re-download below.
        val currentUrl = giftLevel?.propUrl?.stripHttpHost()

        // The stored value must be in the same host-stripped form to match. For example, a stored
        // path equal to the stripped configured URL is played, while any other value is
        // re-downloaded.
        if (currentUrl == videoRecord.propUrl) {

            GiftPrefix.logError("GiftVideoEffect") {
                getPrepareResourcesLog(giftId)
            }

            if (!playerView.isAttachedToWindow) { // 不再展示
                return
            }
            val ok = LudoChatService.playLocalGiftVideoFor(
                service,
                playerView,
                videoRecord.localPath,
                privateChatGift,
            ) != null
            if (!ok) {
                // 找不到资源，要重新下载
                LudoChatService.launchRetryDownloadFor(
                    service,
                    msgId,
                    giftId,
                    "七牛资源, but file not exists",
                )
            }
        } else {
            // 需要重新下载
            LudoChatService.launchRetryDownloadFor(
                service,
                msgId,
                giftId,
                "七牛资源, 需要更新特效 url:${giftLevel?.propUrl}"
            )
        }
    }

}
