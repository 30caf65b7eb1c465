package com.norrira.ludochat.network.creuse

import androidx.lifecycle.LifecycleOwner
import app.mic.roomid.RoomId
import com.lanvorio.ws.manager.MessageCallback
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.proto.Message
import kotlinx.coroutines.flow.Flow

/**
 * Every RoomLoginModel and RoomTask parameter is nullable, so implementations must accept null for
 * them. sendBytes also takes a nullable array. Only leaveRoom and the listener methods require
 * non-null arguments.
 */
interface RoomChannel {

    /**
     * 检查连接状态
     * @return true: 连接成功, false: 连接失败
     */
    fun isConnected(): Boolean

    fun isConnecting(): Boolean

    /**
     * 发送消息
     * @param request 需要发送的消息
     */
    fun sendBytes(request: ByteArray?)

    /**
     * 切换房间链接
     * @param roomModel 房间链接信息
     */
    fun reconnect(roomModel: RoomLoginModel?)

    /**
     * 登陆房间
     * @param roomModel 房间链接信息
     */
    fun login(roomModel: RoomLoginModel?)

    /**
     * 退出房间
     * @param roomModel 房间链接信息
     */
    fun logout(roomModel: RoomLoginModel?)

    /**
     * 添加消息监听器
     * @param lifecycleOwner 生命周期
     * @param listener 监听器
     */
    fun addMessageListener(lifecycleOwner: LifecycleOwner?, listener: MessageCallback<Message>)

    /**
     * 删除消息监听器
     * @param listener 房间消息监听器
     */
    fun removeMessageListener(listener: MessageCallback<Message>)

    /**
     * SocketState
     */
    fun getConnectionStateFlow(): Flow<Boolean>

    /**
     * 连接后启动任务
     */
    fun runOnConnected(task: RoomTask?)

    /**
     * 离开房间
     * @param roomId 房间ID
     */
    fun leaveRoom(roomId: RoomId)

}
