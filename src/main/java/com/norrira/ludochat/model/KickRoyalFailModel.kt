/*
 * Immutable data class holding two integer durations: protectedTime and remainTime.
 */
package com.norrira.ludochat.model

data class KickRoyalFailModel(
    val protectedTime: Int,
    val remainTime: Int
)
