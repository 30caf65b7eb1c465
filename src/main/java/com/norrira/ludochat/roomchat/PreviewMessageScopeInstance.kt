package com.norrira.ludochat.roomchat

import bus.BusCenter
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.PreviewLoginFailureEvent
import debug.DebugFlags
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 *通用消息处理
 */
object PreviewMessageScopeInstance : RoomMessageScope<Any> {

    const val TAG = "PreviewMessageScopeInstance"

    override fun parserErrorCode(requestCommand: Int, errorCode: Int, fromRoomId: Long) {
        LogTools.logDebug(TAG) { "parserErrorCode call requestCommand:$requestCommand errorCode:$errorCode fromRoomId:$fromRoomId" }
        // Each call starts a new main-thread coroutine, so the event is posted after this method
        // returns.
        MainScope().launch {
            // Listed codes map to kind 0 or 1. Unlisted codes map to 0 only for command 10000;
            // otherwise the kind is null and no event is posted.
            val errorKind = when (errorCode) {
                in 1001..1007, 1012, 1018, 1031, 1041, 1057, 1077, 1087 -> 0
                1013, 1017, 1036, 1049, 1055, 1056, 1060, 1066, 1093 -> 1
                else -> {
                    if (requestCommand == 10000) 0 else null
                }
            }
            // In safe mode, exceptions thrown while posting are swallowed. Otherwise they
            // propagate inside the coroutine.
            if (DebugFlags.safeMode) {
                runCatching {
                    errorKind?.let {
                        BusCenter.getChannel("138")
                            .post(PreviewLoginFailureEvent(requestCommand, it, errorCode, fromRoomId))
                    }
                }
            } else {
                errorKind?.let {
                    BusCenter.getChannel("138")
                        .post(PreviewLoginFailureEvent(requestCommand, it, errorCode, fromRoomId))
                }
            }
        }
    }

}
