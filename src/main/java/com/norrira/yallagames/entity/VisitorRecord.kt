/*
 * Holds one visitor entry with a default for every field; the var fields, such as the friend,
 * selection and detail-loaded flags, can be changed in place after construction.
 */
package com.norrira.yallagames.entity

data class VisitorRecord(
    val idx: Int = 0,
    val seqId: Long = 0L,
    var nickName: String? = null,
    var faceUrl: String? = null,
    var faceId: Int = 0,
    var level: Int = 0,
    var vipLevel: Int = 0,
    var royalLevel: Int = 0,
    var royalLevelNameAnimation: Boolean = false,
    val visitTime: Long = 0L,
    var isFriend: Boolean = false,
    var isSendingRequest: Boolean = false,
    var isSelected: Boolean = false,
    var isDetailLoaded: Boolean = false,
)
