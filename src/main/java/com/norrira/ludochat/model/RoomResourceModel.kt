/*
 * Preload result for one room: optional config reply, optional throwable and API code.
 */
package com.norrira.ludochat.model

import com.norrira.proto.RoomSetupConfigDetailReply

/**
 * 房间资源预加载
 *
 **/
data class RoomResourceModel(
    // 房间id
    val roomId: Long,
    // 匹配的数据
    val roomSetupConfig: RoomSetupConfigDetailReply?,
    // 异常检测
    val throwable: Throwable?,
    // 结果码
    val apiCode: Int
) {
    fun isSuccess(): Boolean {
        // Only codes 1000 and 200 count as success.
        return apiCode == 1000 || apiCode == 200
    }
}
