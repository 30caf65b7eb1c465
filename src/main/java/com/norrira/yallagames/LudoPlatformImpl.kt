/*
 * Connects the shared Ludo module to the host app by implementing each ILudoPlatform callback with
 * the app's own singletons: user and friend data from UserManager, storage through Sputils, HTTP
 * and room-gateway requests, hall-socket frames, dialogs and game entry through SessionHub. Most
 * methods are one-shot adapters that copy shared-module models into host models or the other way
 * round. The collection packet flow chains an open-packet dialog, an optional auto-convert reward
 * dialog and finishPacketFlow, so the caller's onDismiss and the dialog-queue release run once, at
 * the end. HallSocketRequest pairs a raw framed send with a listener and a 10-second timeout, and
 * whichever fires first cancels the other.
 */
package com.norrira.yallagames

import androidx.core.os.bundleOf
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import tracking.ApiClient
import tracking.EventReporter
import tracking.LoadingDialog
import analytics.MsgIdGenerator
import analytics.SkinCache
import analytics.SoundManager
import tracking.ToastUtil
import app.core.SessionHub
import app.game.ServiceRegistry
import app.request.SocketManager
import com.norrira.yallagames.manage.GameLoginManager
import app.session.UserManager
import com.nortavo.client.share.ILogger
import com.nortavo.client.share.ILudoPlatform
import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.IDismissAble
import com.nortavo.client.share.base.dialog.IDialog
import com.nortavo.client.share.base.net.IStringDataCallback
import com.nortavo.client.share.base.net.http.ApiRequestInfo
import com.nortavo.client.share.base.net.http.ApiResponseInfo
import com.nortavo.client.share.base.net.http.IApiCallback
import com.norrira.proto.UploadTokenReply
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import com.norrira.games.service.entity.FriendData
import app.share2.ShareCallback
import org.json.JSONArray
import org.json.JSONObject
import com.nortavo.client.share.base.net.http.ICancelable
import com.nortavo.client.share.base.net.socket.ISocketCallback
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.common.data.AudioType
import com.nortavo.client.share.common.data.PageFromType
import com.nortavo.client.share.common.data.SharedFrameData
import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.common.net.exception.RoomServerException
import com.nortavo.client.share.model.CommonReward
import com.nortavo.client.share.module.collection.data.CollectionCardInfo
import com.nortavo.client.share.module.collection.data.CollectionPacketInfo
import com.nortavo.client.share.module.collection.dialog.packet.ConvertRewardDialog
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import com.nortavo.client.share.module.gamehub.state.GameHubRespItem
import com.nortavo.client.share.module.groupchat.inf.IGroupChatAvatarUploadCallback
import com.nortavo.shared.bridge.LudoShared
import com.norrira.collectionbook.proto.PackOpenResult
import com.norrira.collectionbook.proto.Reward
import com.norrira.collectionbook.proto.RewardType
import com.norrira.game.base.utils.CodeUtil
import com.norrira.game.base.utils.Sputils
import com.norrira.game.socket.core.SocketService
import com.norrira.games.GameFragment
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.base.BaseDialog
import com.norrira.games.common.chat.ChatManager
import com.norrira.games.common.chat.entity.ChatMsg
import com.norrira.games.common.chat.entity.CollectionChatMsg
import com.norrira.games.common.dialog.FullScreenDialog
import com.norrira.games.common.dialog.RewardDialog
import com.norrira.games.common.dialog.RewardDialogs
import com.norrira.games.common.dialog.WebDialog
import com.norrira.games.common.dialog.WebGameFragment
import com.norrira.games.common.entity.RewardModelsBean
import com.norrira.games.common.manager.DialogQueue
import com.norrira.games.common.manager.ProxyDomainManager
import com.norrira.games.service.entity.GamePlayDetailInfo
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.games.service.entity.Player
import com.norrira.games.service.ludochat.data.RoomApiGatewayResult
import com.norrira.games.shop.bean.LotteryData
import com.norrira.proto.EnumUpLoadBucketType
import com.norrira.proto.UploadTokenRequest
import com.norrira.yallagames.manage.GameJoinManager
import com.norrira.yallagames.ui.dialog.OpenPacketDialog
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.Collator
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.json.Json
import event.MessageBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import config.AppConfig2
import app.util2.ByteUtils
import app.util2.DeviceInfo2
import app.util2.JsonUtils
import util.Logger
import util.MainThreadHelper
import app.util2.NetworkMonitor
import app.util2.ResourceUtils
import app.util2.LocaleUtils
import app.util2.ServerTimeUtils
import app.util2.ViewUtils
import app.util2.AppContextHolder
import request.ProtoRequest
import app.socket.connector.ConnectState
import app.normetor.NormeTorExpDialog
import app.normetor.RoyalRoomThemeDialog
import app.normetor.RoyalOrnamentDialog
import app.normetor.RoyalCardDialog
import app.normetor.NormeTorCarGiftDialog
import app.normetor.SkinDetailDialog
import app.frame.FrameConfig

/**
 * LudoPlatformImpl — host-app implementation of the [ILudoPlatform] interface used by the shared Ludo module.
 */
object LudoPlatformImpl : ILudoPlatform {

    /**
     * Routes the event to the EventReporter method that matches its analyzer type. Any other type
     * is dropped without recording anything.
     */
    override fun reportAnalyticsEvent(
        eventId: Int,
        type: AnalyzerType,
        returnValue: String,
        extra: Json?
    ) {
        // Each recorder gets this empty insertion-ordered map, so no extra parameters go with the
        // event.
        val params: MutableMap<String, Any> = LinkedHashMap()
        when (type) {
            AnalyzerType.Click -> EventReporter.trackEventType1(eventId, returnValue, params)
            AnalyzerType.Exposure -> EventReporter.trackEventType3(eventId, returnValue, params)
            AnalyzerType.PageJump -> EventReporter.trackEventType2(eventId, returnValue, params)
            else -> {}
        }
    }

