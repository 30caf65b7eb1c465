/*
 * Declares the room operations a game screen drives, along with the callback interfaces that
 * return their results. The operations are starting a game, refreshing the room list, creating,
 * joining, kicking, leaving, building an invite dialog and tearing down. Callback and listener
 * parameters are nullable, so callers may pass null when they need no result. Failures arrive as
 * an integer error code, most of them with an optional message.
 */
package app.game.achievement

import android.app.Dialog

import com.norrira.games.service.entity.FriendData
import com.norrira.protobuf.HallProtobuf

import org.json.JSONException

import app.game.LifecycleListener

/**
 * 处理房间内的各种操作，如创建、销毁、刷新、加入、离开、踢人等。
 *
 */
interface GameRoomView : LifecycleListener {
    /**
     * 开始游戏
     */
    fun startGame(gameId: Int, gamePay: Int, num: Int)

    /* ------------------------------------------ Home ---------------------------------------- */

    fun setMatchListener(callback: MatchGameListener?)

    /**
     * 刷新房间列表
     */
    fun refreshRooms(again: Boolean, callback: RefreshCallback?)

    /* ------------------------------------------ Create room ---------------------------------------- */
    fun createRoom(
        gameId: Int,
        gamePay: Int,
        num: Int,
        type: HallProtobuf.GameType?,
        isMagic: Boolean,
        callback: CreateRoomCallback?
    )

    /* ------------------------------------------ Join room ---------------------------------------- */
    fun joinRoom(
        gameId: Int,
        roomId: Long,
        roomCreatorIdx: Int,
        roomKey: String?,
        callback: JoinRoomCallback?
    )

    /* ------------------------------------------ In room ---------------------------------------- */
    fun kickPlayer(idx: Int)
    /**
     * 离开房间
     *
     * @param callback 回调
     */
    fun exitRoom(callback: LeaveCallback?)

    /**
     * 创建房间邀请函对话框
     */
    fun createInviteDialog(
        roomCreatorIdx: Int,
        roomKey: String?,
        roomId: Long,
        gamePay: Int,
        gameId: Int,
        type: HallProtobuf.GameType,
        gameGroup: HallProtobuf.GameGroup?,
        filter: (FriendData) -> Boolean
    ): Dialog

    fun destroy()

    /* ------------------------------------------ Interface ---------------------------------------- */
    interface RefreshCallback {
        fun onRefreshResult(errorCode: Int, errorMsg: String?)
    }

    /**
     * Create failures come in two forms: onStartFailed carries a code and a message, while
     * onStartError carries only a code.
     */
    interface CreateRoomCallback {
        fun onStartFailed(errorCode: Int, errorMsg: String?)
        fun onStartError(errorCode: Int)
    }

    interface JoinRoomCallback {
        fun onJoinFailed(errorCode: Int, errorMsg: String?)
    }

    interface LeaveCallback {
        fun onLeaveResult(errorCode: Int, errorMsg: String?)
    }

    interface MatchGameListener {
        @Throws(JSONException::class)
        fun onGameInfo(gameInfo: String?)
        @Throws(JSONException::class)
        fun onOperation(code: Int, opIdx: Int, idx: Int)
        /**
         * A cancellation reports a code, an optional message, and a flag for whether the room's
         * creator caused it.
         */
        fun onCanceled(code: Int, msg: String?, canceledByCreator: Boolean)
        /**
         * Both protobuf messages are nullable, so an implementation must handle either one being
         * absent.
         */
        @Throws(JSONException::class)
        fun onRoomInfo(
            roomInfo: HallProtobuf.PrivateMatchGameResponse?,
            peopleInfo: HallProtobuf.MatchGameInfoResponse?
        )

        @Throws(JSONException::class)
        fun onPeopleInfo(peopleInfo: HallProtobuf.MatchGameInfoResponse?)
        /**
         * Match errors carry only a code, with no message.
         */
        fun onMatchError(errorCode: Int)
    }
}
