/*
 * Runs handshake attempts for one channel URL on a private IO coroutine scope, at most one at a
 * time. start() uses an atomic flag and a mutex to keep attempts from overlapping. Each attempt
 * waits for the main channel's first state and acts only when that state is CONNECTED. The
 * handshake result code then selects onConnected() or onDisconnected(), and each publishes the
 * URL's state to FireBreak and notifies the URL's connect protocol. stop() cancels the scope for
 * good, after which isWorking() reports false.
 */
package com.common.support.firebreak.channel.origin

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.channel.BaseChannelConnectProtocol
import com.common.support.firebreak.channel.BaseChannelConnection
import com.common.support.firebreak.channel.ChannelConnectState
import com.common.support.firebreak.channel.ChannelResponse
import com.common.support.firebreak.channel.ChannelType
import com.common.support.firebreak.channel.ChannelUrl
import com.common.support.firebreak.log.logE

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class OriginChannelConnection(
    private val logTag: String,
    private val channelType: ChannelType,
    private val channelUrl: ChannelUrl
) : BaseChannelConnection {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so only stop() ends it.
     */
    private val channelConnectionScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mutex = Mutex()
    /**
     * start() sets this with compareAndSet, so overlapping calls launch at most one task; the
     * task's finally block and stop() clear it.
     */
    private var connectTaskExecuting: AtomicBoolean = AtomicBoolean(false)

    /**
     * The protocol is looked up on every call; when none is registered, this connection is stopped
     * and EMPTY is returned so callers still get a non-null object.
     */
    private fun channelConnectProtocol(): BaseChannelConnectProtocol {
        return FireBreak.getChannelConnectProtocol(channelUrl) ?: run {
            stop() //connect protocol 为空，则后续不需要再链接
            BaseChannelConnectProtocol.EMPTY
        }
    }

    /**
     * The protocol is told first, then the handshake runs, and start() inspects the returned
     * response's code.
     */
    override fun connecting(): ChannelResponse {
        logE(logTag) { "FireBreakOriginChannelConnection connecting, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()}" }
        channelConnectProtocol().onConnecting()
        return FireBreak.sendChannelHandShake(
            type = channelType,
            channelName = channelUrl.channelName(),
            connectUrl = channelUrl.connectUrl()
        )
    }

    /**
     * This stays true until stop() cancels the scope.
     */
    override fun isWorking(): Boolean {
        return channelConnectionScope.isActive
    }

    override fun onConnected() {
        FireBreak.originChannelConnectStateChange(
            channelUrl.connectUrl(),
            ChannelConnectState.CONNECTED
        )
        channelConnectProtocol().onConnected()
    }

    /**
     * After DISCONNECTED is published for this URL, the protocol gets both a failure and a
     * disconnect, each with code -1001 and an empty message.
     */
    override fun onDisconnected() {
        logE(logTag) { "FireBreakOriginChannelConnection onDisconnected, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()}" }
        FireBreak.originChannelConnectStateChange(
            connectUrl = channelUrl.connectUrl(),
            channelConnectState = ChannelConnectState.DISCONNECTED
        )
        channelConnectProtocol().onConnectionFailed(
            IllegalStateException("Connect timeout!"),
            -1001,
            ""
        )
        channelConnectProtocol().onDisconnected(-1001, "")
    }

    override fun start() {
        if (connectTaskExecuting.compareAndSet(false, true)) {
            //记录线程的状态
            channelConnectionScope.launch(Dispatchers.IO) {
                // The flag is cleared inside the lock, so a new task can be launched just before
                // the previous one releases it; the mutex still keeps their bodies from
                // overlapping.
                mutex.withLock {
                    connectTaskExecuting.set(true)
                    try {
                        // This skips all work if the scope was cancelled before the task got the
                        // lock.
                        if (isActive) {
                            // This suspends until the flow yields a value, and is null only if the
                            // flow completes without emitting.
                            val mainChannelConnectState =
                                FireBreak.mainChannelConnectStateSharedFlow().firstOrNull()
                            // The origin channel connects only after the main channel is
                            // CONNECTED; any other state, or null, is only logged.
                            if (mainChannelConnectState == ChannelConnectState.CONNECTED) {
                                // When the protocol already reports CONNECTED, the handshake is
                                // skipped but onConnected() still republishes the state.
                                if (channelConnectProtocol().channelConnectState != ChannelConnectState.CONNECTED) { //是否链接
                                    // For example, code 202 counts as connected, 201 leaves the
                                    // state untouched, and 500 goes to onDisconnected().
                                    when (connecting().code) {
                                        200, 202 -> onConnected()
                                        201 -> {}
                                        else -> onDisconnected()
                                    }
                                } else {
                                    onConnected()
                                    logE(logTag) { "FireBreakOriginChannelConnection channelConnectState is already connected, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()} " }
                                }
                            } else {
                                logE(logTag) { "FireBreakOriginChannelConnection mainChannelConnectState: ${mainChannelConnectState?.name}, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()} " }
                            }
                        }
                    } catch (_: CancellationException) {
                        // Cancellation is logged here rather than rethrown, and the finally block
                        // still clears the flag.
                        logE(logTag) { "FireBreakOriginChannelConnection task cancelled, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()}" }
                    } finally {
                        connectTaskExecuting.set(false)
                    }
                }
            }
        }

    }

    override fun stop() {
        logE(logTag) { "FireBreakOriginChannelConnection task stop, channelName: ${channelUrl.channelName()}, connectUrl: ${channelUrl.connectUrl()}" }
        // Cancelling the scope is permanent: coroutines launched in it later are cancelled at
        // once, and isWorking() turns false.
        channelConnectionScope.cancel()
        connectTaskExecuting.set(false)
    }

    override fun connectionGap(): Long {
        return 0
    }

    /**
     * Nothing is sent here, so a ping has no effect on this connection.
     */
    override fun ping() {
    }
}
