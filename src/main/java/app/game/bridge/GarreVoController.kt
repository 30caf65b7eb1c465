/*
 * Bridges a GameRoomView to two presenters, one for private rooms and one for matching. Each
 * request method stores the caller's callback in a field, then forwards the request to a
 * presenter. The inner RoomCallback and GameStateCallback classes receive the presenter results
 * and route them back to those stored callbacks. Nothing can come back until setMatchListener has
 * attached those views and initialized both presenters on the main thread. destroy and onLogout
 * clear every callback and tear the presenters down, and the plain lifecycle methods just delegate
 * to LifecycleHooks.
 */
package app.game.bridge

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.dialog.FriendsListDialog
import app.game.LifecycleHooks
import app.game.ServiceRegistry
import app.game.achievement.GameRoomView
import app.game.achievement.GameRoomView.CreateRoomCallback
import app.game.achievement.GameRoomView.JoinRoomCallback
import app.game.achievement.GameRoomView.LeaveCallback
import app.game.achievement.GameRoomView.MatchGameListener
import app.game.achievement.GameRoomView.RefreshCallback
import app.request.SocketManager
import app.socket.callback.DataProvider
import app.socket.callback.ResponseHandler
import app.session.UserManager
import com.nortavo.client.share.LudoShareUnit
import com.norrira.games.service.entity.FriendData
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.games.service.entity.Player
import com.norrira.protobuf.HallProtobuf
import match.presenter.MatchPresenter
import match.presenter.MatchView
import privateroom.PrivateRoomPresenter
import privateroom.PrivateRoomView

/**
 * 私房游戏 GameRoomView 实现：驱动私房与匹配两个 presenter，并把结果转发给已注册的回调。
 */
class GarreVoController : GameRoomView {

    /**
     * Handles create, join and play-again requests, and reports back through RoomCallback once
     * setMatchListener attaches it.
     */
    val roomManager = PrivateRoomPresenter()
    /**
     * Handles cancel, leave and invite requests, and reports back through GameStateCallback.
     */
    val gameRoomManager = MatchPresenter()

    /**
     * Receives room, people, game-info, cancel and match-error events plus out-player results, and
     * is nulled by both destroy and onLogout.
     */
    var mainCallback: MatchGameListener? = null
    var roomCallback: CreateRoomCallback? = null
    /**
     * A single RoomCallback.showError reaches both this and roomCallback when both are set.
     */
    var joinCallback: JoinRoomCallback? = null
    /**
     * Gets codes from onBackGameDismiss and onPlayAgainFailed, always with a null second argument.
     */
    var createCallback: RefreshCallback? = null
    var filterCallback: LeaveCallback? = null

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Zero means no recorded request, and destroy removes a non-zero id and then resets it to
     * zero.
     */
    var pendingRequestId: Int = 0

    /**
     * Reads the idx from UserManager on every call rather than caching it.
     */
    fun getCurrentPlayerIdx(): Int = UserManager.getInstance().getBasicInfo().idx

    /**
     * Sends silently and maps the response: success passes the result number with opidx and toidx;
     * otherwise the code number is used, or -1 if absent, with 0 for missing ids. A null response
     * therefore yields onOperation(-1, 0, 0).
     */
    fun fetchPendingRequestId(): Int {
        return SocketManager.request(HallProtobuf.GarreVoOutPlayerResponse::class.java)
            .setTargetClass(HallProtobuf.GarreVoOutPlayerRequest::class.java)
            .setRetryCount(HallProtobuf.Command.MATCH_GAME_PRIVATE_OUTPLAYER.number)
            .sendSilently(object : ResponseHandler<HallProtobuf.GarreVoOutPlayerResponse>() {
                override fun onResponse(response: DataProvider<HallProtobuf.GarreVoOutPlayerResponse>?) {
                    val resp = response?.data
                    if (resp != null && resp.result == HallProtobuf.OperateResult.SUCCESS) {
                        mainCallback?.onOperation(resp.result.number, resp.opidx, resp.toidx)
                    } else {
                        mainCallback?.onOperation(
                            resp?.code?.number ?: -1,
                            resp?.opidx ?: 0,
                            resp?.toidx ?: 0
                        )
                    }
                }
            })
    }

