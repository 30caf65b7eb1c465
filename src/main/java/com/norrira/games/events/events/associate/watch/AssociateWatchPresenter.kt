/*
 * Starts and follows spectating of a league match room. onMatchStart stores the chosen match and
 * enters the room through the shared room manager with a JSON descriptor. Two seconds later it
 * sends a watch-room protobuf request routed by the room id. init registers the presenter with the
 * socket client, and each later onLoggedIn resends that request while the current game is an
 * associate watch game; connection status and messages are logged only under the same condition.
 * onLeagueSelected loads match data over HTTP and hands it to the attached view.
 */
package com.norrira.games.events.events.associate.watch

import androidx.lifecycle.Lifecycle
import tracking.ApiClient
import app.core.SessionHub
import app.game.ServiceRegistry
import app.codec.LoginListener
import app.codec.Packet
import app.codec.sendProtoWithExtra
import app.codec.sendProtoWithExtraCallback
import app.codec.SocketManager
import app.session.UserManager
import com.norrira.games.common.manager.GameConfigManager
import com.norrira.games.events.address.Address
import com.norrira.games.events.entity.AssociateMatchInfo
import com.norrira.games.events.entity.AssociateWatchGameResult
import com.norrira.games.service.entity.GamePlayDetailInfo
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.hallsocket2.proto.Hall2
import io.grpc.protobuf.AssociateWatchGame
import io.grpc.protobuf.AssociateWatchGame.WatchRoomReply
import app.mvp.LifecycleHelper
import app.mvp.ContextProvider
import app.util2.JsonUtils
import util.Logger
import util.MainHandler
import matchevents.MatchCallback
import matchevents.MatchListCallback
import app.event.WebSocketCallback
import app.codec.ParsedPacket
import app.codec.ResponseCallback
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One shared instance lives in the companion. matchInfo stays null until onMatchStart runs, and
 * while it is null onLoggedIn and sendWatchRequests send nothing.
 */
class AssociateWatchPresenter : MatchCallback, WebSocketCallback, LoginListener {

    /**
     * The last match passed to onMatchStart. onLoggedIn and sendWatchRequests read it to rebuild
     * the room request, and the shown code never clears it.
     */
    private var matchInfo: AssociateMatchInfo? = null

    /**
     * Runs the delayed first watch request; onMatchStart empties its queue before each post, so at
     * most one request is pending.
     */
    private var handler = MainHandler()


    companion object {
        // A mutable shared instance; getInstance returns whatever is stored here, so replacing it
        // changes what every caller gets.
        @JvmField
        var instance = AssociateWatchPresenter()

        @JvmStatic
        fun getInstance(): AssociateWatchPresenter = instance

        // Sends the first watch request for a match; onMatchStart schedules it two seconds after
        // entering the room, and replies go to WatchCallback.
        fun sendWatchRequest(eventMatchInfo: AssociateMatchInfo) {
            // The room id serves as the ring key and, as a string, as the mapping key; for
            // example, room 5012 gives ring key 5012 and mapping key "5012".
            val tyrOption: ByteArray =
                    Hall2.TyrOption.newBuilder()
                            .setRingRouteKey(eventMatchInfo.roomId)
                            .setSpecifiedMappingRouteKey(eventMatchInfo.roomId.toString() + "")
                            .build().toByteArray()
            // The request pairs the signed-in user's idx from UserManager with the room id.
            val request =
                    AssociateWatchGame.WatchRoomRequest.newBuilder()
                            .setIdx(UserManager.getInstance().basicInfo.idx)
                            .setRoomId(eventMatchInfo.roomId)
                            .build()
            // Command 3 is the same one onLoggedIn sends, but here replies go to WatchCallback,
            // which logs them.
            request.sendProtoWithExtraCallback(
                    3,
                    tyrOption,
                    AssociateWatchGame.WatchRoomReply::class.java,
                    WatchCallback()
            )
        }
    }

    /**
     * Lifecycle and view are both looked up through LifecycleHelper rather than held in fields.
     */
    override val lifecycle: Lifecycle
        get() = LifecycleHelper.getLifecycle(this)


    override fun getView(): MatchListCallback? {
        return LifecycleHelper.getAttachedView(this) as MatchListCallback?
    }

    override fun onOpen() {
    }

    /**
     * Sends the same room request twice, under commands 34 and 11, with no reply callback; it does
     * nothing before onMatchStart has set matchInfo.
     */
    fun sendWatchRequests() {

        if (matchInfo != null) {
            val tyrOption: ByteArray =
                    Hall2.TyrOption.newBuilder()
                            .setRingRouteKey(matchInfo!!.roomId)
                            .setSpecifiedMappingRouteKey(matchInfo!!.roomId.toString() + "")
                            .build().toByteArray()
            val request =
                    AssociateWatchGame.WatchRoomRequest.newBuilder()
                            .setIdx(UserManager.getInstance().basicInfo.idx)
                            .setRoomId(matchInfo!!.roomId)
                            .build()
            request.sendProtoWithExtra(
                    34,
                    tyrOption
            )

            // A separate option and request are built for the second send, with the same contents
            // as the first.
            val tyrOption1: ByteArray =
                    Hall2.TyrOption.newBuilder()
                            .setRingRouteKey(matchInfo!!.roomId)
                            .setSpecifiedMappingRouteKey(matchInfo!!.roomId.toString() + "")
                            .build().toByteArray()
            val request1 =
                    AssociateWatchGame.WatchRoomRequest.newBuilder()
                            .setIdx(UserManager.getInstance().basicInfo.idx)
                            .setRoomId(matchInfo!!.roomId)
                            .build()
            request1.sendProtoWithExtra(
                    11,
                    tyrOption1
            )
        }
    }

