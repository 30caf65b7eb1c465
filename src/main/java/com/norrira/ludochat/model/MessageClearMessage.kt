/*
 * Holds a user id, user name and message text, compared by value.
 */
package com.norrira.ludochat.model

data class MessageClearMessage(
    val userId: Long,
    val userName: String,
    val message: String,
)
