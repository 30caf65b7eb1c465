/*
 * Heartbeat handler for the room socket. The client manager calls register to send a ping.
 * Messages whose head is 100 are recognised as heartbeat replies and go to onPong. Replies
 * carrying a positive room id are re-emitted on pongRoomIds from the app coroutine scope so other
 * code can collect them. The ping interval and failure limit are fixed values, 15 seconds and 3
 * misses, that this handler exposes to the manager.
 */
package com.norrira.ludochat.network.wscroom.config

import analytics.RoomTag2
import analytics.SailfishLogger
import app.config2.LogFacade
import app.coroutine.AppCoroutineScope
import app.coroutine.RwsLogger
import ws.failure.sendRequest
import app.session.UserManager
import app.ws.handler.WebSocketHandler
import com.lanvorio.ws.manager.SocketClientManager
import com.norrira.ludochat.utils.MessageBuilder
import com.norrira.proto.Message
import com.norrira.proto.PingRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal object MineLorHeartbeatProvider : WebSocketHandler<ByteArray, Message> {
    /**
     * The tag becomes an empty string when logging is off.
     */
    private val TAG: String = if (LogFacade.isLoggable()) "HeartbeatProvider" else ""
    private val pingIntervalMillis: Long = 15 * 1000L
    private val maxMissedPongs = 3

    /**
     * Created with no replay and no extra buffer. An emit with no collectors drops the room id.
     * With collectors present, emit suspends until each of them has received it.
     */
    private val mutablePongRoomIds = MutableSharedFlow<Long>()
    val pongRoomIds: SharedFlow<Long> = mutablePongRoomIds

    override val pingInterval: Long
        get() = pingIntervalMillis

    override val maxPingFailures: Int
        get() = maxMissedPongs

    // 发送心跳包，未登录时取消连接
    override fun register(clientManager: SocketClientManager<ByteArray, Message>): Boolean {
        RwsLogger.logDebug(TAG) { describeSendPing() }
        // With no logged-in user the connection is cancelled and false is returned, so no ping is
        // sent without a user id.
        val user = UserManager.getInstance().getLoginInfo()
        if (user != null) {
            val pingRequest = PingRequest.newBuilder()
            pingRequest.setUserid(user.id.toLong())
            // The ping is encoded under head 100, the same head that handleMessage treats as a
            // heartbeat reply.
            return clientManager.sendRequest(11, MessageBuilder.encode(100, pingRequest.build()))
        }
        clientManager.cancel()
        return false
    }

    // 返回是否存活
    override val isAlive: Boolean
        get() {
        // Every read logs a pong-loss warning and reports not alive, whatever the connection
        // state.
        SailfishLogger.warn(RoomTag2.socketPre) { describePongLoss() }
        return false
    }

    // 收到 pong 包，房间id有效时发送出去
    override fun onPong(pongMessage: Message) {
        val pongMessageRoomId = pongMessage.roomid
        RwsLogger.logDebug(TAG) { describePong(pongMessage, pongMessageRoomId) }
        // Room ids of zero or below are ignored, so only positive ids reach collectors.
        if (pongMessageRoomId > 0) {
            // Launched in a coroutine because emit may suspend and onPong is not a suspend
            // function.
            AppCoroutineScope.launch { mutablePongRoomIds.emit(pongMessageRoomId) }
        }
    }

    // 是否是心跳包
    override fun handleMessage(message: Message): Boolean {
        return message.head == 100
    }

    private fun describeSendPing(): String = "sendPing"

    private fun describePong(pongResponse: Message, pongRoomId: Long): String =
        "onReceivedPongMessage head:${pongResponse.head} pongRoomId:$pongRoomId"

    private fun describePongLoss(): String = "Pong 包丢失最大次数事件"
}
