/*
 * Optional rank entries and link URL, tagged with an integer rank type.
 */
package com.norrira.ludochat.model

data class TopRankTop3Model(
    val fRankType: Int = 0,
    val ranks: List<TopRankInfoModel>? = null,
    val linkUrl: String? = null,
) {
    /**
     * Codes 0 to 5 for fRankType; its default 0 is RANK_TYPE_ROOM_GIFT.
     */
    companion object {
        const val RANK_TYPE_ROOM_GIFT = 0
        const val RANK_TYPE_USER_RECEIVE = 1
        const val RANK_TYPE_USER_SEND = 2
        const val RANK_TYPE_MEMBER_GROUP = 3
        const val RANK_TYPE_LIKE = 4
        const val RANK_TYPE_MONTHLY_STAR = 5
    }
}
