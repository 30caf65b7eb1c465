/*
 * Holds one activity entry's time window, link, image, titles, id and red-dot flag, all mutable.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

/**
 * 活动信息
 *
 * @property contentType 内容类型，1表示deeplink
 * @property displayRedPoint 是否显示红点
 */
data class UnionActivities(
    var contentType: Int,
    var beginTime: String,
    var endTime: String,
    var linkURL: String,
    var displayRedPoint: Boolean,
    var contentName: String,
    var subTitle: String,
    var imageURL: String,
    var id: Long
) {
    /**
     * 是否deeplink
     */
    fun isDeeplink(): Boolean {
        // Only value 1 counts; any other contentType, such as 0 or 2, gives false.
        return this.contentType == 1
    }
}
