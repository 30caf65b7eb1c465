/*
 * Error callback for a rocket chest claim request. It takes (cmd, code, extra) but decides only on
 * code. Codes 1098 and 1099 show string-resource toasts, and 1099 also records the chest as
 * received for roomId. Every other code is handed to parseScope.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.ext_fun.liveString
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message
import com.norrira.proto.Message10099
import com.norrira.ludochat.R
import tracking.ToastUtil

/**
 * 火箭宝箱请求的错误处理：
 * - 1098：仅在消息所属房间为当前房间时提示
 * - 1099：标记为已领取并提示
 * - 其余：交给 [parseScope]
 */
internal class RocketChestResultHandler(
    private val message: Message,
    private val gameCase: RoomGameRelatedCase,
    private val gameMessage: Message10099,
    private val parseScope: RoomMessageScope<Message10099>,
    private val roomId : Long
) : (Int, Int, Long) -> Unit {
    override fun invoke(cmd: Int, code: Int, extra: Long) {
        when (code) {
            1098 -> {
                // A null room, or a room whose roomId differs from message.roomid, shows nothing
                // for 1098.
                gameCase.room?.let { room ->
                    if (message.roomid == room.roomId) {
                        ToastUtil.showShort(liveString(R.string.ROCKET_CHEST_TIP_1098))
                    }
                }
            }

            1099 -> {
                RoomGameRelatedCase.forwardGameReceiveState(roomId,gameCase, gameMessage)
                ToastUtil.showShort(liveString(R.string.ROCKET_CHEST_TIP_1099))
            }

            else -> {
                // The incoming cmd and extra are not forwarded. The fixed command 10099 and the
                // constructor's roomId are passed instead.
                parseScope.handleResult(10099, code, roomId)
            }

        }
    }
}
