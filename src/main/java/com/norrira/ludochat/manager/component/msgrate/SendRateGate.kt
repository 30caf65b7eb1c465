/*
 * Contract for a gate that is asked before each message is sent; the SendResult it returns tells
 * the caller whether to send.
 */
package com.norrira.ludochat.manager.component.msgrate

interface SendRateGate {

    fun trySendMessage(): SendResult
}
