/*
 * Pairs a user id with that user's position in the mic order.
 */
package com.norrira.ludochat.model

data class AllOnMicUserModel(
    var userId: Long,
    var micOrder: Int
)
