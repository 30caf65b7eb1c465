/*
 * Carries a text message's content, colour and two font sizes as a serializable value.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.Serializable

@Serializable
data class NativeTextMsg(
    val text: String,
    val color: String,
    val font: Double,
    val emojiFont: Double
)
