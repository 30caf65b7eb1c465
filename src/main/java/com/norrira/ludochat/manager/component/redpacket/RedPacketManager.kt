package com.norrira.ludochat.manager.component.redpacket

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 红包管理器接口
 * 负责红包列表、详情、开启状态、以及事件流
 */
interface RedPacketManager {
    /**
     * 红包列表状态
     */
    val redPacketsState: StateFlow<List<RedPacketModel>>

    /**
     * 红包详情缓存表
     */
    val detailsState: StateFlow<Map<Long, RedPacketUiState2>>

    /**
     * 红包事件流
     */
    val eventFlow: SharedFlow<RedPacketDialogState>

    /**
     * 红包列表更新流
     */
    val updateFlow: SharedFlow<WinnerListResult>

    /**
     * 获取红包配置列表
     */
    suspend fun fetchRedPackets(): List<GiftPacketConfigModel>

    /**
     * 发送红包
     */
    fun sendRedPacket(
        configId: Long,
        amount: Int,
        openType: RedPacketOpenType,
        targetType: RedPacketTargetType
    )

    /**
     * 判断红包是否已开启
     */
    fun isOpened(packetId: Long): Boolean

    /**
     * 标记红包已开启
     */
    fun markOpened(packetId: Long)

    /**
     * 标记红包过期
     */
    fun expireRedPacket(redPacketId: Long)

    /**
     * 从列表移除红包
     */
    fun removeRedPacket(redPacketId: Long)

    /**
     * 获取抢红包记录
     */
    fun getGrabRecords(packetId: Long): List<GiftPacketUserModel>
}
