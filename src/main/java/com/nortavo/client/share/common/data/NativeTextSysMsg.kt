/*
 * Serializable styled text message naming an operator player and other players.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing users decode as an empty list.
 */
@Serializable
data class NativeTextSysMsg(
    val text: String,
    val color: String,//font color
    val font: Double,
    val highlightColor: String,
    @SerialName("operator") val operatorUser: SharedPlayer,
    val users: List<SharedPlayer> = emptyList(),
)
