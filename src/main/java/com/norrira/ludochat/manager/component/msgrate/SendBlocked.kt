/*
 * Outcome for a refused send, with canSendMessage false and the remainingMs value supplied by
 * whoever creates it.
 */
package com.norrira.ludochat.manager.component.msgrate

class SendBlocked(val remainingMs: Long) : SendResult(false)
