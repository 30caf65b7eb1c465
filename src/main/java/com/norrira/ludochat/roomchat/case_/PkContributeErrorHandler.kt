/*
 * Handles an error reply for a PK message. The generic error handling runs first. Only then, and
 * only for status 10, do contribution-board subscribers receive null instead of a PKContribute.
 */
package com.norrira.ludochat.roomchat.case_

import com.norrira.ludochat.model.game.PKContribute
import com.norrira.ludochat.roomchat.RoomMessageScope
import com.norrira.proto.Message10093
import app.eventbus.EventBus2
/**
 * PK贡献榜错误码处理: 始终委托给 [parseScope];
 * status == 10 时另外发送一个空的贡献榜事件.
 */
internal class PkContributeErrorHandler(
    private val parseScope: RoomMessageScope<Message10093>,
    private val message: Message10093,
) : (code: Int, subCode: Int, seqId: Long) -> Unit {
    override fun invoke(code: Int, subCode: Int, seqId: Long) {
        parseScope.parserErrorCode2(code, subCode, seqId)
        if (message.status == 10) {
            EventBus2.observeRoomTyped("129", PKContribute::class.java).post(null)
        }
    }
}
