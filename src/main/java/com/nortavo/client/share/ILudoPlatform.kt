/*
 * Declares the services the host app supplies to shared code: the current player and identity
 * data, server time and period calculations, stored key-value info, HTTP and socket requests,
 * friend lookups, and UI actions such as toasts, dialogs, profile and chat pages. LudoShareUnit
 * keeps the implementation in its lateinit platformImpl, which must be assigned before shared code
 * calls through it. Many methods are asynchronous and report back through callback interfaces or
 * optional lambdas instead of return values.
 */
package com.nortavo.client.share

import android.app.Activity
import com.nortavo.client.share.base.IDismissAble
import com.nortavo.client.share.base.dialog.IDialog
import com.nortavo.client.share.base.net.IStringDataCallback
import com.nortavo.client.share.base.net.http.ApiRequestInfo
import com.nortavo.client.share.base.net.http.IApiCallback
import com.nortavo.client.share.base.net.http.ICancelable
import com.nortavo.client.share.base.net.socket.ISocketCallback
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.common.data.AudioType
import com.nortavo.client.share.common.data.PageFromType
import com.nortavo.client.share.common.data.SharedFrameData
import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.model.CommonReward
import com.nortavo.client.share.module.collection.data.CollectionCardInfo
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import com.nortavo.client.share.module.gamehub.state.GameHubRespItem
import com.nortavo.client.share.module.groupchat.inf.IGroupChatAvatarUploadCallback
import com.norrira.collectionbook.proto.PackOpenResult
import com.norrira.collectionbook.proto.Reward
import kotlinx.serialization.json.Json

//平台层实现
interface ILudoPlatform {

    fun getMe(): SharedPlayer
    fun getGlVs(): Array<String>
    fun getEnv(): Int
    fun getTimeFor(currentTime: Long, nextTime: Long): Long
    fun getWeekTimeFor(currentTime: Long): Long
    fun getMonthTimeFor(currentTime: Long): Long
    fun getServerTime(): Long
    fun getDeviceId(): String
    fun getChatToken(): String
    fun getAppVersion(): Long
    fun getUserToken(): String
    fun getShumengId(): String
    fun getDomain(type: Int): String
    fun getLogger(): ILogger
    fun isArLanguage(): Boolean
    fun translateLanguage(id: String): String
    fun toast(tips: String)
    fun copyText(text: String)
    fun showPrivateChatPage(player: SharedPlayer, navigator: Activity?)

    fun isNetworkAvailable(): Boolean
    /**
     * Differs from isNetworkAvailable only in name casing and in the flag that asks for a tip when
     * there is no network.
     */
    fun isNetWorkAvailable(showTipIfNo: Boolean): Boolean
    fun loadingDataDialog(isShow: Boolean)
    /**
     * Values travel as Any?, so callers must cast the result to the type they saved with saveInfo.
     */
    fun getInfo(key: String, defaultValue: Any?): Any?
    fun saveInfo(key: String, value: Any?)
    fun formatTimeRange(showTime: Long, formatterStr: String): String
    fun estimateTextHeight(
        text: String,
        maxWidth: Double,
        fontSize: Double,
    ): Double //估计text高度

    fun showGroupChatReport(source: Int, dataJsonStr: String)

    /**
     * 群组聊天脱离
     */
    fun groupChatPageClose(tab: Int, roomID: Long)


    //刷新gameHub数据
    fun gameHubRefresh()

    // 启动游戏
    fun gameClick(gameItem: GameHubRespItem)

    fun isFriend(idx: Long): Boolean
    fun getFriend(idx: Long): Friends?
    fun hallSocketRequest(command: Int, bytes: ByteArray, apiCallback: ISocketCallback)
    fun fetchAllFriends(sortByName: Boolean, apiCallback: IStringDataCallback)
    /**
     * The response arrives through apiCallback. The returned handle is nullable, so callers need a
     * null check before cancelling.
     */
    fun apiPost(
        apiRequestInfo: ApiRequestInfo,
        apiCallback: IApiCallback
    ): ICancelable?

    fun apiGet(
        url: String,
        apiCallback: IApiCallback
    ): ICancelable?

    fun getBubbleUrl(bubbleId: Int): String
    fun showUserProfile(player: SharedPlayer, jumpType: PageFromType)
    fun playAudio(audioType: AudioType)
    fun uploadGroupChatAvatar(byteArray: ByteArray, uploadCallback: IGroupChatAvatarUploadCallback)

    /**
     * Default arguments declared on an interface apply to every implementation, because overriding
     * functions cannot redeclare them. onComplete can therefore always be omitted, and openResults
     * may be null.
     */
    fun openCollectionPackets(
        openResults: List<PackOpenResult>?,
        showInOrder: Boolean,
        firstLoginPacket: Boolean,
        onComplete: (() -> Unit)? = null
    )

    /**
     * onDismiss defaults to null, so callers that don't react to the dialog closing can leave it
     * out.
     */
    fun openCommonRewardDialog(
        rewards: List<CommonReward>,
        title: String,
        tips: String,
        onDismiss: (() -> Unit)? = null
    )

    fun showCollectionRewardDetailDialog(reward: Reward)
    /**
     * When supplied, onComplete receives a numeric code and an error string.
     */
    fun sendCardMsg(
        player: Friends,
        cardInfo: CollectionCardInfo,
        isSend: Boolean,
        onComplete: ((code: Int, err: String) -> Unit)? = null
    )

    fun getFrame(id: Long): SharedFrameData?
    fun reportAnalyticsEvent(eventId: Int, type: AnalyzerType, returnValue: String, extra: Json?)
    /**
     * The returned IDismissAble lets the caller close the dialog later.
     */
    fun showDialogInPlatform(dialog: IDialog): IDismissAble
}