    /**
     * 连接成功
     */
    fun reportNetOpen() {
        // All report methods share this guard: nothing is logged unless the room manager's current
        // game exists and is both a watch game and an associate game.
        val gamePlayInfo =
                SessionHub.getInstance().roomManager.gameDetail
        if (gamePlayInfo == null || !gamePlayInfo.isWatch || !gamePlayInfo.isAssociateGame) {
            return
        }
        try {
            val params = JSONObject()
            params.put("connectType", 2)
            // gameId is added only when the game info and its type are present, so the logged
            // params may hold connectType alone.
            if (gamePlayInfo.gameInfo != null && gamePlayInfo.gameInfo.type != null) {
                params.put("gameId", gamePlayInfo.gameInfo.type.id)
            }
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetOpen($params)")
            Logger.i("luzhi", "联赛观战连接成功。。。。")
        } catch (e: Exception) {
            // Any exception thrown while building or logging is printed and swallowed, so it never
            // leaves the listener callback.
            e.printStackTrace()
        }
    }

    /**
     * 连接中
     */
    fun reportNetConnecting() {
        val gamePlayInfo =
                SessionHub.getInstance().roomManager.gameDetail
        if (gamePlayInfo == null || !gamePlayInfo.isWatch || !gamePlayInfo.isAssociateGame) {
            return
        }
        try {
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetConnecting()")
            Logger.i("luzhi", "联赛观战正在连接。。。。")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 联赛观战游戏服接收到的消息
     */
    fun reportNetMessage(byteArray: ByteArray) {
        val gamePlayInfo =
                SessionHub.getInstance().roomManager.gameDetail
        if (gamePlayInfo == null || !gamePlayInfo.isWatch || !gamePlayInfo.isAssociateGame) {
            return
        }
        try {
            // org.json wraps each byte of the array as a number, so the log shows raw byte values
            // rather than decoded text.
            val jsonArray = JSONArray(byteArray)
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetMsg($jsonArray)")
            Logger.i("luzhi", "联赛观战游戏服收到消息$jsonArray")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 联赛观战游戏服消息回复
     */
    fun reportNetResponseMessage(byteArray: ByteArray) {
        // This uses the same guard and logging as reportNetMessage with a different label, but it
        // belongs to no listener interface and runs only when called directly.
        val gamePlayInfo =
                SessionHub.getInstance().roomManager.gameDetail
        if (gamePlayInfo == null || !gamePlayInfo.isWatch || !gamePlayInfo.isAssociateGame) {
            return
        }
        try {
            val jsonArray = JSONArray(byteArray)
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetResponseMsg($jsonArray)")
            Logger.i("luzhi", "联赛观战游戏服收到消息2$jsonArray")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMessage(message: String) {
    }

    override fun onBinaryMessage(bytes: ByteArray) {
    }

    /**
     * Registers this presenter for socket events and for request events; the listener callbacks
     * below depend on this registration.
     */
    override fun init() {
        // 注册 socket 监听
        SocketManager.getInstance().addListener(this)
        SocketManager.getInstance().addLoginListener(this)
    }

    override fun onLoggedIn() {
        // reportNetOpen only logs, and its early return ends only itself.
        reportNetOpen()
        val gamePlayInfo =
                SessionHub.getInstance().roomManager.gameDetail
        // The guard is repeated here so the watch request is resent only during an associate watch
        // game.
        if (gamePlayInfo == null || !gamePlayInfo.isWatch || !gamePlayInfo.isAssociateGame) {
            return
        }
        if (matchInfo != null) {
            val tyrOption: ByteArray =
                    Hall2.TyrOption.newBuilder()
                            .setRingRouteKey(matchInfo!!.roomId)
                            .setSpecifiedMappingRouteKey(matchInfo!!.roomId.toString() + "")
                            .build().toByteArray()
            val request =
                    AssociateWatchGame.WatchRoomRequest.newBuilder()
                            .setIdx(UserManager.getInstance().basicInfo.idx)
                            .setRoomId(matchInfo!!.roomId)
                            .build()
            // Replies go to WatchErrorCallback, which ignores decoded responses and logs only raw
            // messages.
            request.sendProtoWithExtraCallback(
                    3,
                    tyrOption,
                    AssociateWatchGame.WatchRoomReply::class.java,
                    WatchErrorCallback()
            )

        }
    }

    override fun onError(ex: Throwable?) {

    }

    override fun onConnecting() {
        // reportNetConnecting logs only during an associate watch game.
        reportNetConnecting()
    }


    override fun onResume4() {
        // Detaches the view through LifecycleHelper; onLeagueSelected checks view for null before
        // using it.
        LifecycleHelper.detach(this)
    }

    override fun onClosed(code: Int, reason: String?, remote: Boolean) {
    }

    override fun setView(view: MatchListCallback?) {
        LifecycleHelper.attach(this, view)
    }

    override fun destroy() {
    }

    override fun onLeagueSelected(leagueId: Long) {
        // Requests the watch room for a league through the primary API client. A failure is only
        // logged, and nothing reaches the view.
        val call =
                ApiClient.createPrimaryApi(Address::class.java).getWatchRoom(leagueId)
        call.enqueue(object : Callback<AssociateWatchGameResult?> {
            override fun onFailure(
                    call: Call<AssociateWatchGameResult?>,
                    t: Throwable
            ) {
                Logger.log("onFailure")
            }

            override fun onResponse(
                    call: Call<AssociateWatchGameResult?>,
                    response: Response<AssociateWatchGameResult?>
            ) {
                // The result is shown only for a successful response that has a body while a view
                // is attached.
                if (response.isSuccessful && response.body() != null && view != null) {
                    val rsp = response.body()
                    view?.onMatchList(rsp!!.matchData)
                }
            }
        })
    }


    override fun onMatchStart(associateMatchInfo: AssociateMatchInfo) {
        // Stored first, because onLoggedIn and sendWatchRequests later rebuild requests from this
        // field.
        this.matchInfo = associateMatchInfo
        val roomInfoMap = HashMap<String,Any>()
        roomInfoMap["leagueWatch"] = true
        roomInfoMap["gameType"] = 10021
        roomInfoMap["roomid"] = associateMatchInfo.roomId
        roomInfoMap["idx"] = SessionHub.getInstance().shopService.level

        // The map is serialised with JsonUtils and reparsed so the league block can be nested as a
        // JSONObject, giving keys leagueWatch, gameType, roomid, idx and league.
        val roomInfoMapString = JsonUtils.toJson(roomInfoMap)
        val jsonObject = JSONObject(roomInfoMapString)
        // 联赛参数
        val data = JSONObject()
        // If sceneSequence or round is null, org.json's put removes the key instead of storing
        // null.
        data.put("groupNo", matchInfo?.sceneSequence)
        data.put("round", matchInfo?.round)
        data.put("watch", true)

        jsonObject.put("league", data)
        val gamePlayInfoLocal = GamePlayDetailInfo()
        // The local details describe a two-player domino game flagged as both watch and associate,
        // which is exactly what the guards in onLoggedIn and the report methods test for.
        gamePlayInfoLocal.gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.DOMINO)
        gamePlayInfoLocal.isLocal = false
        gamePlayInfoLocal.isMagic = false
        gamePlayInfoLocal.numbers = 2
        gamePlayInfoLocal.isPrivate = false
        gamePlayInfoLocal.isBlackNight = false
        gamePlayInfoLocal.isWatch = true
        gamePlayInfoLocal.isAssociateGame = true
        gamePlayInfoLocal.roomId=associateMatchInfo.roomId
        SessionHub.getInstance().roomManager.showGameDetail(false, jsonObject.toString(), gamePlayInfoLocal)
        // Dropping earlier posts means repeated onMatchStart calls within two seconds send only the
        // last match's request.
        handler.removeCallbacksAndMessages(null)
        // 2 * 1000 gives a delay of 2000 ms.
        handler.postDelayed({ sendWatchRequest(associateMatchInfo) }, 2 * 1000.toLong())

    }

    /**
     * Handles replies to the companion's first watch request. A decoded reply is logged, timeouts
     * and errors go to the SocketCallbacks defaults, and raw messages are logged as a failed watch.
     */
    class WatchCallback : ResponseCallback<WatchRoomReply> {
        override fun onSuccess(t: WatchRoomReply?) {
            Logger.i("luzhi", "观战返回。。。$t")
        }

        override fun onRawResponse(bytes: ByteArray?, socket2Response: ParsedPacket?) {
            try {
                // The raw bytes are logged twice, once under the luzhi tag and once through the
                // room manager's net log.
                val jsonArray = JSONArray(bytes)
                Logger.i("luzhi", "观战返回原始数据。。。$jsonArray")
                ServiceRegistry.getInstance().primaryHandler.onChatMessage("onWatchError($jsonArray)")
                Logger.i("luzhi", "联赛观战失败。。。。")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * onLoggedIn uses this callback. Unlike WatchCallback, its onSuccess ignores decoded replies.
     */
    class WatchErrorCallback : ResponseCallback<WatchRoomReply> {
        override fun onSuccess(t: WatchRoomReply?) {
        }

        override fun onRawResponse(bytes: ByteArray?, socket2Response: ParsedPacket?) {
            try {
                // Only the raw-message path logs here, under the same onWatchError label that
                // WatchCallback uses.
                val jsonArray = JSONArray(bytes)
                ServiceRegistry.getInstance().primaryHandler.onChatMessage("onWatchError($jsonArray)")
                Logger.i("luzhi", "联赛观战失败。。。。")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
