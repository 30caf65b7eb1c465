/*
 * Mutable data holder for a user's name and Long id.
 */
package com.norrira.ludochat.model

data class TopCardMessage(
    var UserName: String,
    var UserId: Long
)
