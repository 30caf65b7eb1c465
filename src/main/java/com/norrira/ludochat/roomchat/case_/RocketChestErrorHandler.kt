/*
 * Handles error replies to a rocket-chest request, with the reaction chosen by error code.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message
import com.norrira.proto.Message10099
import com.norrira.ludochat.R
import tracking.ToastUtil

internal class RocketChestErrorHandler(
    private val message: Message,
    private val roomGameRelatedCase: RoomGameRelatedCase,
    private val chatMessage: Message10099,
    private val parse: RoomMessageScope<Message10099>,
    private val roomId: Long,
) : (Int, Int, Long) -> kotlin.Unit {
    override fun invoke(commandId: Int, errorCode: Int, errorId: Long) {
        when (errorCode) {
            // Code 1098 shows the low-balance toast only when a room context exists and its roomId
            // matches the room id of the failed message.
            1098 -> {
                val roomContext = roomGameRelatedCase.roomContext
                if (roomContext == null) {
                    return
                }
                // only notify when the error belongs to the current room
                if (message.roomid == roomContext.roomId) {
                    ToastUtil.showShort(getStringById(R.string.balance_is_not_enough))
                }
            }
            1099 -> {
                // Code 1099 marks the rocket as received for this room before telling the user it
                // is already done.
                RoomGameRelatedCase.onRocketReceiveState(roomId, roomGameRelatedCase, chatMessage)
                ToastUtil.showShort(getStringById(R.string.rocket_already_done))
            }
            else -> {
                // Any other code goes to the shared parser with the fixed command 10099, and
                // roomId takes the place of the errorId argument.
                parse.parserErrorCode2(10099, errorCode, roomId)
            }
        }
    }
}
