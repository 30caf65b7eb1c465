/*
 * A chain handler that copies each command message to the room platform's socket relay before
 * continuing the chain; when the platform or its relay is null, the message only moves on.
 */
package com.norrira.ludochat.roomchat.cmdsubscribe

import app.room.RoomRepo
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomLifecycleScopes
import com.norrira.proto.Message

/**
 * 转发 CMD 消息的订阅者：
 *
 * - 先把消息交给 socket 中继组件，再继续传递给下一个处理者。
 */
object RelayCommandSubscriber : CaseHandler {

    override fun handle(headCode: Int, message: Message, next: CaseHandler) {
        val socketSendRelay = RoomRepo.platform?.socketCommandRelay
        socketSendRelay?.dispatch(headCode, message)

        // 继续传递
        next.handle(headCode, message, next)

    }

    /**
     * The scope comes from the room-owner lifecycle scopes, keyed by this handler object.
     */
    override fun createScope() = RoomLifecycleScopes.getRoomOwner(this)
}
