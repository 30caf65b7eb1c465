/*
 * Sends chat-clear requests and turns incoming clear notifications into a user-facing notice. When
 * onCreate registers the event-bus observer, each notification becomes a localized message: a
 * fixed string if the clearing user is the local account, otherwise a template filled with that
 * user's name. The notice is emitted on a shared flow looked up from the room platform by the key
 * "chatMessageClear". For admins, the stored chat list is also replaced by one system entry.
 */
package com.norrira.ludochat.manager.component.moreset

import androidx.lifecycle.LifecycleOwner
import app.room.SpecialRoom as RoomContext
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AccountManager.uidEqualSelf
import com.norrira.ludochat.R
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.replaceLiteral
import com.norrira.ludochat.manager.component.scaffolds.room.RoomComponent
import com.norrira.ludochat.model.MessageClearMessage
import com.norrira.ludochat.model.MessageClearModel
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.proto.RoomChatClearRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import app.eventbus.EventBus2
class RoomMoreSetComponent(ludoRoom: RoomContext) : RoomComponent(), RoomMoreSetContract {
    override val room: RoomContext = ludoRoom
    
    /**
     * The request is built with no fields set and sent with code 10109 on Dispatchers.Default, off
     * the caller's thread.
     */
    override fun clearChatMessages() {
        launchCoroutine(context = Dispatchers.Default) {
            val request = RoomChatClearRequest
                .newBuilder()
                .build()
            sendRequest(request, 10109)
        }
    }

    // 消息清屏通知
    override val messageClearFlow: MutableSharedFlow<MessageClearMessage> =
        room.platform.getOrCreateSharedFlow("chatMessageClear") { MutableSharedFlow<MessageClearMessage>() }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        EventBus2.observeRoomTyped("176", MessageClearModel::class.java).observe(room) { model ->
            val isAdmin = RoomIdentity.isAdmin
            val isSelf = model.userId.uidEqualSelf()
            val message = if (isSelf) {
                ResourceUtils.getString(R.string.C_1480_0033)
            } else {
                ResourceUtils.getString(R.string.C_1480_0034).replaceLiteral(model.userName)
            }
            val messageClearMessage = MessageClearMessage(model.userId, model.userName, message.toString())
            // A MutableSharedFlow with default settings has no buffer, so emit suspends until
            // subscribers take the value, and the value is dropped if nobody is collecting.
            // Launching keeps the observer from blocking.
            launchCoroutine {
                messageClearFlow.emit(messageClearMessage)
            }
            if (isAdmin) {
                val data = RoomChatModel().apply {
                    this.type = 3
                    this.systemMessage = RoomChatModel.SystemMessage(
                        messageClearMessage.message,
                        messageClearMessage.userName,
                        messageClearMessage.userId,
                        clearMessage = messageClearMessage
                    )
                }
                // Clearing before adding leaves exactly one entry, the system notice, in the
                // stored chat messages.
                RoomStateStore.chatMessages.run {
                    clear()
                    add(data)
                }
            }
        }
    }
}