    /**
     * Looks up the friend with idx narrowed to Int and copies the host player fields into the
     * shared Friends model. Returns null when UserManager has no such friend.
     */
    override fun getFriend(
        idx: Long
    ): Friends? {
        val friend = UserManager.getInstance().getFriend(idx.toInt())
        if (friend != null) {
            // The boolean argument after placeId is true whenever placeId is not -1, so -1 is read
            // as having no place.
            return Friends(
                friend.idx.toLong(),
                friend.prettyId,
                friend.nickName,
                friend.aliasOrName,
                friend.level,
                friend.faceUrl,
                friend.faceId.toLong(),
                friend.placeId,
                friend.placeId != -1,
                "",
                friend.realRoyLevel,
                if (friend.isRoyVisibility) 1 else 0,
                friend.vipLevel,
                friend.vipVisible,
                friend.isRoyalLevelNameAnimation,
                friend.isTourist,
                friend.isOfficial
            )
        }
        return null
    }

    override fun getMe(
    ): SharedPlayer {
        // When there is no self player, a placeholder with id 0 and an empty name and avatar is
        // returned instead of null.
        val user = UserManager.getInstance().selfPlayer ?: return SharedPlayer(
            0L,  "",  "", 0L, 0)
        // A null nickname or face URL becomes an empty string. The last argument is the bubble
        // from the game info.
        return SharedPlayer(user.idx.toLong(), user.nickName?:"", user.faceUrl?:"", user.faceId.toLong(), user.level,
            user.vipLevel.toInt(), user.realRoyLevel.toInt(), UserManager.getInstance().getGameInfo().getBubble())
    }

    override fun isFriend(
        idx: Long
    ): Boolean {
        // The Long id is narrowed with toInt before the lookup, so ids outside the Int range wrap.
        return UserManager.getInstance().isFriend(idx.toInt())
    }

    override fun isArLanguage(
    ): Boolean {
        return LocaleUtils.isArabic()
    }

    override fun getWeekTimeFor(
        currentTime: Long
    ): Long {
        // Uses a fixed GMT+3 zone rather than the device zone, so near midnight the result can
        // differ from the local weekday.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3"))
        calendar.timeInMillis = currentTime
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
         // 星期
        return if (dayOfWeek == Calendar.SUNDAY) 7 else (dayOfWeek - 1).toLong()
    }

    override fun getMonthTimeFor(
        currentTime: Long
    ): Long {
        // Uses the same fixed GMT+3 zone as getWeekTimeFor and returns a value from 1 to 31.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+3"))
        calendar.timeInMillis = currentTime
        return calendar[Calendar.DAY_OF_MONTH].toLong()
    }

    override fun playAudio(
        audioType: AudioType
    ) {
        when (audioType) {
            AudioType.CLICK -> SoundManager.playClick()
        }
    }

    override fun toast(
        s: String
    ) {
        ToastUtil.showShort(s)
    }

    override fun copyText(
        text: String
    ) {
        // If getting the clipboard service or setting the clip fails, the error is printed and
        // swallowed. The caller gets no signal and no toast is shown.
        try {
            val clipboard = AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("group_chat", text)
            clipboard.setPrimaryClip(clip)
            // The confirmation toast appears only after the clip has been set.
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0180))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun apiPost(
        apiRequestInfo: ApiRequestInfo,
        callback: IApiCallback
    ): ICancelable? {
        // Room requests skip HTTP and go through the room gateway instead.
        if (apiRequestInfo.isRoomRequest) {
            return requestRoomApi(apiRequestInfo, callback)
        }
        // All other requests are sent as raw protobuf bytes in a POST body.
        val JSON = "application/protobuf; charset=utf-8".toMediaTypeOrNull()
        val requestBody1 = RequestBody.create(JSON, apiRequestInfo.data)
        // The path is appended to ApiClient.BASE_URL, and ProxyDomainManager then rewrites the
        // result using the type 1006.
        val url = ProxyDomainManager.buildProxyUrl(ApiClient.BASE_URL + apiRequestInfo.url, 1006)
        val request1 = Request.Builder()
            .url(url)
            .post(requestBody1)
            .build()
        val call = ApiClient.getHttpClient().newCall(request1)
        // enqueue runs the call asynchronously on OkHttp's dispatcher. HttpCallback receives the
        // outcome for the shared callback.
        call.enqueue(HttpCallback(callback))
        // Cancelling aborts the underlying OkHttp call.
        return object : ICancelable {
            override fun cancel() = call.cancel()
        }
    }

    // Sends the request through the room API gateway and forwards the single result to the callback.
    fun requestRoomApi(
        apiRequestInfo: ApiRequestInfo,
        callback: IApiCallback
    ): ICancelable {
        // Maps each emitted result onto the callback. A Success with a body becomes a 200
        // ApiResponseInfo. A missing body becomes an IOException. A Failure keeps its code and
        // both messages in a RoomServerException. An InvalidRequest is wrapped in a plain
        // Exception.
        val observer = Observer<RoomApiGatewayResult> { result ->
            when (result) {
                is RoomApiGatewayResult.Success -> {
                    val responseBody = result.responseBody
                    if (responseBody != null) {
                        try {
                            // An exception thrown inside onCallback is caught here and turned into
                            // onError, so the same callback can receive both calls.
                            callback.onCallback(ApiResponseInfo(200, responseBody))
                        } catch (e: Exception) {
                            callback.onError(IOException("data read error"))
                        }
                    } else {
                        callback.onError(IOException("body is null"))
                    }
                }
                is RoomApiGatewayResult.Failure -> callback.onError(
                    RoomServerException(result.code, result.localMessage, result.remoteMessage)
                )
                is RoomApiGatewayResult.InvalidRequest -> callback.onError(Exception(result.message))
            }
        }
        val liveData: LiveData<RoomApiGatewayResult> =
            ServiceRegistry.getInstance().roomView.requestGateway(apiRequestInfo.url, apiRequestInfo.data)
        // observeForever is not tied to any lifecycle. The observer stays attached, and keeps
        // handling results, until the returned ICancelable removes it.
        liveData.observeForever(observer)
        return object : ICancelable {
            override fun cancel() = liveData.removeObserver(observer)
        }
    }

