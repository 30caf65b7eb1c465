/*
 * Lets any receiver type route a message to a success or failure callback by response code.
 */
package com.norrira.ludochat.roomchat

import com.norrira.proto.Message

interface RoomMessageScope<T> {

    fun T.handleMessage(requestCommand: Int, responseCode: Int, message: Message,
        onFailure: (Int, Int, Message) -> Unit = RoomMessageScopeInstance::parserErrorCode, onSucceed: () -> Unit) {
        when (responseCode) {
            // Only 1000 succeeds; every other code, zero or negative included, goes to onFailure.
            1000 -> onSucceed()
            else -> onFailure(requestCommand, responseCode, message)
        }
    }

    fun parserErrorCode(requestCommand: Int, errorCode: Int, message: Message)
}
