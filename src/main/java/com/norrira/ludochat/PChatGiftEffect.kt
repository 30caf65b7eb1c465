/*
 * Plays a private-chat gift's video effect from its locally cached file, or asks the service to
 * download it again. The local path and stored propUrl come from the gift video database record,
 * and a missing path means the effect was never downloaded. An empty stored propUrl means the
 * local file is played directly, with separate logging for gifts on the Google SVGA list. A
 * non-empty propUrl is only trusted if it equals the latest URL from DownloadGiftVideoManager.
 * Every playback first requires the view to still be attached, and a null result from
 * playLocalGiftEffect falls back to a redownload.
 */
package com.norrira.ludochat

import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.jalmerio.DownloadGiftVideoManager
import com.norrira.ludochat.jalmerio.JalmeRioLogger
import com.norrira.ludochat.jalmerio.googlepad.model.JalmeRioConfig
import com.norrira.ludochat.ui.dialog.pchat.PChatGiftPlayerView
import com.norrira.proto.ChatIM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import app.database.DatabaseManager

import app.core.SessionHub

suspend fun showPChatGiftEffect(
    scope: CoroutineScope,
    giftId: Int,
    playerView: PChatGiftPlayerView,
    service: LudoChatService,
    privateChatGift: ChatIM.PrivateChatGift,
    msgId: String
) {
    // 校验资源是否可用
    val dbVideoByGiftId = DatabaseManager.getInstance().getDatabase().roomGiftVideoDao.getRoomGiftVideo(giftId)
    // Stops here if the scope was cancelled during the database read, before any playback or
    // download is started.
    scope.ensureActive()
    val localPath = dbVideoByGiftId?.localPath
    if (localPath == null) { // 未下载
        service.retryDownloadGiftLaunch(msgId, giftId, "DB did not find the url")
        return
    }

    //如果本地有资源，则不再判断下载现在的接口。
    val propUrl = dbVideoByGiftId.propUrl
    val isAbsoluteNoResource = propUrl.isNullOrEmpty()
    if (isAbsoluteNoResource) {
        //谷歌兜底
        if (JalmeRioConfig.getGoogleSvgaGifts().contains(giftId)) {
            //谷歌渠道的兜底操作
            if (SessionHub.getInstance().getAppConfig().getChannelType() == 1) {

                val propUrl1 = dbVideoByGiftId.propUrl
                if (propUrl1.isNullOrEmpty()) {
                    JalmeRioLogger.log("GiftVideoEffect") {
                        "私聊送礼 - 旧的谷歌资源特效，重新下载"
                    }
                    service.retryDownloadGiftLaunch(msgId, giftId, "私聊送礼 - 旧的谷歌资源特效，重新下载")
                    return
                }

                // 视图已脱离窗口则不播放
                if (!playerView.isAttachedToWindow) {
                    return
                }

                if (service.playLocalGiftEffect(playerView, localPath, privateChatGift) != null) {
                    return
                }
                service.retryDownloadGiftLaunch(msgId, giftId, "私聊送礼 - 找不到资源，要重新下载")
                return
            }

            // Listed gifts on channels other than type 1 skip URL checks and play the cached file
            // as is.
            JalmeRioLogger.log("GiftVideoEffect") {
                "私聊送礼 - 该礼物在当前渠道属于异常资源，直接播放旧特效 giftId=$giftId"
            }

            if (!playerView.isAttachedToWindow) {
                return
            }

            if (service.playLocalGiftEffect(playerView, localPath, privateChatGift) != null) {
                // 谷歌本地资源播放成功，直接返回
                return
            }
            service.retryDownloadGiftLaunch(msgId, giftId, "私聊送礼 - 渠道包兜底操作，但找不到资源，要重新下载")
            return
        }


        JalmeRioLogger.log("GiftVideoEffect") {
            "私聊礼物 - 开始准备资产包特效，播放 giftId=$giftId"
        }

        // A detached view simply ends the call without a redownload, since nothing is wrong with
        // the resource.
        if (!playerView.isAttachedToWindow) {
            return
        }

        // 根据本地文件路径进行播放识别
        if (service.playLocalGiftEffect(playerView, localPath, privateChatGift) != null) {
            return
        }

        // 找不到文件则，走兜底策略
        service.retryDownloadGiftLaunch(msgId, giftId, "DB had url, but file not exists")
        return
    }


    // 获取当前礼物列表中的最新的数据，看数据中的 propUrl 是否与当前一致
    val dataByGiftId = DownloadGiftVideoManager.getSingleVideoByGiftId(giftId)
    // Only the manager's URL is normalized, while the stored value is compared as is. If the
    // manager has no entry, propAt is null, and it never matches the non-empty stored URL here, so
    // the gift is redownloaded.
    val propAt = dataByGiftId?.propUrl?.resolveUrl()
    if (propAt == dbVideoByGiftId.propUrl) {
        JalmeRioLogger.log("GiftVideoEffect") {
            "私聊礼物 - 开始准备七牛资源特效，播放 giftId=$giftId"
        }

        if (!playerView.isAttachedToWindow) {
            return
        }

        // 根据本地文件路径进行播放识别
        if (service.playLocalGiftEffect(playerView, localPath, privateChatGift) != null) {
            // 七牛本地资源播放成功，直接返回
            return
        }
        // 如果找不到文件，则走重新下载策略
        service.retryDownloadGiftLaunch(msgId, giftId, "七牛资源, but file not exists")
        return
    }

    //画面地址已经更新，需要更新到本地
    service.retryDownloadGiftLaunch(msgId, giftId, "七牛资源, 需要更新特效 url:${dataByGiftId?.propUrl}")
}
