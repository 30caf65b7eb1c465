package com.norrira.yallagames.entity

/**
 * 清空浏览记录参数
 */
data class ProfileWatchHistoryClearReq(
    val seqIds: List<Long>,
) {

}
