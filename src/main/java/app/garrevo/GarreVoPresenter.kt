/*
 * Runs private game rooms: creating, joining, starting, playing again, removing a seated player
 * and inviting friends. It passes each request to a ConnectionCallback or a RoomManager and sends
 * their results back to the MatchRoomManager callbacks the caller registered. Each public call
 * first stores its callback in a field and then forwards the request. The two inner adapters read
 * those fields when results arrive, so a newer call replaces the older callback. listenMatch must
 * run first, because it attaches the adapters, starts both collaborators and subscribes to
 * out-player pushes on the main thread. destroy and onLogout clear every callback and shut the
 * collaborators down.
 */
package app.garrevo

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.achievement.MatchRoomManager
import app.core.SessionHub
import app.core.SessionNotifier
import app.friend.FriendPickerDialog
import app.match.AnalyticsReporter
import app.match.ConnectionCallback
import request.ProtoRequest
import response.ProtoResponse
import response.ResponseCallback
import app.room.LogUtil2
import app.room.RoomManager
import app.session.UserManager
import com.nortavo.client.share.LudoShareUnit
import com.norrira.games.service.entity.FriendData
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.games.service.entity.Player
import com.norrira.protobuf.HallProtobuf.Command
import com.norrira.protobuf.HallProtobuf.GameGroup
import com.norrira.protobuf.HallProtobuf.GameType
import com.norrira.protobuf.HallProtobuf.MatchGameInfoResponse
import com.norrira.protobuf.HallProtobuf.OperateResult
import com.norrira.protobuf.HallProtobuf.GarreVoOutPlayerRequest
import com.norrira.protobuf.HallProtobuf.GarreVoOutPlayerResponse
import com.norrira.protobuf.HallProtobuf.PrivateMatchGameResponse

internal class GarreVoPresenter : MatchRoomManager {
    private val gameMatcher = ConnectionCallback()
    private val roomManager = RoomManager()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Zero means no out-player subscription is active; releaseResources unsubscribes only when
     * this is nonzero, then resets it.
     */
    private var requestId: Int = 0
    /**
     * Only one callback of each kind is held at a time, and the adapters below always report to
     * whichever was stored last.
     */
    private var matchCallback: MatchRoomManager.CreateCallback? = null
    private var roomListener: MatchRoomManager.MatchListener? = null
    private var joinCallback: MatchRoomManager.JoinCallback? = null
    private var retryCallback: MatchRoomManager.ResultCallback? = null
    private var errorCallback: MatchRoomManager.ErrorCallback? = null

    override fun createRoom(
        gameId: Int,
        gamePay: Int,
        num: Int,
        type: GameType?,
        isMagic: Boolean,
        callback: MatchRoomManager.CreateCallback?
    ) {
        // The callback is stored before the request is sent, so it is already in place when
        // MatchCallbackAdapter reports a result or failure.
        this.matchCallback = callback
        gameMatcher.createRoom(gameId, gamePay, num, type, isMagic)
    }

    override fun joinRoom(
        gameId: Int,
        roomId: Long,
        roomCreatorIdx: Int,
        roomKey: String?,
        callback: MatchRoomManager.JoinCallback?
    ) {
        this.joinCallback = callback
        gameMatcher.joinRoom(gameId, roomId, roomCreatorIdx, roomKey)
    }

    override fun listenMatch(callback: MatchRoomManager.MatchListener?) {
        this.roomListener = callback
        // runOnMain runs initManagers at once on the main looper; from any other thread it is
        // posted to mainHandler and runs later.
        runOnMain { initManagers() }
    }

    override fun startMatch(
        gameId: Int,
        gamePay: Int,
        num: Int
    ) {
        roomManager.startMatch(getCurrentPlayerIdx(), gameId, gamePay, num)
    }

    override fun setErrorCallback(callback: MatchRoomManager.ErrorCallback?) {
        this.errorCallback = callback
        // Setting the error callback also asks the room manager for this player's state, so the
        // new callback is in place before anything that request produces.
        roomManager.requestPlayerState(getCurrentPlayerIdx())
    }

    override fun playAgain(
        again: Boolean,
        callback: MatchRoomManager.ResultCallback?
    ) {
        this.retryCallback = callback
        gameMatcher.playAgain(again)
    }

    override fun leaveSeat(idx: Int) {
        // Sends a one-shot request in which the current player (Idx) asks to remove the player in
        // seat idx (Toidx). OutPlayerCallback handles the answer, not roomListener.
        ProtoRequest.create(GarreVoOutPlayerResponse::class.java)
            .request(GarreVoOutPlayerRequest::class.java)
            .command(Command.MATCH_GAME_PRIVATE_OUTPLAYER.number)
            .param("Command", Command.MATCH_GAME_PRIVATE_OUTPLAYER)
            .param("Idx", UserManager.getInstance().getBasicInfo().idx)
            .param("Toidx", idx)
            .send(OutPlayerCallback())
    }

