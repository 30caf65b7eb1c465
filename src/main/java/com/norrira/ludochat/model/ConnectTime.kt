/*
 * Pairs a time with a delay, and @Keep stops shrinkers removing it.
 */
package com.norrira.ludochat.model

import androidx.annotation.Keep

@Keep
data class ConnectTime(
    val time: Int,
    val delay: Long,
)