    override fun apiGet(
        url: String,
        callback: IApiCallback
    ): ICancelable? {
        // GET is not handled here: it always returns null and never calls the callback.
        return null
    }

    override fun getDomain(
        type: Int
    ): String {
        // The type picks which proxy host is returned.
        return ProxyDomainManager.getInstance().getHostUrl(type)
    }

    override fun getEnv(
    ): Int {
        // Returns -1 for test builds, 1 for pre-release builds and 0 otherwise. isTest is checked
        // first, so a build flagged as both test and pre-release reports -1.
        return if (AppConfig2.isFat) -1 else if (AppConfig2.isPre) 1 else if (AppConfig2.isFat) 0 else 0
    }

    override fun saveInfo(
        key: String,
        obj: Any?
    ) {
        // Values are stored through Sputils under the caller's key, and getInfo reads the same key
        // back.
        Sputils.putEncodedApply(key, obj)
    }

    override fun getInfo(
        key: String,
        default_obj: Any?
    ): Any? {
        return Sputils.getValue(key, default_obj)
    }

    override fun getServerTime(
    ): Long {
        return ServerTimeUtils.currentServerTimeMillis()
    }

    override fun estimateTextHeight(
        text: String,
        maxWidth: Double,
        fontSize: Double
    ): Double {
        // No measuring is done; callers always get 0.0.
        return 0.0
    }

    override fun getDeviceId(
    ): String {
        return DeviceInfo2.getDeviceId()
    }

    override fun translateLanguage(
        id: String
    ): String {
        // Resolves a string resource by its name in this app's package, so id must be a resource
        // name, not a numeric id.
        val resId = AppContextHolder.getContext().getResources().getIdentifier(id, "string", AppContextHolder.getContext().getPackageName())
        // getIdentifier returns 0 when no resource has that name, and the method then returns an
        // empty string.
        if (resId != 0) {
            return ResourceUtils.getString(resId)
        }

        return ""
    }

    override fun getLogger(
    ): ILogger {
        // All shared-module logging goes through KmpLogger.
        return KmpLogger
    }

    override fun getShumengId(
    ): String {
        var shumengId = Sputils.getValue("ludo_shumeng_id", "")
        // The stored value is cast to String, so a non-string value under this key throws
        // ClassCastException.
        return shumengId as String
    }

    override fun getChatToken(
    ): String {
        return ChatManager.getInstance().getToken()
    }

    override fun getUserToken(
    ): String {
        return SessionHub.getInstance().shopService.userToken
    }

    override fun sendCardMsg(
        player: Friends,
        cardInfo: CollectionCardInfo,
        isSend: Boolean,
        resultCallback: ((Int, String) -> Unit)?
    ) {
        // Builds a collection chat message that describes the card. wish is the opposite of
        // isSend, so isSend false marks the message as a wish.
        val req = CollectionChatMsg().apply {
            msgId = MsgIdGenerator.generateMsgKey()
            increaseId = MsgIdGenerator.nextChatSeqId()
            time = System.currentTimeMillis()
            status = 2
            fromPlayer = UserManager.getInstance().selfPlayer
            isWish = !isSend
            level = cardInfo.themeColorTag
            cardId = cardInfo.cardId
            nameAr = cardInfo.cardNameAr
            nameEn = cardInfo.cardNameEn
            star = cardInfo.starLevel
            icon = cardInfo.cardImage
            // Rebuilds the recipient as a host Player from the shared Friends fields. name becomes
            // nickName, nickName becomes alias, and royVisibility 1 maps to true.
            toPlayer = Player().apply {
                idx = player.idx.toInt()
                nickName = player.name
                alias = player.nickName
                level = player.level
                faceUrl = player.faceUrl
                faceId = player.frameId.toInt()
                realRoyLevel = player.royalLevel
                isRoyVisibility = player.royVisibility == 1
                vipLevel = player.vipLevel
                vipVisible = player.vipVisible
            }
        }
        // The body is built only after every field is set, because createMsgBody reads those
        // fields.
        req.body = req.createMsgBody().toString()
        // If checkMsg rejects the message, the method returns without sending and without calling
        // resultCallback.
        if (ChatMsg.checkMsg(req) == null) {
            return
        }
        // CardMsgSendCallback is built around resultCallback and receives the send outcome.
        ChatManager.getInstance().sendMsg(req, false, CardMsgSendCallback(resultCallback))
    }

    override fun uploadGroupChatAvatar(
        byteArray: ByteArray,
        uploadCallback: IGroupChatAvatarUploadCallback
    ) {
        // The upload has two steps. This first step requests a token for the group-chat image
        // bucket, tagged with the current user's idx.
        val reqData: ByteArray = UploadTokenRequest.newBuilder()
            .setType(EnumUpLoadBucketType.groupChatImg)
            .setUserId(UserManager.getInstance().selfPlayer.idx.toLong())
            .setImageType(3).build().toByteArray()
        val apiRequestInfo = ApiRequestInfo(
            "RpcResourceService.ResourceService/GetUpLoadTokenAsync",
            reqData,
            true
        )
        // The token request goes straight to requestRoomApi. GroupAvatarUploadTokenCallback
        // receives the response together with the image bytes and uploadCallback.
        requestRoomApi(apiRequestInfo, GroupAvatarUploadTokenCallback(byteArray, uploadCallback))
    }

    override fun getBubbleUrl(
        bubbleId: Int
    ): String {
        // A bubble with no cached chat-frame URL returns the string "0", not an empty value.
        return SkinCache.getChatFrameUrl(bubbleId.toLong())?:"0"
    }

    override fun getGlVs(
    ): Array<String> {
        return ChatManager.getInstance().getGlVS()
    }

