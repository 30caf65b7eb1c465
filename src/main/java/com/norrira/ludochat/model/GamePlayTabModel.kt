/*
 * Versioned wrapper around a nullable list of tab records, also kept by @Keep.
 */
package com.norrira.ludochat.model

import androidx.annotation.Keep

@Keep
data class GamePlayTabModel(
    var version: Long = 0L,
    var data: List<GamePlayTabInfoModel>? = null,
)
