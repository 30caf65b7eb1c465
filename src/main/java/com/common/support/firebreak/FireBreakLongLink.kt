/*
 * Runs one channel's socket as a coroutine loop. openIfDisconnect launches connectLoop, which
 * rotates through HostConfig.hosts, connects, starts the pulse and feeds each frame it reads into
 * the receiver; the receiver's handler, dispatch, routes each decoded ProxyPackage by type.
 * connection and connectState are volatile and shared by the loop, send and close, and send writes
 * only in the CONNECTED state. Failed connects double the wait up to a maximum, while a dropped
 * connection waits the current gap before the next host. Every state change goes to a
 * ConnectionCallback, and the MAIN channel's callback republishes it to all channels.
 */
package com.common.support.firebreak

import android.content.Context
import com.common.support.firebreak.channel.ChannelConnectState
import com.common.support.firebreak.config.internal.HostConfig
import com.common.support.firebreak.config.internal.ProxyConfig
import com.common.support.firebreak.connection.Connection
import com.common.support.firebreak.http.FireBreakChannel
import com.common.support.firebreak.log.logD
import com.common.support.firebreak.log.logE
import com.common.support.firebreak.pulse.DefaultPulseAdapter
import com.common.support.firebreak.pulse.Pulse
import com.common.support.firebreak.pulse.PulseFactory
import com.common.support.firebreak.pulse.PulseStrategy
import com.common.support.firebreak.receiver.ReceiverImpl
import com.common.support.firebreak.sender.Sender
import com.common.support.firebreak.socket.SocketBasedConnectionFactory
import com.common.support.firebreak.socket.SocketConfig
import com.common.support.firebreak.socket.SocketProtocol
import com.common.support.firebreak.socket.base.ProxyPackage
import com.common.support.firebreak.socket.base.ProxyPackageType
import com.common.support.firebreak.socket.base.isSuccess
import com.common.support.firebreak.socket.base.toProxyPackageType
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 防劫持长连接：一条通道（MAIN 或 RESOURCE）到 HostConfig 中代理 host 的 Socket 连接，双向承载 ProxyPackage。
 * 断开后自动重连，直到 [close]；连接期间由客户端发送 HEARTBEAT 心跳，超时未收到回复则重连。
 * 收到的报文：HTTP 回包交给 [addSubscribeResponse] 的订阅者，握手回包交给 ChannelEngine，
 * 通道数据交给 onReceiveMessage，其余交给 [addSubscribeNotification] 的订阅者。
 */