    override fun getFrame(
        frameId: Long
    ): SharedFrameData? {
        // Returns null when FrameConfig finds no frame for the id narrowed to Int.
        val frame = FrameConfig.findFrame(frameId.toInt(), false)
        if (frame == null) {
            return null
        }
        var url = ""
        var path = ""
        // Only one of url and path is filled. A remote value starting with http goes into url;
        // otherwise the local path is used and url stays empty.
        if (frame.getUrl() != null && frame.getUrl().startsWith("http")) {
            url = frame.getUrl()
        } else {
            path = frame.getPath()
        }
        // The static image is kept only when it is a remote http value. Null, empty and local
        // values all become an empty string.
        var staticPath: String? = frame.getStaticPath()
        if (!TextUtils.isEmpty(staticPath)) {
            if (!staticPath!!.startsWith("http")) {
                staticPath = ""
            }
        } else {
            staticPath = ""
        }


        return SharedFrameData(
                frame.getId(),
                path,
                url,
                staticPath,
                frame.isAnim()
            )


    }


    override fun hallSocketRequest(
        command: Int, bytes: ByteArray, iSocketCallback: ISocketCallback
    ) {
        // Each call builds a new HallSocketRequest, which owns its own listener and timeout.
        HallSocketRequest(command, bytes, iSocketCallback).send()
    }

    override fun fetchAllFriends(sortByName: Boolean, iStringDataCallback: IStringDataCallback) {
        // The friend fetch goes through the wallet controller's friend list request, and FriendListCallback is given
        // sortByName and the string callback.
        SessionHub.getInstance().walletController.setShareListener(FriendListCallback(iStringDataCallback, sortByName))
    }

    /**
     * Dispatches a hub item by game id and, for Ludo, by mode. Most branches follow the same
     * steps: shouldBlockGame, an analytics event, a network check that shows a toast and stops, a
     * socket reconnect if disconnected, then entering the room. The reconnect is started but entry
     * does not wait for it. Unknown games and unknown Ludo modes only show a toast.
     */
    override fun gameClick(gameItem: GameHubRespItem) {
        val activity = SessionHub.getInstance().lobbyView.hostActivity
        val gameType: Int = gameItem.fGameId
        if (gameType == GameTypeConstant.GameType.LUDO.id) {
            if (gameItem.fGameMode == GameTypeConstant.LudoMode.JUNGLE.id) {
                if (shouldBlockGame()) {
                    return
                }
                EventReporter.trackEventCode(10245)
                if (!NetworkMonitor.isNetworkConnected(activity)) {
                    ToastUtil.showShortWithContext(
                        activity,
                        ResourceUtils.getString(R.string.check_connecttion)
                    )
                    return
                }
                if (!GameLoginManager.getInstance().isConnected) {
                    SocketManager.reconnect()
                }
                SessionHub.getInstance().roomManager.setGameCount(2, 0)
            } else if (gameItem.fGameMode == GameTypeConstant.LudoMode.LUCKY.id) {
                if (shouldBlockGame()) {
                    return
                }
                EventReporter.trackEventCode(10444)
                if (!NetworkMonitor.isNetworkConnected(activity)) {
                    ToastUtil.showShortWithContext(
                        activity,
                        ResourceUtils.getString(R.string.check_connecttion)
                    )
                    return
                }
                if (!GameLoginManager.getInstance().isConnected) {
                    SocketManager.reconnect()
                }
                SessionHub.getInstance().roomManager.setRoundScore(2, 0)
            } else if (gameItem.fGameMode == GameTypeConstant.LudoMode.DUEL.id) {
                if (shouldBlockGame()) {
                    return
                }
                EventReporter.trackEventCode(10162)
                if (!NetworkMonitor.isNetworkConnected(activity)) {
                    ToastUtil.showShortWithContext(
                        activity,
                        ResourceUtils.getString(R.string.check_connecttion)
                    )
                    return
                }
                if (!GameLoginManager.getInstance().isConnected) {
                    SocketManager.reconnect()
                }
                SessionHub.getInstance().roomManager.setGameBet(2, 0)
            } else if (gameItem.fGameMode == GameTypeConstant.LudoMode.BLACK.id) {
                if (shouldBlockGame()) {
                    return
                }
                EventReporter.trackEventCode(10036)
                // Black mode does not reconnect the socket. Entry happens only in the else branch,
                // so an offline check just shows the toast and falls through.
                if (!NetworkMonitor.isNetworkConnected(activity)) {
                    ToastUtil.showShortWithContext(
                        activity,
                        ResourceUtils.getString(R.string.check_connecttion)
                    )
                } else {
                    SessionHub.getInstance().roomManager.showGameLoading()
                }
            } else {
                // A Ludo mode not matched above only shows a message.
                ToastUtil.showShortWithContext(
                    activity,
                    ResourceUtils.getString(R.string.G_1520_0108)
                )
            }
        } else if (gameType == GameTypeConstant.GameType.SNAKE.id) {
            // Snake
            if (shouldBlockGame()) {
                return
            }
            EventReporter.trackEventCode(10115)
            if (!NetworkMonitor.isNetworkConnected(activity)) {
                ToastUtil.showShortWithContext(
                    activity,
                    ResourceUtils.getString(R.string.check_connecttion)
                )
                return
            }
            if (!GameLoginManager.getInstance().isConnected) {
                SocketManager.reconnect()
            }
            // Snake follows the common steps and then enters through the room manager without
            // arguments.
            SessionHub.getInstance().roomManager.showGameEndDialog()
        } else if (gameType == GameTypeConstant.GameType.JUMP_JUMP.id) {
            // JumpJump
            if (shouldBlockGame()) {
                return
            }
            // JumpJump records no analytics event and opens as a web game keyed by its game type.
            if (!NetworkMonitor.isNetworkConnected(activity)) {
                ToastUtil.showShortWithContext(
                    activity,
                    ResourceUtils.getString(R.string.check_connecttion)
                )
                return
            }
            if (!GameLoginManager.getInstance().isConnected) {
                SocketManager.reconnect()
            }
            WebGameFragment.launch(gameType)
        }else if (gameType == GameTypeConstant.GameType.CAMEL_GO.id) {
            // CamelGo
            if (shouldBlockGame()) {
                return
            }
            if (!NetworkMonitor.isNetworkConnected(activity)) {
                ToastUtil.showShortWithContext(
                    activity,
                    ResourceUtils.getString(R.string.check_connecttion)
                )
                return
            }
            // CamelGo records no event and never touches the socket. It launches GameFragment with
            // JSON holding the game id as a string and the user's idx.
            val params : Map<String, Any>
            = mapOf(
                Pair("gameid", gameItem.fGameId.toString()),
                Pair("idx", SessionHub.getInstance().shopService.me.idx)
            )
            val paramsJson = JsonUtils.toJson(params)

            GameFragment.startGame(SessionHub.getInstance().lobbyView.hostActivity, paramsJson, GamePlayDetailInfo())
        }  else if (gameType == GameTypeConstant.GameType.CARROM.id) {
            // Carrom
            if (shouldBlockGame()) {
                return
            }
            EventReporter.trackEventCode(10489)
            if (!NetworkMonitor.isNetworkConnected(activity)) {
                ToastUtil.showShortWithContext(
                    activity,
                    ResourceUtils.getString(R.string.check_connecttion)
                )
                return
            }
            // Carrom enters without checking or restarting the socket connection.
            SessionHub.getInstance().roomManager.setCarromList(true, 0)
        } else {
            // Any other game type only shows the same message as an unknown Ludo mode.
            ToastUtil.showShortWithContext(activity, ResourceUtils.getString(R.string.G_1520_0108))
            return
        }
    }

