/*
 * Pairs a Friends value with font size, font color, text margin and line count, serializable by
 * kotlinx.
 */
package com.nortavo.client.share.module.collection.dialog.send.data

import kotlinx.serialization.Serializable

@Serializable
data class FriendsNative(
    var friends: Friends,
    var fontSize: Int,
    var fontColor: String,
    var textMargin: Int,
    var lines: Int,
)
