/*
 * Declares the room-management contract: creating a match room, joining one by id, creator seat
 * and key, starting a match, leaving a seat, replaying, building an invite dialog and tearing
 * down. One-off requests report back through the small nested callback interfaces, while ongoing
 * room state (people, private room details, game info, cancellation, errors) is pushed to the
 * MatchListener handed to listenMatch. Every callback parameter is nullable, so implementations
 * must cope with callers passing null. Payloads arrive as HallProtobuf messages or JSON strings,
 * and several listener methods may throw JSONException, which their callers must handle.
 */
package app.achievement

import android.app.Dialog
import app.core.SessionListener
import com.norrira.games.service.entity.FriendData
import com.norrira.protobuf.HallProtobuf
import org.json.JSONException

/**
 * As a SessionListener, every implementation must also handle the session events that
 * SessionListener declares, alongside the room operations below.
 */
interface MatchRoomManager : SessionListener {

    /**
     * @description 房间创建回调
     */
    interface CreateCallback {

        /**
         * @description 创建房间失败回调，返回错误码[errorCode]和错误信息[errorMsg]
         */
        fun onFailureMessage(errorCode: Int, errorMsg: String?)

        /**
         * @description 创建房间失败返回代码[errorCode]
         */
        fun onFailure(errorCode: Int)
    }

    /**
     * @description 加入房间回调
     */
    interface JoinCallback {

        /**
         * @description 加入房间失败回调
         */
        fun onJoinFailed(errorCode: Int, errorMsg: String?)
    }

    /**
     * @description 结果回调
     */
    interface ResultCallback {

        /**
         * @description 返回结果代码和信息
         */
        fun onResult(errorCode: Int, errorMsg: String?)
    }

    /**
     * @description 错误回调
     */
    interface ErrorCallback {
        /**
         * Carries both a code and an optional message; errorMsg is nullable, so handlers must not
         * assume text is present.
         */
        fun onError(errorCode: Int, errorMsg: String?)
    }

    /**
     * @description 房间状态信息通知回调
     */
    interface MatchListener {

        /**
         * @description 匹配状态更新通知回调
         */
        @Throws(JSONException::class)
        fun onMatchUpdate(code: Int, opIdx: Int, idx: Int)

        /**
         * @description 错误码回调
         */
        fun onMatchError(errorCode: Int)

        /**
         * @description 私人房的人员信息和房间信息
         */
        @Throws(JSONException::class)
        fun onPrivateRoomInfo(
            roomInfo: HallProtobuf.PrivateMatchGameResponse?,
            peopleInfo: HallProtobuf.MatchGameInfoResponse?
        )

        /**
         * @description 房间被取消时回调
         * @param code 取消代码
         * @param msg 取消信息
         * @param canceledByCreator 是否由房主取消
         */
        fun onMatchCanceled(code: Int, msg: String?, canceledByCreator: Boolean)

        /**
         * @description 房间人员信息通知
         * @param peopleInfo 具体信息详见[HallProtobuf.MatchGameInfoResponse]
         */
        @Throws(JSONException::class)
        fun onPeopleInfo(peopleInfo: HallProtobuf.MatchGameInfoResponse?)

        /**
         * @description 游戏信息通知
         * @param gameInfo 游戏信息JSON
         */
        @Throws(JSONException::class)
        fun onGameInfo(gameInfo: String?)
    }

    /**
     * @description 创建房间，结果通过[CreateCallback]回调
     * @param gameId 游戏ID
     * @param type 游戏类型
     */
    fun createRoom(
            gameId: Int,
            gamePay: Int,
            num: Int,
            type: HallProtobuf.GameType?,
            isMagic: Boolean,
            callback: CreateCallback?,
    )

    /**
     * @description 监听房间状态信息
     */
    fun listenMatch(callback: MatchListener?)

    /**
     * @description 加入房间
     * @param gameId 游戏ID
     * @param roomKey 房间密钥
     */
    fun joinRoom(
            gameId: Int,
            roomId: Long,
            roomCreatorIdx: Int,
            roomKey: String?,
            callback: JoinCallback?,
    )
 /**
  * Unlike createRoom and joinRoom, the outcome arrives through a single ResultCallback that
  * carries both the code and the message; the callback is nullable, so a caller that does not need
  * the result may pass null.
  */
 fun playAgain(again: Boolean, callback: ResultCallback?)
  /**
   * Takes no callback, so any progress can only reach the caller through listeners registered on
   * this interface, such as the MatchListener given to listenMatch or the ErrorCallback given to
   * setErrorCallback.
   */
  fun startMatch(gameId: Int, gamePay: Int, num: Int)



    /**
     * @description 离开座位
     */
    fun leaveSeat(idx: Int);

    /**
     * 创建邀请弹窗
     *
     * @param roomCreatorIdx 房主座位号
     * @param roomKey 房间密钥
     * @param roomId 房间ID
     * @param gamePay 入场金币
     * @param gameId 游戏ID
     * @param type 房间类型
     * @param gameGroup 游戏组类型
     * @param filter 筛选条件
     * @return 邀请弹窗对象
     */
    fun createInviteDialog(
        roomCreatorIdx: Int,
        roomKey: String?,
        roomId: Long,
        gamePay: Int,
        gameId: Int,
        type: HallProtobuf.GameType,
        gameGroup: HallProtobuf.GameGroup?,
        filter: (FriendData) -> Boolean,
    ): Dialog

    /**
     * @description 销毁房间管理
     */
    fun destroy()

    /**
     * @description 设置错误回调
     * @param callback
     */
    fun setErrorCallback(callback: ErrorCallback?)
}
