/*
 * Carries the command, error code and room id of a failed socket command response, all placed in
 * its message. Instances come only from create, and whether a stack trace is captured depends on
 * the debug switch.
 */
package com.norrira.ludochat.roomchat.cmdsubscribe

import tracking.DebugToolHelper

/**
 * SocketCmd 响应失败异常。
 */
class SocketCommandFailureException private constructor(val command: Int, val errorCode: Int, val roomId: Long) :
    Exception("Socket CMD $command failed with code $errorCode (room=$roomId)") {

    /**
     * When debug tooling is off, the trace is left empty and the costly stack walk is skipped.
     */
    override fun fillInStackTrace(): Throwable {
        if (DebugToolHelper.isDebugEnabled()) {
            return super.fillInStackTrace()
        } else {
            stackTrace = emptyArray()
            return this
        }
    }
    
    companion object {
        fun create(command: Int, errorCode: Int, roomId: Long): SocketCommandFailureException =
            SocketCommandFailureException(command, errorCode, roomId)
    }
}