    // Blocks entering a game on repeated quick clicks or while login/basic info is missing.
    private fun shouldBlockGame(): Boolean {
        // The debounce depends on the top fragment. When it is not currentFragment2, a click
        // within 1000 ms of the last one is blocked. When it is, ViewUtils.isFastClick decides.
        val currentFragment = SessionHub.getInstance().lobbyView.topFragment
        val hub = SessionHub.getInstance()
        if (currentFragment != hub.lobbyView.currentFragment2 && ViewUtils.isFastClick(1000)) {
            return true
        }
        if (currentFragment === SessionHub.getInstance().lobbyView.currentFragment2 && ViewUtils.isFastClick()) {
            return true
        }

        // Without login or basic info, entry is blocked and the click is silently ignored.
        if (UserManager.getInstance().getLoginInfo() == null) {
            return true
        }
        if (UserManager.getInstance().getBasicInfo() == null) {
            return true
        }
        return false
    }

    override fun openCollectionPackets(
        openResults: List<PackOpenResult>?,
        showInOrder: Boolean,
        isFirstLoginPacketFlow: Boolean,
        onDismiss: (() -> Unit)?
    ) {
        // The shared collection module turns the open results into packet infos. An empty list
        // skips the opening dialog.
        val packets: List<CollectionPacketInfo> = LudoShareUnit.getCollectionModule().openResultToPacketInfo(openResults)
        val activity = SessionHub.getInstance().lobbyView.hostActivity
        // A logged-out user still goes through finishPacketFlow, so the queue slot and onDismiss
        // are released.
        if (UserManager.getInstance().loginInfo == null) {
            finishPacketFlow(isFirstLoginPacketFlow, showInOrder, onDismiss)
            return
        }
        val bindFragments = ArrayList<BaseFragment>()
        if (!packets.isEmpty()) {
            // activity!! throws if the lobby has no host activity.
            val openPacketDialog: OpenPacketDialog = OpenPacketDialog.create(activity!!, packets)
            // The packet dialog's bind fragments are captured when it shows, so the convert dialog
            // that follows can bind to the same fragments.
            openPacketDialog.setOnShowListener { bindFragments.clear(); bindFragments.addAll(openPacketDialog.bindFragments) }
            openPacketDialog.setOnDismissListener {
                if (UserManager.getInstance().getLoginInfo() != null) {
                    // The follow-up passes canEnqueueInOrder false, so it shows at once instead of
                    // being queued again. Key 26 is released only once, by finishPacketFlow at the
                    // end of the chain.
                    showConvertRewardDialog(openResults, isFirstLoginPacketFlow, showInOrder, onDismiss, false, bindFragments)
                } else {
                    finishPacketFlow(isFirstLoginPacketFlow, showInOrder, onDismiss)
                }
            }
            if (isFirstLoginPacketFlow) {
                // In the first-login flow, the packet dialog is also bound to the lobby detail
                // fragment.
                openPacketDialog.setBindFragment(SessionHub.getInstance().lobbyView.detailFragment)
            }
            showOrQueueDialog(openPacketDialog, showInOrder)
            return
        }
        // With no packets to open, the convert dialog is the first dialog of the flow and may be
        // enqueued itself.
        showConvertRewardDialog(openResults, isFirstLoginPacketFlow, showInOrder, onDismiss, true)
    }

    private fun showConvertRewardDialog(openResults: List<PackOpenResult>?, isFirstLoginPacketFlow: Boolean, showInOrder: Boolean, onDismiss: (() -> Unit)?, canEnqueueInOrder: Boolean, bindFragments: List<BaseFragment>? = null) {
        // Only results that were auto-converted and have at least one convert reward are shown. If
        // none remain, the flow finishes at once.
        val convertResults = openResults?.filter { result -> result.autoConverted && !result.convertRewards.isEmpty() }
        if (convertResults.isNullOrEmpty()) {
            finishPacketFlow(isFirstLoginPacketFlow, showInOrder, onDismiss)
            return
        }
        val context = SessionHub.getInstance().lobbyView.hostActivity
        val content = ConvertRewardDialog.getIDialog(convertResults)
        val dialog = FullScreenDialog(context).attachDialog(content)
        // The IDialog content is shown when its FullScreenDialog container shows.
        dialog.setOnShowListener { content.show() }
        dialog.setOnDismissListener {
            // Event 56 is sent before the flow finishes; gameHubRefresh sends the same event.
            MessageBus.post(56)
            finishPacketFlow(isFirstLoginPacketFlow, showInOrder, onDismiss)
        }
        if (!bindFragments.isNullOrEmpty()) {
            dialog.setBindFragment(*bindFragments.toTypedArray())
        }
        showOrQueueDialog(dialog, showInOrder, canEnqueueInOrder)
    }

