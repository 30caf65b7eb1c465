/*
 * Single shared outcome for a permitted send, so it is built once; canSendMessage is always true.
 */
package com.norrira.ludochat.manager.component.msgrate

object SendAllowed : SendResult(true)
