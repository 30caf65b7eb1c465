/*
 * Sealed base for send outcomes, so every subclass is declared in this module and package; each
 * subclass fixes canSendMessage, letting callers either read the flag or match on the type.
 */
package com.norrira.ludochat.manager.component.msgrate

sealed class SendResult(val canSendMessage: Boolean)
