/*
 * Describes one effect entry parsed from JSON, kept intact under code shrinking.
 */
package com.norrira.ludochat.jalmerio.googlepad.model

import androidx.annotation.Keep

@Keep
data class Mp4EffectModel(
    val id: Int,
    val name: String,
    val assetPackName: String
)
