/*
 * Notice record of four mutable strings, each empty unless given.
 */
package com.norrira.ludochat.model

data class RoomPermitNoticeModel(
    var EnDesc: String = "",
    var ArDesc: String = "",
    var EnLinkUrl: String = "",
    var ArLinkUrl: String = ""
)
