/*
 * Holds one friend's profile, online status and level and visibility values as a record that
 * kotlinx.serialization can encode and decode.
 */
package com.nortavo.client.share.module.collection.dialog.send.data

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless the input supplies every field.
 */
@Serializable
data class Friends(

    var idx: Long,
    var prettyId: Long,
    var name: String,
    var nickName: String,
    var level: Int,
    var faceUrl: String,
    var frameId: Long,
    var placeId: Int,
    var isOnline: Boolean,
    var statusDesc: String,
    var royalLevel: Int,
    var royVisibility: Int,
    var vipLevel: Int,
    var vipVisible: Int,
    var royalLevelNameAnimation: Boolean,
    val tourist: Boolean,
    val isOfficial: Boolean
)