    override fun createInviteDialog(
        roomCreatorIdx: Int,
        roomKey: String?,
        roomId: Long,
        gamePay: Int,
        gameId: Int,
        type: GameType,
        gameGroup: GameGroup?,
        filter: (FriendData) -> Boolean
    ): Dialog {
        val dialog = FriendPickerDialog(
            SessionHub.getInstance().getLobbyView().getHostActivity(),
            roomCreatorIdx
        )
        // The minimum level is read once, when the dialog is created, and every filter check for
        // that dialog uses it.
        val minLevel = LudoShareUnit.getGameHubModule().getGameMinLevel(gameId, type.number)
        dialog.setFilter { friendPassesFilter(minLevel, filter, it) }
        dialog.setOnInvite { sendInviteToFriend(roomKey, roomId, gamePay, gameId, type, gameGroup, it) }
        dialog.show()
        return dialog
    }

    private fun initManagers() {
        gameMatcher.attachView(MatchCallbackAdapter())
        gameMatcher.init()
        roomManager.attachView(GameInfoCallbackAdapter())
        roomManager.init()
        // The subscription starts after both collaborators are initialized; its id is kept so
        // releaseResources can cancel it.
        requestId = sendOutPlayerRequest()
    }

    // Subscribes to out-player pushes; the returned id is used to unsubscribe on release.
    fun sendOutPlayerRequest(): Int {
        return ProtoRequest.create(GarreVoOutPlayerResponse::class.java)
            .request(GarreVoOutPlayerRequest::class.java)
            .command(Command.MATCH_GAME_PRIVATE_OUTPLAYER.number)
            .subscribe(object : ResponseCallback<GarreVoOutPlayerResponse> {
                override fun onResponse(response: ProtoResponse<GarreVoOutPlayerResponse>?) {
                    val payload = response?.getData()
                    val operation = payload?.result
                    // On SUCCESS the listener gets the result's own number as its code. Otherwise
                    // it gets the payload's error code, or -1 when the response or body is null,
                    // with 0 for any missing index. A listener can therefore spot success by
                    // comparing the code with OperateResult.SUCCESS.number.
                    if (operation == OperateResult.SUCCESS) {
                        roomListener?.onMatchUpdate(
                            payload!!.result.number,
                            payload.opidx,
                            payload.toidx
                        )
                    } else {
                        roomListener?.onMatchUpdate(
                            payload?.code?.number ?: -1,
                            payload?.opidx ?: 0,
                            payload?.toidx ?: 0
                        )
                    }
                }
            })
    }

    fun getCurrentPlayerIdx(): Int {
        return UserManager.getInstance().getBasicInfo().idx
    }

    private fun sendInviteToFriend(
        roomKey: String?,
        roomId: Long,
        gamePay: Int,
        gameId: Int,
        type: GameType,
        gameGroup: GameGroup?,
        target: FriendData
    ) {
        // The friend is converted to a Player, and a null gameGroup defaults to SPORTS_MODE.
        val player = Player.transform(target)
        roomManager.invitePlayer(
            player,
            roomKey,
            roomId,
            gamePay,
            gameId,
            type,
            gameGroup ?: GameGroup.SPORTS_MODE
        )
    }

    // Friends in a game place, or below the game's minimum level, are filtered out.
    private fun friendPassesFilter(
        minLevel: Int,
        matchFilter: (FriendData) -> Boolean,
        data: FriendData
    ): Boolean {
        // Returns true when placeId is positive or equals the negated id of Ludo, Domino, Snake,
        // Jackaroo or Jump Jump. Any other placeId returns true when the friend's level is below
        // minLevel, and otherwise returns the caller's filter result. Example with minLevel 5:
        // placeId 0 and level 3 gives true, while placeId 0 and level 10 gives matchFilter(data).
        val group = data.placeId
        return if (group <= 0 &&
            group != -GameTypeConstant.GameType.LUDO.id &&
            group != -GameTypeConstant.GameType.DOMINO.id &&
            group != -GameTypeConstant.GameType.SNAKE.id &&
            group != -GameTypeConstant.GameType.JACKAROO.id &&
            group != -GameTypeConstant.GameType.JUMP_JUMP.id
        ) {
            if (data.level < minLevel) true else matchFilter(data)
        } else {
            true
        }
    }

