/*
 * Keeps one channel connected by running a retry loop on an IO coroutine scope. The loop in start
 * waits until the main channel state, mirrored from FireBreak's shared flow, is CONNECTED, then
 * checks the connect protocol and, if it is not connected, sends a handshake through connecting
 * and branches on the response code. A pulse built in init sends pings through ping and, when
 * heartbeats stop arriving, closes the channel and stops itself. The retry count grows on each
 * attempt and resets in onConnected; once it passes the configured maximum, the channel is closed
 * for good and the loop ends.
 */
package com.common.support.firebreak.channel

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.log.logE
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Suppress("GrazieInspection")
class ChannelConnection(
    private val logTag: String,
    private val channelType: ChannelType,
    internal val channelUrl: ChannelUrl,
    channelPulseReceiver: ChannelPulseReceiver,
    private val channelConfigAdapter: ChannelConfigAdapter
) : BaseChannelConnection {

    /** 通道重连次数 */
    @Volatile
    private var reconnectionTimes = 0

    /**
     * SupervisorJob keeps a failing child, such as the state collector, from cancelling the loop.
     * After stop cancels this scope, launching in it again yields an already-cancelled job, so
     * start cannot restart the connection.
     */
    private val channelConnectionScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 通道连接状态 */
    internal var mainChannelConnectState = ChannelConnectState.INIT

    /** 通道连接心跳数据流脉冲 */
    private val channelPulse: ChannelPulse

    init {
        // 设置副通道需要のMainChannelConnectState
        channelConnectionScope.launch {
            // The loop in start reads this mirrored state on every pass, so the loop only attempts
            // a connection after the main channel reports CONNECTED.
            FireBreak.mainChannelConnectStateSharedFlow().collectLatest {
                mainChannelConnectState = it
            }
        }

        val pulse = ChannelPulseFactory()
            .createPulse(
                logTag,
                channelConnectionScope,
                channelPulseReceiver,
                channelConfigAdapter,
                ::ping
            )

        // 心跳长时间未收到
        pulse.setOnPulseTimeoutListener(object : ChannelPulse.OnPulseTimeoutListener {
            // This closes the channel with false and code -1001, unlike the -1002 path used when
            // retries run out. It does not cancel the loop in start.
            override fun onPulseTimeout() {
                closeChannel()
                pulse.stop()
            }
        })
        channelPulse = pulse
    }

    /**
     * 通道连接协议
     */
    private fun channelConnectProtocol(): BaseChannelConnectProtocol {
        // If no protocol is registered for this url, the whole connection is stopped and EMPTY is
        // returned so callers can still call its methods. The loop then ends at its next
        // suspension point.
        return FireBreak.getChannelConnectProtocol(channelUrl) ?: run {
            stop()
            BaseChannelConnectProtocol.EMPTY
        }
    }

    /**
     * 关闭通道
     */
    private fun closeChannel() {
        FireBreak.closeChannel(
            channelType,
            channelUrl.channelName(),
            channelUrl.connectUrl(),
            false,
            IllegalStateException("Pulse timeout!"),
            -1001,
            ""
        )
    }

    /**
     * 关闭通道并结束任务
     */
    private fun closeChannelAndStopLoop() {
        FireBreak.closeChannel(
            channelType,
            channelUrl.channelName(),
            channelUrl.connectUrl(),
            true,
            IllegalStateException("ReconnectionTimes is greater than maxChannelReconnectionTimes"),
            -1002,
            ""
        )
    }

    /**
     * 是否超过最大重连次数
     */
    private fun isExceededMaxReconnectionTimes(): Boolean {
        // A maximum of -1 means retries never run out. With a maximum of 3, the check passes at
        // counts 0, 1 and 2 (3 > 3 is false) and fails at count 3, so three handshakes are sent
        // before the channel is closed.
        return (channelConfigAdapter.maxChannelReconnectionTimes != -1)
                && (reconnectionTimes + 1 > channelConfigAdapter.maxChannelReconnectionTimes)
    }

    override fun connecting(): ChannelResponse {
        // The first attempt uses the current url. Later attempts ask the adapter for a url using
        // the new count; for example, the second attempt calls beforeChannelReconnection(2). A
        // blank result leaves the url list unchanged.
        if (reconnectionTimes == 0) {
            reconnectionTimes += 1
        } else {
            reconnectionTimes += 1
            // 修改连接地址
            val mutableConnectUrl = channelConfigAdapter.beforeChannelReconnection(reconnectionTimes)
            if (0 < mutableConnectUrl.length && mutableConnectUrl.isNotBlank()) {
                channelUrl.addConnectUrl(mutableConnectUrl)
            }
        }
        // 开启重连
        logE(
            logTag,
            content = { "FireBreakChannelConnection connecting, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()}" }
        )
        channelConnectProtocol().onConnecting()
        // The loop in start reads the code of this handshake response to choose its next step.
        return FireBreak.sendChannelHandShake(
            channelType,
            channelUrl.channelName(),
            channelUrl.connectUrl()
        )
    }

    override fun connectionGap(): Long {
        // 限制最大重连延时在 8s 之内
        return when {
            // A configured 15000 becomes 8000, while 3000 is kept as it is.
            channelConfigAdapter.maxChannelReconnectionGap > 8000L -> {
                8000L
            }
            else -> {
                channelConfigAdapter.maxChannelReconnectionGap
            }
        }
    }

    override fun isWorking(): Boolean {
        return channelConnectionScope.isActive
    }

    override fun onConnected() {
        // 重置重连次数
        reconnectionTimes = 0
        // 通道连接协议
        channelConnectProtocol().onConnected()
        // 非懒启动开启心跳超时检测
        if (!channelConfigAdapter.isLazyStart) {
            channelPulse.start()
        }
    }

    override fun onDisconnected() {
        logE(
            logTag,
            content = { "FireBreakChannelConnection onDisconnected, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()}" }
        )
        // A failed handshake is reported to the protocol as a connection failure and then as a
        // disconnect, both with code -1001.
        channelConnectProtocol().onConnectionFailed(IllegalStateException("Connect timeout!"), -1001, "")
        channelConnectProtocol().onDisconnected(-1001, "")
    }

    override fun ping() {
        FireBreak.sendChannelPing(
            channelType,
            channelUrl.channelName(),
            channelUrl.connectUrl(),
            channelConfigAdapter.channelPingMessage()
        )
    }

    override fun start() {
        channelConnectionScope.launch(Dispatchers.IO) {
            try {
                while (isActive) {
                    // 如果重连次数超出最大重连次数则关闭该通道
                    if (isExceededMaxReconnectionTimes()) {
                        closeChannelAndStopLoop()
                        // 连接断开停止心跳检测
                        channelPulse.stop()
                        // 重连次数超出最大重连次数则停止重连
                        break
                    }
                    // 检查连接状态
                    // 副通道只有主通道连接状态变为 CONNECTED 之后才能连接
                    if (mainChannelConnectState != ChannelConnectState.CONNECTED) {
                        delay(connectionGap())
                    } else {
                        // 非连接状态开始重连流程
                        if (channelConnectProtocol().channelConnectState != ChannelConnectState.CONNECTED) {
                            // Codes 200 and 202 count as connected and 201 as still in progress.
                            // Any other code counts as a failure and waits before retrying.
                            when (connecting().code) {
                                // 连接成功
                                200, 202 -> onConnected()
                                // 正在连接
                                201 -> delay(connectionGap())
                                // 连接失败
                                else -> {
                                    onDisconnected()
                                    delay(connectionGap())
                                }
                            }
                        } else {
                            // While the protocol reports CONNECTED, its state is polled every four
                            // seconds so that a dropped connection is retried.
                            delay(queryChannelStateGap())
                        }
                    }
                }
            } catch (cancellation: CancellationException) {
                logE(
                    logTag,
                    content = { "FireBreakChannelConnection task cancelled, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()}" }
                )
            }
        }
    }

    override fun stop() {
        logE(
            logTag,
            content = { "FireBreakChannelConnection task stop, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()}" }
        )
        channelConnectionScope.cancel()
    }

    /**
     * 查询通道状态 gap
     */
    private fun queryChannelStateGap(): Long {
        // This fixed four-second gap applies only while the channel is already connected.
        return 4000L
    }
}
