/*
 * Holds one rank banner's key, title, top list and optional banner info; navigate maps rankKey to
 * a page opened through the session settings controller.
 */
package com.norrira.ludochat.model

import app.core.SessionHub

data class RankBannerModel(
    val rankKey: Int,
    val title: String,
    val topList: List<RankModel> = emptyList(),
    val isRoomRank: Boolean = false,
    val bannerInfo: BannerInfoModel? = null,
) {
    fun navigate() {
        val roomServiceController = SessionHub.getInstance().settingsController
        when (rankKey) {
            0 -> {
                roomServiceController.openUrl("barSend")
            }

            2 -> {
                roomServiceController.openUrl("perSend")
            }

            1 -> {
                roomServiceController.openUrl("perGet")
            }

            3 -> {
                roomServiceController.openUrl("member_group")
            }

            4 -> {
                roomServiceController.openUrl("like")
            }

            // Key 5 needs bannerInfo; when it is null, or rankKey matches no branch, navigate does
            // nothing.
            5 -> bannerInfo?.run {
                startGiftActivities()
            }
        }
    }

}