    /**
     * Ends every packet-flow path exactly once. First-login flows notify event 202, ordered flows
     * release DialogQueue key 26, and onDismiss runs last.
     */
    private fun finishPacketFlow(isFirstLoginPacketFlow: Boolean, showInOrder: Boolean, onDismiss: (() -> Unit)?) {
        if (isFirstLoginPacketFlow) {
            MessageBus.post(202)
        }
        if (showInOrder) {
            DialogQueue.getInstance().completeById(26)
        }
        onDismiss?.invoke()
    }

    private fun showOrQueueDialog(dialog: BaseDialog, showInOrder: Boolean, canEnqueueInOrder: Boolean = true) {
        // Enqueues under key 26 only when ordered display is both requested and allowed; otherwise
        // the dialog shows at once.
        if (showInOrder && canEnqueueInOrder) {
            DialogQueue.getInstance().attachDialog(dialog, 26, false)
        } else {
            dialog.show()
        }
    }

    override fun openCommonRewardDialog(
        commonRewardList: List<CommonReward>,
        title: String,
        rewardDes: String,
        onDismiss: (() -> Unit)?
    ) {
        // Copies each CommonReward field by field into a host RewardModelsBean and keeps the list
        // order.
        val rewardModelsList: MutableList<RewardModelsBean> = ArrayList(commonRewardList.size)
        for (commonReward in commonRewardList) {
            val rewardModelsBean = RewardModelsBean()
            rewardModelsBean.rewardId = commonReward.rewardId
            rewardModelsBean.rewardTagType = commonReward.rewardTagType
            rewardModelsBean.setSkinRegard(commonReward.isSkinRegard)
            rewardModelsBean.rewardImgUrl = commonReward.rewardImgUrl
            rewardModelsBean.rewardSkinFragmentImageUrl = commonReward.rewardSkinFragmentImageUrl
            rewardModelsBean.rewardType = commonReward.rewardType
            rewardModelsBean.rewardCount = commonReward.rewardCount
            rewardModelsBean.rewardValueQuality = commonReward.rewardValueQuality
            rewardModelsBean.packOpenResult = commonReward.cardPacketReward
            // 设置礼包品质
            rewardModelsBean.packetQuality = commonReward.packetQuality
            rewardModelsList.add(rewardModelsBean)
        }
        // The dialog is anchored on the lobby's top fragment, and onDismiss runs when it closes.
        RewardDialogs.createRewardDialogWithTip(
            rewardModelsList,
            SessionHub.getInstance().lobbyView.topFragment,
            title,
            rewardDes,
            true
        ).setOnDismissListener { onDismiss?.invoke() }
    }

    override fun showCollectionRewardDetailDialog(
        reward: Reward
    ) {
        val type = reward.type
        // Copies the reward into a lottery detail item. Each branch below sets the reward type
        // code before reading previewItem, which is built from the detail.
        val detail = LotteryData.ItemLotteryDetail()
        detail.setImg(reward.url)
        detail.setGif(reward.gifUrl)
        detail.setGifAr(reward.gifAr)
        detail.setQuality(reward.quality)
        detail.setExpireDay(reward.days)
        detail.setVideoUrl(reward.videoUrl)
        detail.setRewardCount(reward.num)
        detail.setArName(reward.arName)
        detail.setArDesc(reward.arContent)
        detail.setEnName(reward.enName)
        detail.setMirror(reward.mirror)
        detail.setRewardId(reward.rewardId)
        detail.setEnDesc(reward.enContent)
        detail.setSkinType(reward.skinType)
        when (type) {
            // Each supported RewardType gets its own type code and preview dialog: avatar frame 4,
            // background 5, pendant 3, profile card 2, skin fragment 1, room gift 6. Any other
            // type shows nothing.
            RewardType.AVATAR_FRAME -> {
                detail.setRewardType(4)
                NormeTorExpDialog(SessionHub.getInstance().lobbyView.hostActivity, detail.previewItem, true).show()
            }
            RewardType.BACKGROUND -> {
                detail.setRewardType(5)
                RoyalRoomThemeDialog(SessionHub.getInstance().lobbyView.hostActivity, detail.previewItem, true).show()
            }
            RewardType.PENDANT -> {
                detail.setRewardType(3)
                RoyalOrnamentDialog(SessionHub.getInstance().lobbyView.hostActivity, detail.previewItem, true).show()
            }
            RewardType.PROFILE_CARD -> {
                detail.setRewardType(2)
                RoyalCardDialog(SessionHub.getInstance().lobbyView.hostActivity, detail.previewItem, true).show()
            }
            RewardType.SKIN_FRAGMENT -> {
                detail.setRewardType(1)
                SkinDetailDialog(SessionHub.getInstance().lobbyView.hostActivity, detail.previewItem, true, detail.ct == 0).show()
            }
            RewardType.ROOM_GIFT -> {
                detail.setRewardType(6)
                NormeTorCarGiftDialog(SessionHub.getInstance().lobbyView.hostActivity, detail.previewItem, true).show()
            }
            else -> {}
        }
    }

    override fun getAppVersion(
    ): Long {
        return SessionHub.getInstance().lobbyView.appVersion.toLong()
    }

    /**
     * The version name as a number (1.05.02.02 -> 1050202), as the hall reports it; ILudoPlatform
     * does not declare it.
     */
    fun getAppVersionNum(
    ): Long {
        return ServiceRegistry.getInstance().preferences.appVersion.toLong()
    }

