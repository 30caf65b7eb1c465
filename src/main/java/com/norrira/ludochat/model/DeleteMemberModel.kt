package com.norrira.ludochat.model

data class DeleteMemberModel(
    var fTimestamp: Long = 0,
    var userid: Long = 0,
    var positionid: Int = 0,
    var nickname: String =  "",
    var userlevel: Int = 0,
    var sex: Int = 2,
    var headurl: String?,
    var isOfficial: Boolean = false,
    var vip: Int,
    var royalLevel: Int = 0,
    var visibility: Int = 0,
    var nameAnimation: Int = 0,
    val vipVisible:Int = 0
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var selected: Boolean = false

    /** The member's verified label text, shown beside the name when the list reply carries one. */
    var currentVerLabel: String? = null

    /** Image urls of the member's honour badge and game icon in the list reply, if any. */
    var honourIconUrl: String? = null
    var gameIconUrl: String? = null
}
