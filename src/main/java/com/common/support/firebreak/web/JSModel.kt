/*
 * Immutable record of type, connection URL, status byte and data text.
 */
package com.common.support.firebreak.web

import androidx.annotation.Keep

@Keep
internal data class JSModel(
    val type: Int,
    val connectUrl: String,
    val status: Byte,
    val data: String
)