    override fun isNetWorkAvailable(
        isShowToast: Boolean
    ): Boolean {
        val isNetworkAvailable = NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())
        // The toast is long and appears only when the device is offline and a toast was requested;
        // the result is returned either way.
        if (!isNetworkAvailable && isShowToast) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.check_connecttion))
        }
        return isNetworkAvailable
    }

    override fun isNetworkAvailable(
    ): Boolean {
        return NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())
    }

    override fun showUserProfile(
        player: SharedPlayer,
        type: PageFromType
    ) {
        // Opening from group chat adds the is_from_group_chat flag to the bundle. Every other
        // origin opens the page with an empty bundle.
        if (type == PageFromType.GROUP_CHAT) {
            val bundle = bundleOf("is_from_group_chat" to true)
            SessionHub.getInstance().lobbyView.openPage(player.idx.toInt(), bundle)
        } else {
            val bundle = bundleOf()
            SessionHub.getInstance().lobbyView.openPage(player.idx.toInt(), bundle)
        }
    }

    override fun showPrivateChatPage(
        player: SharedPlayer,
        activity: Activity?
    ) {
        // Only identity and avatar fields are copied, and alias gets the same name as nickName.
        val p = Player()
        p.idx = player.idx.toInt()
        p.nickName = player.name
        p.alias = player.name
        p.level = player.level
        p.faceUrl = player.headImg
        p.faceId = player.faceId.toInt()
        SessionHub.getInstance().walletController.sharePlayer(p)
    }

    override fun getTimeFor(
        type: Long,
        time: Long
    ): Long {
        // Always returns 0 for any type and time.
        return 0L
    }

    override fun showGroupChatReport(
        reportIsFrom: Int,
        extraData: String
    ) {
        // Release builds use the production report page and all other builds use the test page.
        // extraData is passed to the web dialog separately.
        val url: String = if (AppConfig2.isRelease) {
            "https://activity.example/front/ludoroomh5/reportCenter/dist/?reportType=4"
        } else {
            "https://fat-activity.example/front/ludoroomh5/reportCenter/dist/?reportType=4"
        }
        WebDialog.openDataDialog(url, extraData, WebDialog.WebType.GROUP_CHAT_REPORT)
    }

    override fun groupChatPageClose(
        reportIs: Int,
        showTime: Long
    ) {

    }

    override fun gameHubRefresh() {
        MessageBus.post(56)
    }

    override fun showDialogInPlatform(
        iDialog: IDialog
    ): IDismissAble {
        // The dialog is created on the lobby host activity and returned, so the shared module can
        // dismiss it later.
        val activity: Activity = SessionHub.getInstance().lobbyView.hostActivity
        val contentDialog = FullScreenDialog.create(activity, iDialog)
        contentDialog.show()
        return contentDialog
    }

    override fun formatTimeRange(
        showTime: Long,
        timeRangeText: String
    ): String {
        // timeRangeText is the SimpleDateFormat pattern, applied in GMT+3 with the default locale.
        // For example, pattern "HH:mm" with showTime 0 gives "03:00". An invalid pattern throws
        // IllegalArgumentException.
        val sdf = SimpleDateFormat(timeRangeText)
        sdf.timeZone = TimeZone.getTimeZone("GMT+3")
        return sdf.format(Date(showTime))
    }

    override fun loadingDataDialog(
        loading: Boolean
    ) {
        if (loading) {
            LoadingDialog.showLoadingDialog(
                SessionHub.getInstance().lobbyView.hostActivity,
                ResourceUtils.getString(R.string.in_the_load) + "...",
                false
            )
            // resumeLoading shows it right after it is built, every time loading is true.
            LoadingDialog.resumeLoading()
        } else {
            LoadingDialog.dismissLoading()
        }
    }

    /**
     * Names in different script groups are ordered by the isArabic check alone; names in the same
     * group use that group's collator. For example, "Sam" against an Arabic-script name returns
     * -1.
     */
    private fun compareNames(s1: String, s2: String): Int {
        val arName1: Boolean = CodeUtil.isArabic(s1)
        val arName2: Boolean = CodeUtil.isArabic(s2)
        if (arName1 != arName2) {
            return if (arName1) 1 else -1 // 阿拉伯语在后，英语在前
        }
        return if (arName1) arabicCollator.compare(
            s1,
            s2
        ) else englishCollator.compare(s1, s2)
    }

    /**
     * Forwards shared-module logs to Logger with a "KMP-" tag prefix. A null tag becomes
     * "KMP-null", and verbose messages are logged at info level.
     */
    object KmpLogger : ILogger {
        override fun e(tag: String?, str: String) {
            Logger.e("KMP-$tag", str)
        }

        override fun d(tag: String?, str: String) {
            Logger.d("KMP-$tag", str)
        }

        override fun v(tag: String?, str: String) {
            Logger.i("KMP-$tag", str)
        }

        override fun i(tag: String?, str: String) {
            Logger.i("KMP-$tag", str)
        }

        override fun w(tag: String?, str: String) {
            Logger.w("KMP-$tag", str)
        }
    }

    /**
     * Both collators are created once and shared by every comparison made through nameComparator.
     */
    val arabicCollator: Collator = Collator.getInstance(Locale("ar"))
    val englishCollator: Collator = Collator.getInstance(Locale.ENGLISH)

    /**
     * Wraps compareNames as a Comparator so name lists can be sorted with it.
     */
    val nameComparator: Comparator<String> = nameComparator@ Comparator<String> { s1, s2 ->
        compareNames(
            s1,
            s2
        )
    }

    /**
     * Sends one framed request on the hall socket and waits for a reply with the same command
     * byte. Each instance serves exactly one request.
     */
    /**
     * Hands a card message's send outcome to the share module: code 0 on success, else the
     * chat server's error code and message.
     */
    /**
     * Hands the loaded friends to the share module as the JSON list of its Friends entries, sorted
     * by name with nameComparator when asked.
     */
    class FriendListCallback(
        private val callback: IStringDataCallback,
        private val sortByName: Boolean
    ) : ShareCallback.FriendsCallback {
        override fun onFriendsLoaded(friendsList: List<FriendData>?) {
            // An empty friend list comes first as an empty list, then once more as null: the null adds nothing.
            friendsList ?: return
            val friends = if (sortByName) {
                friendsList.sortedWith { a, b -> nameComparator.compare(a.nickName ?: "", b.nickName ?: "") }
            } else {
                friendsList
            }
            val array = JSONArray()
            for (friend in friends) {
                array.put(
                    JSONObject()
                        .put("idx", friend.idx.toLong())
                        .put("prettyId", friend.prettyId)
                        .put("name", friend.aliasOrName ?: "")
                        .put("nickName", friend.nickName ?: "")
                        .put("level", friend.level)
                        .put("faceUrl", friend.faceUrl ?: "")
                        .put("frameId", friend.pendent.toLong())
                        .put("placeId", friend.placeId)
                        .put("isOnline", friend.isOnLine)
                        .put("statusDesc", "")
                        .put("royalLevel", friend.realRoyLevel)
                        .put("royVisibility", if (friend.isRoyVisibility) 1 else 0)
                        .put("vipLevel", friend.vipLevel)
                        .put("vipVisible", friend.vipVisible)
                        .put("royalLevelNameAnimation", friend.isRoyalLevelNameAnimation)
                        .put("tourist", friend.isTourist)
                        .put("isOfficial", friend.isOfficial)
                )
            }
            callback.onCallback(array.toString())
        }
    }

    /**
     * Second step of the group avatar upload: the room API's token reply names the file and its
     * upload token, the image goes up under that name, and the file name is handed back.
     */
    class GroupAvatarUploadTokenCallback(
        private val bytes: ByteArray,
        private val uploadCallback: IGroupChatAvatarUploadCallback
    ) : IApiCallback {
        override fun onCallback(responseInfo: ApiResponseInfo) {
            val reply = try {
                UploadTokenReply.parseFrom(responseInfo.data)
            } catch (e: Exception) {
                uploadCallback.onFail(responseInfo.httpCode)
                return
            }
            if (reply.code != 0 || !reply.hasData()) {
                uploadCallback.onFail(reply.code)
                return
            }
            val data = reply.data
            UploadManager().put(bytes, data.fileName, data.upToken, { _, info, _ ->
                if (info != null && info.isOK) {
                    uploadCallback.onSuccess(data.fileName)
                } else {
                    uploadCallback.onFail(info?.statusCode ?: ResponseInfo.NetworkError)
                }
            }, null)
        }

        override fun onError(e: Exception?) {
            uploadCallback.onFail(ResponseInfo.NetworkError)
        }
    }

    class CardMsgSendCallback(private val resultCallback: ((Int, String) -> Unit)?) : ChatManager.SendCallback() {
        override fun onSendSuccess(msg: ChatMsg?) {
            resultCallback?.invoke(0, "")
        }

        override fun onSendFailed(msg: ChatMsg?, errCode: Int, errMsg: String?) {
            resultCallback?.invoke(errCode, errMsg ?: "")
        }
    }

    class HallSocketRequest(private val command: Int, private val reqBuf: ByteArray, private val callback: ISocketCallback) {
        val socketListener: ConnectState = object : ConnectState() {
            /**
             * 接收到服务器返回消息
             *
             * @param rspBuf 服务器返回buf
             */
            override fun onBinaryMessage(rspBuf: ByteArray) {
                super.onBinaryMessage(rspBuf)
                // Frames shorter than the 4-byte header are ignored.
                if (rspBuf.size < 4) {
                    return
                }
                // Replies for other commands are ignored, and the listener keeps waiting.
                if (command == (rspBuf[3].toInt() and 0xff)) {
                    val len: Int = ByteUtils.readUnsignedShortLE(rspBuf)
                    // The length read from the header must fit in the bytes after the header.
                    // Otherwise the frame is dropped and the listener stays registered.
                    if (len < 0 || len > rspBuf.size - 4) {
                        return
                    }
                    val pbBytes = ByteArray(len)
                    System.arraycopy(rspBuf, 4, pbBytes, 0, len)
                    // The listener is removed before onBack and the timeout is cancelled after it,
                    // so a matching reply is delivered only once.
                    SocketService.unregisterCallback(this)
                    callback.onBack(pbBytes)
                    MainThreadHelper.removeCallbacks(timeoutTask)
                }
            }
        }

        /**
         * If no matching reply arrives in time, the listener is removed and onTimeOut is reported.
         * A later reply can no longer reach onBack.
         */
        var timeoutTask = Runnable {
            SocketService.unregisterCallback(socketListener)
            callback.onTimeOut()
        }
            private set

        fun send() {
            // When not connected, the caller gets onNotConnect, pending proto requests are
            // cancelled and no timeout is scheduled.
            if (GameJoinManager.getInstance().isNotConnected) {
                callback.onNotConnect()
                ProtoRequest.cancelPending()
                return
            }

            // The timeout is posted before sending, so a send that throws still ends in onTimeOut
            // after 10 seconds.
            MainThreadHelper.postDelayed(timeoutTask, 10000)

            // 4-byte header: little-endian body length, a zero byte, then the command
            val total = reqBuf.size
            val buf = ByteArray(4)
            // Only the low 16 bits of the body length fit in the header. A 300-byte body gives
            // 0x2C and 0x01.
            buf[0] = (total and 0xff).toByte()
            buf[1] = ((total shr 8) and 0xff).toByte()
            buf[2] = 0
            buf[3] = command.toByte()
            val outputStream = ByteArrayOutputStream()
            try {
                outputStream.write(buf)
                outputStream.write(reqBuf)
                // The header and body go out as one buffer with socketListener attached. Any
                // exception while writing or sending is printed and swallowed.
                SocketService.sendContent(outputStream.toByteArray(), socketListener, false)
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
