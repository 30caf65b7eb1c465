/*
 * Contract for list models that host topic room cards. Implementers keep a loading flag and the
 * card list, and RoomInsertIndexUtil computes the insert index from the model.
 */
package com.norrira.ludochat.view.adapter

/**
 * @desc 可以插入RoomTopic的Model的接口
 */
interface ITopicRoomInfoModel {
    companion object {
        /*** 主题房间列表，默认的分页大小 */
        const val TOPIC_ROOM_PAGE_SIZE = 5

        /** 在前8个帖子中间插入该卡片 */
        const val TOPIC_INSERT_LIMIT = 8
    }

    /*** 是否还在请求中 */
    var isLoading: Boolean

    /**
     * 数据类型的集合
     */
    var roomTopicList: List<TopicRoomInfoModel>


    /**
     * 插入位置
     */
    fun getInsertIndex(): Int {
        return RoomInsertIndexUtil.calcInsertIndex(this)
    }

}
