/*
 * Pairs a user id with a user name, compared by value.
 */
package com.norrira.ludochat.model

data class MessageClearModel(
    val userId: Long,
    val userName: String,
)
