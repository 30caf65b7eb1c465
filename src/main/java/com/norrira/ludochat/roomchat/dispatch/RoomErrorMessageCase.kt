/*
 * Decodes room error messages of code 10046 into MessageCommonError and logs them; a decoded error
 * goes to RoomMessageScopeInstance's handleMessage with the message code, the error's own code,
 * the raw message and a block that toasts the error. The base handler always runs first with the
 * same arguments, and the when adds nothing for other codes.
 */
package com.norrira.ludochat.roomchat.dispatch

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.MessageLogText
import com.norrira.ludochat.ext_fun.SocketDecodeErrorInfo
import com.norrira.ludochat.roomchat.CaseHandler
import com.norrira.ludochat.roomchat.RoomMessageScopeInstance
import com.norrira.proto.Message
import com.norrira.proto.MessageCommonError
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.compressByZipMode
import com.norrira.ludochat.ext_fun.logSocketMessage
class RoomErrorMessageCase : BaseCase() {
    override fun handle(code: Int, message: Message, next: CaseHandler) {
        super.handle(code, message, next)
        when (code) {
            10046 -> {
                // Decode the body; a failure is logged and yields null
                val parsed = runCatching {
                    MessageCommonError.parseFrom(message.body.compressByZipMode(message.zipMode))
                }.onFailure { e ->
                    LogTools.logError("MineLorDecompress", SocketDecodeErrorInfo(message, e))
                }.getOrNull()
                // Called whether or not decoding worked, so failed decodes are logged with a null
                // payload.
                logSocketMessage(message, parsed)
                LogTools.logDebug("RoomMessageDispatcher", MessageLogText(message, parsed))
                if (parsed != null) {
                    with(RoomMessageScopeInstance) {
                        parsed.handleMessage(10046, parsed.code, message) {
                            // The text is errormsg with the code appended directly, e.g. "Room
                            // full" and 3 give "Room full3".
                            ToastUtil.showShort(parsed.errormsg + parsed.code)
                        }
                    }
                }
            }

        }
    }

}
