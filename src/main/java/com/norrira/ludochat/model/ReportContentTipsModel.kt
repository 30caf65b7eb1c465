package com.norrira.ludochat.model

/**
 * desc   : 举报 房间提示/退出或侧拉房间提示
 */
data class ReportContentTipsModel(
    val name: String? = null,
    val image: String? = null,
    val signature: String? = null,
    val clubName: String? = null,
    val showUiContent: String? = null, // 一键举报提示语
    val isExitRoom: Boolean? = false,
    // Activity reports: the creator's name and head image, the reporter's name and avatar, the text
    val nickname: String? = null,
    val faccount: String? = null,
    val ugnic: String? = null,
    val ugacc: String? = null,
    val activityText: String? = null
)
