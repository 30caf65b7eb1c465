/*
 * Runs private game rooms: creating, joining, starting, playing again, removing a seated player
 * and inviting friends. It passes each request to a PrivateRoomPresenter or a MatchPresenter and sends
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
import app.dialog.FriendsListDialog
import privateroom.PrivateRoomView
import privateroom.PrivateRoomPresenter
import request.ProtoRequest
import response.ProtoResponse
import response.ResponseCallback
import match.presenter.MatchView
import match.presenter.MatchPresenter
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
    private val gameMatcher = PrivateRoomPresenter()
    private val roomManager = MatchPresenter()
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
        gameMatcher.createGameWithoutTimeout(gameId, gamePay, num, type, isMagic)
    }

    override fun joinRoom(
        gameId: Int,
        roomId: Long,
        roomCreatorIdx: Int,
        roomKey: String?,
        callback: MatchRoomManager.JoinCallback?
    ) {
        this.joinCallback = callback
        gameMatcher.joinRoomWithKey(gameId, roomId, roomCreatorIdx, roomKey)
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
        roomManager.cancelMatch(getCurrentPlayerIdx(), gameId, gamePay, num)
    }

    override fun setErrorCallback(callback: MatchRoomManager.ErrorCallback?) {
        this.errorCallback = callback
        // Setting the error callback also asks the room manager for this player's state, so the
        // new callback is in place before anything that request produces.
        roomManager.startGarreVo(getCurrentPlayerIdx())
    }

    override fun playAgain(
        again: Boolean,
        callback: MatchRoomManager.ResultCallback?
    ) {
        this.retryCallback = callback
        gameMatcher.requestPlayAgain(again)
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
        val dialog = FriendsListDialog(
            SessionHub.getInstance().getLobbyView().getHostActivity(),
            roomCreatorIdx
        )
        // The minimum level is read once, when the dialog is created, and every filter check for
        // that dialog uses it.
        val minLevel = LudoShareUnit.getGameHubModule().getGameMinLevel(gameId, type.number)
        dialog.setFilter { friendPassesFilter(minLevel, filter, it) }
        dialog.setSelectListener { sendInviteToFriend(roomKey, roomId, gamePay, gameId, type, gameGroup, it) }
        dialog.show()
        return dialog
    }

    private fun initManagers() {
        gameMatcher.setView(MatchCallbackAdapter())
        gameMatcher.init()
        roomManager.setView(GameInfoCallbackAdapter())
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
        roomManager.inviteToGame(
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
        gameMatcher.onResume4()
        gameMatcher.destroy()
        roomManager.onResume4()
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
        gameMatcher.onResume4()
        gameMatcher.destroy()
        roomManager.onResume4()
        roomManager.destroy()
        if (requestId != 0) {
            ProtoRequest.cancel(requestId)
            requestId = 0
        }
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Turns PrivateRoomPresenter events into calls on the stored create, join, retry and listener
     * callbacks; it returns no Context.
     */
    private inner class MatchCallbackAdapter : PrivateRoomView {
        override fun onNoMoney(code: Int) {
            matchCallback?.onFailure(code)
        }

        override fun getContext2(): Context? = null

        override fun showPrivateRoom(
            matchResponse: PrivateMatchGameResponse,
            gameInfo: MatchGameInfoResponse
        ) {
            roomListener?.onPrivateRoomInfo(matchResponse, gameInfo)
        }

        override fun showError(code: Int, message: String) {
            // A match failure goes to both joinCallback and matchCallback, and only those
            // currently set receive it.
            joinCallback?.onJoinFailed(code, message)
            matchCallback?.onFailureMessage(code, message)
        }

        override fun onBackGameDismiss(errorCode: Int) {
            // Join failures and retry failures both reach retryCallback with a null second
            // argument, so that callback cannot tell them apart.
            retryCallback?.onResult(errorCode, null)
        }

        override fun onPlayAgainFailed(errorCode: Int) {
            retryCallback?.onResult(errorCode, null)
        }
    }

    /**
     * Forwards MatchPresenter events to roomListener or errorCallback; idle, notice and warning
     * events are ignored.
     */
    private inner class GameInfoCallbackAdapter : MatchView {
        override fun showInviteFailed() {
        }

        override fun getContext2(): Context? = null

        override fun showMatchError(code: Int, message: String?) {
        }

        override fun showPrivateRoomInfo(info: String?) {
            roomListener?.onGameInfo(info)
        }

        override fun showPrivateMatchInfo(gameInfo: MatchGameInfoResponse?) {
            // Full game-info objects go to onPeopleInfo, while the JSON form above goes to
            // onGameInfo.
            roomListener?.onPeopleInfo(gameInfo)
        }

        override fun showInsufficientGold(code: Int) {
            roomListener?.onMatchError(code)
        }

        override fun showJoinError(errorMsg: String?) {
        }

        override fun showCancelResult(
            reason: Int,
            detail: String,
            byCreator: Boolean
        ) {
            roomListener?.onMatchCanceled(reason, detail, byCreator)
        }

        override fun showStartError(
            reason: Int,
            detail: String
        ) {
            // Being kicked goes to errorCallback, not to roomListener, so only a caller that used
            // setErrorCallback sees it.
            errorCallback?.onError(reason, detail)
        }
    }

    /**
     * The answer to leaveSeat; the seat change itself reaches roomListener through the out-player
     * subscription.
     */
    private class OutPlayerCallback : ResponseCallback<GarreVoOutPlayerResponse> {
        override fun onResponse(response: ProtoResponse<GarreVoOutPlayerResponse>?) {
        }
    }
}
