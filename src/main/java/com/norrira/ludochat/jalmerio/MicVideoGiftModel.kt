/*
 * Pairs a nullable special gift URL with the IDs of the receiving users; both fields must be
 * passed because neither has a default.
 */
package com.norrira.ludochat.jalmerio

data class MicVideoGiftModel(
    var micSpecialGiftUrl: String?,
    var receiveUsersList: ArrayList<Long>,
)
