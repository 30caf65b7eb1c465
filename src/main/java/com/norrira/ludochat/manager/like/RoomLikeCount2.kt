package com.norrira.ludochat.manager.like

/**
 * 直播间点赞数量更新数据
 *
 * 包含点赞总数和格式化后的显示文本
 *
 * @property likeCount 点赞总数
 * @property countShowText 点赞数显示文本
 * @property updateType 更新类型
 */
data class RoomLikeCount2(
    val likeCount: Long,
    val countShowText: String,
    val updateType: Int,
) {
    override fun toString(): String =
        "RoomLikeCount(likeCount=$likeCount, countShowText='$countShowText', updateType=$updateType)"

    /**
     * The empty companion lets extensions be declared on RoomLikeCount2.Companion.
     */
    companion object;
}
