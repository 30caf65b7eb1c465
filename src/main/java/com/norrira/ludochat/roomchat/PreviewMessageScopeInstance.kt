/*
 * Turns room error codes from server messages into a failure kind and posts a
 * PreviewLoginFailureEvent on the event bus channel "138". Codes with no kind are logged only.
 */
package com.norrira.ludochat.roomchat

import app.eventbus.EventBus2
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.PreviewLoginFailureEvent
import com.norrira.proto.Message
import debug.DebugFlags
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 *通用消息处理
 */
object PreviewMessageScopeInstance : RoomMessageScope<Any> {

    const val TAG = "PreviewMessageScopeInstance"

    override fun parserErrorCode(requestCommand: Int, errorCode: Int, message: Message) {
        val fromRoomId = message.roomid
        LogTools.logDebug(TAG) { "parserErrorCode call requestCommand:$requestCommand errorCode:$errorCode fromRoomId:$fromRoomId" }
        // A new MainScope is created on each call and never cancelled, so posting runs on the main
        // thread after this method returns.
        MainScope().launch {
            // Example: 1005 gives kind 0 and 1049 gives 1. An unlisted code such as 2000 gives 0
            // only when requestCommand is 10000, otherwise null.
            val errorKind = when (errorCode) {
                in 1001..1007, 1012, 1018, 1031, 1041, 1057, 1077, 1087 -> 0
                1013, 1017, 1036, 1049, 1055, 1056, 1060, 1066, 1093 -> 1
                else -> {
                    if (requestCommand == 10000) 0 else null
                }
            }
            // Outside debug runs, exceptions thrown while posting are swallowed. Otherwise they
            // propagate inside the coroutine.
            if (DebugFlags.catchExceptions) {
                runCatching {
                    // A null kind posts nothing.
                    errorKind?.let {
                        EventBus2.observeRoomTyped("138", PreviewLoginFailureEvent::class.java)
                            .post(PreviewLoginFailureEvent(requestCommand, it, errorCode, fromRoomId))
                    }
                }
            } else {
                // Same post as above, but without runCatching.
                errorKind?.let {
                    EventBus2.observeRoomTyped("138", PreviewLoginFailureEvent::class.java)
                        .post(PreviewLoginFailureEvent(requestCommand, it, errorCode, fromRoomId))
                }
            }
        }
    }

}