    fun runOnMain(action: Runnable) {
        // Compares the current thread's looper with the main looper, so calls from the main thread
        // run synchronously and never wait in the queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            mainHandler.post(action)
        }
    }

    private fun releaseResources() {
        // Each collaborator's view is detached before it is destroyed. requestId is zeroed
        // afterwards, so a repeated release does not unsubscribe a second time.
        gameMatcher.detachView()
        gameMatcher.destroy()
        roomManager.detachView()
        roomManager.destroy()
        if (requestId != 0) {
            ProtoRequest.cancel(requestId)
            requestId = 0
        }
    }

    override fun onResume() {
        // These lifecycle hooks only forward this presenter to SessionNotifier; destroy and
        // onLogout are the only ones that change state here.
        SessionNotifier.notifyResume(this)
    }

    override fun onPause() {
        SessionNotifier.notifyPause(this)
    }

    override fun onSave() {
        SessionNotifier.notifySave(this)
    }

    override fun onStop() {
        SessionNotifier.notifyStop(this)
    }

    override fun destroy() {
        // Callbacks are cleared at once, even when the release is posted, so adapter events that
        // arrive before releaseResources runs find null fields and do nothing.
        roomListener = null
        matchCallback = null
        retryCallback = null
        joinCallback = null
        errorCallback = null
        runOnMain { releaseResources() }
    }

    override fun onStart() {
        SessionNotifier.notifyStart(this)
    }

    override fun init() {
        SessionNotifier.notifyInit(this)
    }

    override fun onRefresh() {
        SessionNotifier.notifyRefresh(this)
    }

    override fun onUserLogin() {
        SessionNotifier.notifyUserLogin(this)
    }

    override fun onConfigChanged() {
        SessionNotifier.notifyConfigChanged(this)
    }

    override fun onLogout() {
        // Unlike destroy, this shuts down on the calling thread. It then removes everything
        // pending on mainHandler, including a queued initManagers or releaseResources.
        roomListener = null
        matchCallback = null
        retryCallback = null
        joinCallback = null
        errorCallback = null
        gameMatcher.detachView()
        gameMatcher.destroy()
        roomManager.detachView()
        roomManager.destroy()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Turns ConnectionCallback events into calls on the stored create, join, retry and listener
     * callbacks; it returns no Context.
     */
    private inner class MatchCallbackAdapter : AnalyticsReporter {
        override fun onMatchError(code: Int) {
            matchCallback?.onFailure(code)
        }

        override fun getContext(): Context? = null

        override fun onRoomCreated(
            matchResponse: PrivateMatchGameResponse?,
            gameInfo: MatchGameInfoResponse?
        ) {
            roomListener?.onPrivateRoomInfo(matchResponse, gameInfo)
        }

        override fun onMatchFailed(code: Int, message: String) {
            // A match failure goes to both joinCallback and matchCallback, and only those
            // currently set receive it.
            joinCallback?.onJoinFailed(code, message)
            matchCallback?.onFailureMessage(code, message)
        }

        override fun onJoinFailed(errorCode: Int) {
            // Join failures and retry failures both reach retryCallback with a null second
            // argument, so that callback cannot tell them apart.
            retryCallback?.onResult(errorCode, null)
        }

        override fun onRetryFailed(errorCode: Int) {
            retryCallback?.onResult(errorCode, null)
        }
    }

    /**
     * Forwards RoomManager events to roomListener or errorCallback; idle, notice and warning
     * events are ignored.
     */
    private inner class GameInfoCallbackAdapter : LogUtil2 {
        override fun onIdle() {
        }

        override fun getContext(): Context? = null

        override fun onNotice(code: Int, message: String?) {
        }

        override fun onGameInfoJson(info: String?) {
            roomListener?.onGameInfo(info)
        }

        override fun onGameInfo(gameInfo: MatchGameInfoResponse?) {
            // Full game-info objects go to onPeopleInfo, while the JSON form above goes to
            // onGameInfo.
            roomListener?.onPeopleInfo(gameInfo)
        }

        override fun onServerError(code: Int) {
            roomListener?.onMatchError(code)
        }

        override fun onWarning(errorMsg: String?) {
        }

        override fun onGameEnded(
            reason: Int,
            detail: String,
            byCreator: Boolean
        ) {
            roomListener?.onMatchCanceled(reason, detail, byCreator)
        }

        override fun onKicked(
            reason: Int,
            detail: String
        ) {
            // Being kicked goes to errorCallback, not to roomListener, so only a caller that used
            // setErrorCallback sees it.
            errorCallback?.onError(reason, detail)
        }
    }
}
