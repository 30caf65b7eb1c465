/*
 * Wraps pass tasks with two timestamps used to derive remaining time.
 */
package com.norrira.ludochat.model

/**
 *  房间通行证信息包装：
 *  两个时间戳判断剩余时间差距，taskList记录通行证任务进度
 *
 **/
data class RoomPassTaskWrapperModel(
    var curTimestamp: Int = 0,
    var expireTimestamp: Int,
    var taskList: MutableList<RoomPassTaskModel> = mutableListOf(),
) {
    /**
     * Recomputed on each read, e.g. expire 500 minus current 200 gives 300; negative once current
     * passes expire.
     */
    val remainderTime: Int
        get() = expireTimestamp - curTimestamp
}
