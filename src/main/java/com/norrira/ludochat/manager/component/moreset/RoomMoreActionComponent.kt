/*
 * Sends a request to clear a room's chat and turns incoming clear events into on-screen notices.
 * clearChatMessages only sends the request. When a MessageClearModel arrives on the EventBus2
 * subscription set up in onCreate, handleClearMessage builds a localized notice and emits it on
 * clearMessageFlow. When the room caches messages, it also replaces the cached chat list with that
 * single notice. The flow is kept in the room's shared store, so every holder of this room reads
 * the same stream.
 */
package com.norrira.ludochat.manager.component.moreset

import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AccountManager.uidEqualSelf
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.manager.component.scaffolds.room.BaseRoomComponent
import com.norrira.ludochat.model.MessageClearMessage
import com.norrira.ludochat.model.MessageClearModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.service.RoomService2
import com.norrira.proto.RoomChatClearRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import app.eventbus.EventBus2
import app.room.SpecialRoom as LudoRoom

class RoomMoreActionComponent(private val ludoRoom: LudoRoom) : BaseRoomComponent(), ChatMessageClearer {
    override fun getRoom(): LudoRoom {
        return ludoRoom
    }


    /**
     * Looked up under a fixed key in the room's shared store, so components of the same room get
     * one flow; a new flow is made only when nothing is stored under that key.
     */
    override val clearMessageFlow: MutableSharedFlow<MessageClearMessage> = getRoom().platform
        .getOrCreateSharedFlow("chatMessageClear") {
            createClearMessageFlow()
        }

    companion object {

        private fun createClearMessageFlow(): MutableSharedFlow<MessageClearMessage> {
            // With no replay or buffer, emit suspends until current collectors take the value, and
            // a notice emitted with no collectors is lost, so a late subscriber never sees an
            // earlier clear.
            return MutableSharedFlow()
        }

        /**
         * 处理 清屏
         */
        private fun RoomMoreActionComponent.handleClearMessage(messageClearModel: MessageClearModel) {
            val haseCacheMessages = getRoom().shouldCacheMessages()
            val userId = messageClearModel.userId
            val userName = messageClearModel.userName
            // The viewer sees a fixed text when they cleared the chat themselves, and otherwise a
            // text formatted with the other user's name.
            val messageTxt = if (userId.uidEqualSelf()) {
                getString3(R.string.C_1480_0033)
            } else {
                getString3(R.string.C_1480_0034).replaceX(userName)
            }
            val message = MessageClearMessage(
                userId = userId,
                userName = userName,
                message = messageTxt.toString()
            )
            // Emitted inside a coroutine because emit can suspend on this unbuffered flow.
            launch {
                clearMessageFlow.emit(message)
            }
            //把消息缓存一下
            //不处于清屏后缓存消息屏蔽的情况
            if (haseCacheMessages) {
                val messagePacket = RoomChatModel()
                messagePacket.type = 3
                messagePacket.systemMessage = RoomChatModel.SystemMessage(
                    message = message.message,
                    userName = message.userName,
                    userId = message.userId,
                    data = message
                )
                val msgList = RoomService2.cachedChatMessages()
                // Clearing before adding leaves the cache holding only this notice, so cached
                // history from before the clear is dropped.
                msgList.clear()
                msgList.add(messagePacket)
            }
        }
    }

    override fun clearChatMessages() {
        // Only sends the request, off the main thread; nothing is cleared locally until a
        // MessageClearModel arrives through the subscription made in onCreate.
        launch(Dispatchers.Default) {
            val builder = RoomChatClearRequest.newBuilder().build()
            sendRequest(builder, 10109)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBus2
            .get("176", MessageClearModel::class.java)
            .observe(getRoom()) {
                handleClearMessage(it)
            }
    }
}
