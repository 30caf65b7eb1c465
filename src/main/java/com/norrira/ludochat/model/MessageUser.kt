/*
 * Names a message user by numeric uid and display name, compared by value.
 */
package com.norrira.ludochat.model

data class MessageUser(
    val uid: Long,
    val name: String,
)
