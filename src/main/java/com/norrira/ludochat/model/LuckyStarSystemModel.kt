/*
 * Data class holding a room id, a user name, and En/Ar description and link URL fields, which
 * default to zero or empty.
 */
package com.norrira.ludochat.model

data class LuckyStarSystemModel(
    var FRoomID: Long = 0L,
    var UserName: String = "",
    var EnDesc: String = "",
    var ArDesc: String ="",
    var EnLinkUrl: String = "",
    var ArLinkUrl: String = "",
)