    /**
     * Off the main thread the action is posted and runs later, so the caller cannot assume it has
     * finished on return.
     */
    fun runOnMainThread(action: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            mainHandler.post(action)
        }
    }

    /**
     * Forwards to the match presenter's cancelMatch with the current user's idx, and stores no
     * callback.
     */
    override fun startGame(gameId: Int, gamePay: Int, num: Int) {
        gameRoomManager.cancelMatch(getCurrentPlayerIdx(), gameId, gamePay, num)
    }

    /**
     * Replaces any earlier join callback, so only the latest caller hears about join failures.
     */
    override fun joinRoom(gameId: Int, roomId: Long, roomCreatorIdx: Int, roomCode: String?, callback: JoinRoomCallback?) {
        joinCallback = callback
        roomManager.joinRoomWithKey(gameId, roomId, roomCreatorIdx, roomCode)
    }

    override fun refreshRooms(playAgain: Boolean, callback: RefreshCallback?) {
        createCallback = callback
        roomManager.requestPlayAgain(playAgain)
    }

    override fun onStart() {
        LifecycleHooks.onStart(this)
    }

    /**
     * Callbacks are nulled before teardown, so results arriving while the presenters shut down go
     * nowhere. The teardown itself may be deferred to the main thread.
     */
    override fun destroy() {
        mainCallback = null
        roomCallback = null
        joinCallback = null
        createCallback = null
        filterCallback = null
        runOnMainThread {
            roomManager.onResume4()
            roomManager.destroy()
            gameRoomManager.onResume4()
            gameRoomManager.destroy()
            if (pendingRequestId != 0) {
                SocketManager.removeRequest(pendingRequestId)
                pendingRequestId = 0
            }
        }
    }

    override fun init() {
        LifecycleHooks.init(this)
    }

    /**
     * Unlike destroy, this tears down on the caller's thread and leaves pendingRequestId
     * untouched. Clearing the handler also drops any still-queued setMatchListener or destroy
     * block.
     */
    override fun onLogout() {
        mainCallback = null
        roomCallback = null
        joinCallback = null
        createCallback = null
        filterCallback = null
        roomManager.onResume4()
        roomManager.destroy()
        gameRoomManager.onResume4()
        gameRoomManager.destroy()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The listener is set at once, but the wiring happens on the main thread. Every call creates
     * fresh view objects, re-inits both presenters and overwrites pendingRequestId with a new
     * request id.
     */
    override fun setMatchListener(listener: MatchGameListener?) {
        mainCallback = listener
        runOnMainThread {
            roomManager.setView(RoomCallback())
            roomManager.init()
            gameRoomManager.setView(GameStateCallback())
            gameRoomManager.init()
            pendingRequestId = fetchPendingRequestId()
        }
    }

    override fun createRoom(gameId: Int, gamePay: Int, num: Int, gameType: com.norrira.protobuf.HallProtobuf.GameType?, magicsEnabled: Boolean, callback: CreateRoomCallback?) {
        roomCallback = callback
        roomManager.createGameWithoutTimeout(gameId, gamePay, num, gameType, magicsEnabled)
    }

    override fun onResume() {
        LifecycleHooks.onResume(this)
    }

    override fun onRefresh() {
        LifecycleHooks.onRefresh(this)
    }

    override fun onPause() {
        LifecycleHooks.onPause(this)
    }

    /**
     * Sends Command, the current Idx and Toidx as parameters, and the response is discarded by
     * NoOpOutPlayerCallback.
     */
    override fun kickPlayer(toIdx: Int) {
        SocketManager.request(HallProtobuf.GarreVoOutPlayerResponse::class.java)
            .setTargetClass(HallProtobuf.GarreVoOutPlayerRequest::class.java)
            .setRetryCount(HallProtobuf.Command.MATCH_GAME_PRIVATE_OUTPLAYER.number)
            .putParam("Command", HallProtobuf.Command.MATCH_GAME_PRIVATE_OUTPLAYER)
            .putParam("Idx", UserManager.getInstance().getBasicInfo().idx)
            .putParam("Toidx", toIdx)
            .send(NoOpOutPlayerCallback())
    }

    override fun onCreate() {
        LifecycleHooks.onCreate(this)
    }

    /**
     * Forwards to startGarreVo, and any failure returns through GameStateCallback.showStartError
     * to filterCallback.
     */
    override fun exitRoom(callback: LeaveCallback?) {
        filterCallback = callback
        gameRoomManager.startGarreVo(getCurrentPlayerIdx())
    }

    override fun onDestroy() {
        LifecycleHooks.onDestroy(this)
    }

    override fun createInviteDialog(
        roomCreatorIdx: Int,
        roomKey: String?,
        roomId: Long,
        gamePay: Int,
        gameId: Int,
        type: HallProtobuf.GameType,
        gameGroup: HallProtobuf.GameGroup?,
        filter: (FriendData) -> Boolean
    ): Dialog {
        // The minimum level is looked up from the game id and the numeric game type.
        val dialog = FriendsListDialog(ServiceRegistry.getInstance().preferences.activity, roomCreatorIdx)
        val minLevel = LudoShareUnit.getGameHubModule().getGameMinLevel(gameId, type.number)

        // Any positive placeId, or one equal to a listed negated game id, returns true without
        // consulting filter. For example, placeId 5 gives true. With placeId 0, level 3 and
        // minLevel 5, the level check also gives true; otherwise filter decides.
        dialog.setFilter { data ->
            val normalized = data.placeId
            // 只有不在任何游戏中的好友才交给外部过滤器判断
            if (normalized <= 0 &&
                normalized != -GameTypeConstant.GameType.LUDO.id &&
                normalized != -GameTypeConstant.GameType.DOMINO.id &&
                normalized != -GameTypeConstant.GameType.SNAKE.id &&
                normalized != -GameTypeConstant.GameType.JACKAROO.id &&
                normalized != -GameTypeConstant.GameType.JUMP_JUMP.id
            ) {
                if (data.level < minLevel) {
                    return@setFilter true
                }
                return@setFilter filter(data)
            }

            true
        }

        // A null gameGroup defaults to SPORTS_MODE, and the friend is converted with
        // Player.transform before inviting.
        dialog.setSelectListener { data: FriendData ->
            gameRoomManager.inviteToGame(
                Player.transform(data),
                roomKey,
                roomId,
                gamePay,
                gameId,
                type,
                gameGroup ?: HallProtobuf.GameGroup.SPORTS_MODE
            )
        }

        dialog.show()
        return dialog
    }

    override fun onConfigChange() {
        LifecycleHooks.onConfigChange(this)
    }

    override fun onUserLogin() {
        LifecycleHooks.onUserLogin(this)
    }

    /**
     * Routes PrivateRoomPresenter results to whichever callbacks are currently stored, and returns
     * a null context.
     */
    inner class RoomCallback : PrivateRoomView {
        override fun showPrivateRoom(roomInfo: HallProtobuf.PrivateMatchGameResponse, peopleInfo: HallProtobuf.MatchGameInfoResponse) {
            mainCallback?.onRoomInfo(roomInfo, peopleInfo)
        }

        override fun showError(code: Int, msg: String) {
            joinCallback?.onJoinFailed(code, msg)
            roomCallback?.onStartFailed(code, msg)
        }

        override fun onBackGameDismiss(code: Int) {
            createCallback?.onRefreshResult(code, null)
        }

        override fun onNoMoney(code: Int) {
            roomCallback?.onStartError(code)
        }

        override fun onPlayAgainFailed(code: Int) {
            createCallback?.onRefreshResult(code, null)
        }

        override fun getContext2(): Context? = null
    }

    /**
     * Routes MatchPresenter results to the stored callbacks. Match errors, join errors and invite
     * failures are ignored here.
     */
    inner class GameStateCallback : MatchView {
        override fun showMatchError(code: Int, msg: String?) {}

        override fun showPrivateMatchInfo(info: HallProtobuf.MatchGameInfoResponse?) {
            mainCallback?.onPeopleInfo(info)
        }

        override fun showStartError(code: Int, msg: String) {
            filterCallback?.onLeaveResult(code, msg)
        }

        override fun showInsufficientGold(code: Int) {
            mainCallback?.onMatchError(code)
        }

        override fun showCancelResult(code: Int, msg: String, isCaptain: Boolean) {
            mainCallback?.onCanceled(code, msg, isCaptain)
        }

        override fun showPrivateRoomInfo(gameInfo: String?) {
            mainCallback?.onGameInfo(gameInfo)
        }

        override fun getContext2(): Context? = null

        override fun showJoinError(msg: String?) {}

        override fun showInviteFailed() {}
    }

    /**
     * Accepts the kick response and does nothing with it.
     */
    class NoOpOutPlayerCallback : ResponseHandler<HallProtobuf.GarreVoOutPlayerResponse>() {
        override fun onResponse(response: DataProvider<HallProtobuf.GarreVoOutPlayerResponse>?) {}
    }
}
