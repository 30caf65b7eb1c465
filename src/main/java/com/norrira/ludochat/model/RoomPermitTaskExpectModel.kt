/*
 * Mutable record of a reward URL, reward count and link URL, all required.
 */
package com.norrira.ludochat.model

data class RoomPermitTaskExpectModel(
    var rewardUrl: String,
    var rewardNum: Int,
    var linkUrl: String
)
