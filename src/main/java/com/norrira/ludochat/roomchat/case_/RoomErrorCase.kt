/*
 * Decodes room socket messages with code 10046 into MessageCommonError and broadcasts the error on
 * EventBus2. As in the game case, the body is decompressed by zip mode inside runCatching, and a
 * failure is logged and dropped. Only a parsed message reaches
 * RoomMessageScopeInstance.handleMessage.
 */
package com.norrira.ludochat.roomchat.case_

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.proto.Message
import com.norrira.proto.MessageCommonError
import app.eventbus.EventBus2
import com.norrira.ludochat.roomchat.dispatch.BaseCase
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage

class RoomErrorCase : BaseCase() {

    override fun handle(
        code: Int,
        message: Message,
        iBaseCase: CaseHandler
    ) {
        super.onMessage(code, message, iBaseCase)
        if (code == 10046) {
            val scope = RoomMessageScopeInstance
            val msgResult: Result<MessageCommonError> = runCatching {
                MessageCommonError.parseFrom(message.body.compressByZipMode(message.zipMode))
            }
            msgResult.exceptionOrNull()?.let { throwable ->
                LogTools.warn("MineLorDecompress") { "decompress failed: $message, $throwable" }
            }
            val msg = msgResult.getOrNull()
            logSocketMessage(message, msg)
            LogTools.logDebug("RoomMessageDispatcher") { "$message -> $msg" }
            if (msg != null) {
                scope.handleMessage(
                    msg,
                    10046,
                    msg.code,
                    message.roomid
                ) {
                    // Posts the error text immediately followed by its code with no separator,
                    // e.g. errormsg "Room full" with code 3 posts "Room full3".
                    EventBus2.post("${msg.errormsg}${msg.code}")
                }
            }
        }
    }

}