internal class FireBreakLongLink(
    context: Context,
    private val fireBreakChannel: FireBreakChannel,
    private val onReceiveMessage: (FireBreakChannel, Byte, String, ByteArray?) -> Unit,
) : ScopedLongLink<ProxyPackage>(), Sender<ProxyPackage> {

    override val logTag: String = fireBreakChannel.name

    private val protocol = FireBreakProtocol(fireBreakChannel)

    /**
     * CopyOnWriteArrayList lets subscribers be added from any thread while dispatch iterates over
     * a snapshot without locking.
     */
    private val responseSubscribers = CopyOnWriteArrayList<(ProxyPackage) -> Unit>()

    private val notificationSubscribers = CopyOnWriteArrayList<(ProxyPackage) -> Unit>()

    /**
     * Fixed per instance: only MAIN gets MainLongLinkCallback, and every other channel gets
     * InitLongLinkCallback.
     */
    private val connectionCallback: LongLink.ConnectionCallback =
        if (fireBreakChannel == FireBreakChannel.MAIN) MainLongLinkCallback() else InitLongLinkCallback()

    /**
     * The client pings at the channel's pulse interval, kept within its range, and the server answers each
     * HEARTBEAT with one.
     */
    private val pulseAdapter = object : DefaultPulseAdapter() {
        override val pulseStrategy = PulseStrategy.CLIENT_PING_PONG

        // FireBreak's interval is read on each call, so later changes apply. coerceIn clamps
        // out-of-range values; for example, a MAIN interval below MIN_MAIN_PULSE_INTERVAL_MS is
        // raised to that minimum.
        override fun pulseInterval() = if (fireBreakChannel == FireBreakChannel.MAIN) {
            FireBreak.mainPulseIntervalMs.coerceIn(
                FireBreak.MIN_MAIN_PULSE_INTERVAL_MS, FireBreak.MAX_MAIN_PULSE_INTERVAL_MS
            )
        } else {
            FireBreak.resourcePulseIntervalMs.coerceIn(
                FireBreak.MIN_RESOURCE_PULSE_INTERVAL_MS, FireBreak.MAX_RESOURCE_PULSE_INTERVAL_MS
            )
        }

        // Allows one full interval plus ProxyConfig.PULSE_TIMEOUT_MS of slack.
        override fun getPulseTimeoutMillis() = pulseInterval() + ProxyConfig.PULSE_TIMEOUT_MS
    }

    /**
     * Declaration order matters here: protocol and both subscriber lists are declared above, so
     * they are initialized before the receiver is built and run() is called during construction.
     * Every message the receiver hands back goes to dispatch.
     */
    private val receiver = ReceiverImpl(this, protocol, fireBreakChannel, object : MessageHandler<ProxyPackage> {
        override fun handle(message: ProxyPackage) {
            dispatch(message)
        }
    }).apply { run() }

    /**
     * This link is passed both as the long link and as the sender, so pings go through send and
     * are not written unless the state is CONNECTED.
     */
    private val pulse = PulseFactory<ProxyPackage, ProxyPackage>()
        .createPulse(this, fireBreakChannel, pulseAdapter, this, receiver, protocol).apply {
            setOnPulseTimeoutListener(object : Pulse.OnPulseTimeoutListener {
                override fun onPulseTimeout() {
                    logE(logTag) { "FireBreakLongLink pulse timeout, reconnect" }
                    // the read loop ends and connects again
                    connection?.close()
                }
            })
        }

    /**
     * Holds a value only while a connection is live. connectLoop's finally clears it only if it
     * still refers to the connection being torn down.
     */
    @Volatile
    private var connection: Connection? = null

    @Volatile
    private var connectState = ChannelConnectState.INIT

    private var connectJob: Job? = null

    fun addSubscribeResponse(subscriber: (ProxyPackage) -> Unit) {
        responseSubscribers.add(subscriber)
    }

    fun addSubscribeNotification(subscriber: (ProxyPackage) -> Unit) {
        notificationSubscribers.add(subscriber)
    }

    /**
     * @return [SEND_OK] when written; [SEND_NOT_CONNECTED] or [SEND_CONNECTING] when nothing went out.
     */
    override fun send(message: ProxyPackage): Int {
        // Nothing is queued: a message sent while CONNECTING or in any other non-connected state
        // is not written, and the caller only gets the code.
        return when (connectState) {
            ChannelConnectState.CONNECTED -> sendRawBytes(protocol.pack(message))
            ChannelConnectState.CONNECTING -> SEND_CONNECTING
            else -> SEND_NOT_CONNECTED
        }
    }

    override fun sendRawBytes(message: ByteArray): Int {
        // Reads the volatile field once, so the write and the close on failure act on the same
        // connection even if connectLoop replaces it meanwhile.
        val current = connection ?: return SEND_NOT_CONNECTED
        return try {
            current.write(message)
            SEND_OK
        } catch (e: IOException) {
            logE(logTag, e) { "FireBreakLongLink send failed" }
            // the read loop ends and connects again
            current.close()
            SEND_NOT_CONNECTED
        }
    }

    /**
     * Starts the connect loop unless it already runs.
     */
    @Synchronized
    fun openIfDisconnect() {
        // A finished or cancelled job lets a new loop start. An active one makes this a no-op, so
        // repeated calls do not run two loops at once.
        if (connectJob?.isActive == true) {
            return
        }
        connectJob = launch { connectLoop() }
    }

    /**
     * Ends the connect loop and the connection; [openIfDisconnect] opens the link again.
     */
    @Synchronized
    fun close() {
        // Cancelling first makes isActive false. The IOException that the closed connection then
        // raises in read is treated as shutdown, and the loop skips its disconnect callback and
        // delay.
        connectJob?.cancel()
        connectJob = null
        connection?.close()
        connectState = ChannelConnectState.CLOSED
        // onClosed is reported even if the link was never opened.
        connectionCallback.onClosed(CODE_CLOSED)
    }

    private suspend fun CoroutineScope.connectLoop() {
        // The gap starts from the initial value on each launch of connectLoop and again after
        // every successful connect.
        var reconnectionGap = ProxyConfig.INITIAL_RECONNECTION_GAP
        var hostIndex = 0
        while (isActive) {
            val hosts = HostConfig.hosts
            // Round-robin over the host list, which is re-read on every attempt. For example, with
            // 3 hosts the attempts go 0, 1, 2, 0. The list must be non-empty, or the modulo by
            // zero throws ArithmeticException.
            val host = hosts[hostIndex++ % hosts.size]
            val current = SocketBasedConnectionFactory(socketConfig(host), fireBreakChannel).newConnection()
            connectState = ChannelConnectState.CONNECTING
            connectionCallback.onConnecting()
            try {
                current.connect()
            } catch (e: IOException) {
                current.close()
                logE(logTag, e) { "FireBreakLongLink connect failed: $host" }
                // A cancel during connect ends the loop with no failure callback and no delay.
                if (!isActive) break
                connectState = ChannelConnectState.DISCONNECTED
                connectionCallback.onConnectionFailed(e, CODE_CONNECT_FAILED, e.message.orEmpty())
                // delay is cancellable, so close during the wait ends the loop. Starting from an
                // initial gap g, repeated failures wait g, 2g, 4g and so on until
                // MAX_RECONNECTION_GAP caps the gap.
                delay(reconnectionGap)
                reconnectionGap = (reconnectionGap * 2).coerceAtMost(ProxyConfig.MAX_RECONNECTION_GAP)
                continue
            }
            // closed while connecting
            if (!isActive) {
                current.close()
                break
            }
            // The connection is set before the state becomes CONNECTED, so a send that sees
            // CONNECTED also finds the connection.
            connection = current
            connectState = ChannelConnectState.CONNECTED
            reconnectionGap = ProxyConfig.INITIAL_RECONNECTION_GAP
            logD(logTag) { "FireBreakLongLink connected: $host" }
            connectionCallback.onConnected()
            if (!pulseAdapter.isLazyStart) {
                pulse.start()
            }
            var reason = ""
            try {
                while (isActive) {
                    // Each read returns one whole frame. The loop normally ends through an
                    // IOException, raised when close, a failed send or a pulse timeout closes the
                    // connection.
                    receiver.receive(current.read())
                }
            } catch (e: IOException) {
                reason = e.message.orEmpty()
            } finally {
                // The pulse is stopped and the connection closed on every exit from the read loop,
                // cancellation included.
                pulse.stop()
                current.close()
                if (connection === current) {
                    connection = null
                }
            }
            // After close the loop stops without reporting, because close has already called
            // onClosed.
            if (!isActive) break
            logE(logTag) { "FireBreakLongLink disconnected: $host, $reason" }
            connectState = ChannelConnectState.DISCONNECTED
            connectionCallback.onDisconnected(CODE_DISCONNECTED, reason)
            // The gap is not doubled after a disconnect. It was reset on connect, so the first
            // retry waits the initial gap.
            delay(reconnectionGap)
        }
    }

    private fun socketConfig(host: String) = object : SocketConfig {
        override fun address() = with(HostConfig) { host.parseAddress() }
        override fun getConnectTimeout() = ProxyConfig.MAX_CONNECT_TIMEOUT
        override fun getSocketProtocol() = SocketProtocol.TCP
    }

    private fun dispatch(message: ProxyPackage) {
        // The address bytes are decoded as UTF-8 into the URL that the handlers below use to name
        // the channel.
        val connectUrl = message.address.toString(Charsets.UTF_8)
        when (message.type.toProxyPackageType()) {
            ProxyPackageType.HTTP_GET, ProxyPackageType.HTTP_POST, ProxyPackageType.HTTP_OPTIONS -> {
                responseSubscribers.forEach { it(message) }
            }

            ProxyPackageType.WEBSOCKET_HANDSHAKE, ProxyPackageType.SOCKET_HANDSHAKE -> {
                FireBreak.channelEngine.receiveHandShake(message)
            }

            ProxyPackageType.WEBSOCKET_DATA, ProxyPackageType.SOCKET_DATA -> {
                if (message.isSuccess()) {
                    onReceiveMessage(fireBreakChannel, message.type, connectUrl, message.body)
                } else {
                    FireBreak.handleReceivedErrorMessage(fireBreakChannel, message.type, message.code, connectUrl)
                }
            }

            ProxyPackageType.WEBSOCKET_CLOSE, ProxyPackageType.SOCKET_CLOSE -> {
                if (message.isSuccess()) {
                    FireBreak.channelManager.changeChannelConnectStateWhenClosed(connectUrl)
                } else {
                    FireBreak.handleReceivedErrorMessage(fireBreakChannel, message.type, message.code, connectUrl)
                }
                // Close packages reach the notification subscribers after the state update or
                // error handling, whether or not they succeeded.
                notificationSubscribers.forEach { it(message) }
            }

            else -> notificationSubscribers.forEach { it(message) }
        }
    }

    /**
     * 主通道连接状态：发布到 mainChannelConnectStateFlow（副通道据此开始连接），断开与关闭同步给所有通道
     */
    private class MainLongLinkCallback : LongLink.ConnectionCallback {

        override fun onConnecting() {
            publish(ChannelConnectState.CONNECTING)
        }

        override fun onConnected() {
            publish(ChannelConnectState.CONNECTED)
        }

        /**
         * A MAIN disconnect or connect failure also changes the state of every channel held by
         * channelManager.
         */
        override fun onDisconnected(code: Int, message: String) {
            publish(ChannelConnectState.DISCONNECTED)
            FireBreak.channelManager.changeAllChannelConnectState(ChannelConnectState.DISCONNECTED, code, message)
        }

        override fun onConnectionFailed(throwable: Throwable, code: Int, message: String) {
            publish(ChannelConnectState.DISCONNECTED)
            FireBreak.channelManager.changeAllChannelConnectStateWhenConnectionFailed(throwable, code, message)
        }

        override fun onClosed(code: Int) {
            publish(ChannelConnectState.CLOSED)
            FireBreak.channelManager.changeAllChannelConnectState(ChannelConnectState.CLOSED, code)
        }

        /**
         * Undispatched, so the states are published in the order they happen.
         */
        private fun publish(state: ChannelConnectState) {
            FireBreak.fireBreakScope.launch(start = CoroutineStart.UNDISPATCHED) {
                FireBreak.mainChannelConnectStateFlow.emit(state)
            }
        }
    }

    companion object {
        /**
         * Return codes of send and sendRawBytes.
         */
        const val SEND_OK = 0
        const val SEND_NOT_CONNECTED = 1
        const val SEND_CONNECTING = 2

        /**
         * Codes passed to the connection callbacks: CODE_CLOSED from close, and the negative ones
         * when the loop fails to connect or loses a connection.
         */
        private const val CODE_CLOSED = 1000
        private const val CODE_CONNECT_FAILED = -1
        private const val CODE_DISCONNECTED = -2
    }
}
