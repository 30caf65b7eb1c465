/*
 * Immutable event pairing a Boolean state with a message id and tip text.
 */
package com.norrira.ludochat.model

data class SendImageCompleteEvent (
    val state: Boolean,
    val msgId : String,
    val tipMsg : String
)
