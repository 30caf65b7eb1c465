/*
 * Keeps three concurrent maps that share the same AbsChannelUrl keys: a connect protocol that
 * receives connection state callbacks, a connection, and a message handler for each channel.
 * startConnectLoop fills all three for one url and starts the connection; stopConnectLoop and
 * stopAllConnectLoop empty them and stop the connections. State changes and incoming bodies go
 * either to every protocol, or to the first entry whose connectUrl() equals a given connect url
 * string.
 */
package com.common.support.firebreak.channel

import com.common.support.firebreak.OnReceiveMessageListener
import com.common.support.firebreak.channel.origin.OriginChannelConnection
import java.util.concurrent.ConcurrentHashMap

/**
 * Description:Channel管理器
 */
class ChannelManager {

    /**
     * Callback targets for state changes, read by each of the change methods below.
     */
    private val channelConnectProtocols =
        ConcurrentHashMap<AbsChannelUrl, BaseChannelConnectProtocol>()

    private val channelConnections =
        ConcurrentHashMap<AbsChannelUrl, BaseChannelConnection>()

    /**
     * Handlers that receive raw message bodies, matched by connect url in onReceiveChannelMessage.
     */
    private val channelMessageReceiveHandlers =
        ConcurrentHashMap<AbsChannelUrl, ChannelMessageReceiveHandler>()

    /**
     * Each add method overwrites any entry already stored under an equal key.
     */
    fun addChannelConnectProtocol(
        channelUrl: AbsChannelUrl,
        channelConnectProtocol: BaseChannelConnectProtocol
    ) {
        channelConnectProtocols[channelUrl] = channelConnectProtocol
    }

    fun addChannelConnection(
        channelUrl: AbsChannelUrl,
        channelConnection: BaseChannelConnection
    ) {
        channelConnections[channelUrl] = channelConnection
    }

    fun addChannelMessageReceiveHandler(
        channelUrl: AbsChannelUrl,
        channelMessageReceiveHandler: ChannelMessageReceiveHandler
    ) {
        channelMessageReceiveHandlers[channelUrl] = channelMessageReceiveHandler
    }

    /**
     * Passes one state to every registered protocol. DISCONNECTED receives both code and message,
     * CLOSED receives only code, and any other state does nothing.
     */
    fun changeAllChannelConnectState(
        channelConnectState: ChannelConnectState,
        code: Int = 0,
        message: String = ""
    ) {
        when (channelConnectState) {
            ChannelConnectState.CONNECTING -> {
                channelConnectProtocols.forEach { (_, channelConnectProtocol) ->
                    channelConnectProtocol.onConnecting()
                }
            }

            ChannelConnectState.CONNECTED -> {
                channelConnectProtocols.forEach { (_, channelConnectProtocol) ->
                    channelConnectProtocol.onConnected()
                }
            }

            ChannelConnectState.DISCONNECTED -> {
                channelConnectProtocols.forEach { (_, channelConnectProtocol) ->
                    channelConnectProtocol.onDisconnected(
                        code = code,
                        message = message
                    )
                }
            }

            ChannelConnectState.CLOSED -> {
                channelConnectProtocols.forEach { (_, channelConnectProtocol) ->
                    channelConnectProtocol.onClosed(
                        code = code
                    )
                }
            }

            else -> {

            }
        }
    }

    /**
     * Unlike the per-url variants below, the failure goes to every protocol.
     */
    fun changeAllChannelConnectStateWhenConnectionFailed(
        throwable: Throwable,
        code: Int,
        message: String
    ) {
        channelConnectProtocols.forEach { (_, channelConnectProtocol) ->
            channelConnectProtocol.onConnectionFailed(
                throwable = throwable,
                code = code,
                message = message
            )
        }
    }

    /**
     * The forEach used here is Kotlin's inline one, so return leaves the whole method after the
     * first protocol whose connectUrl() equals the string. If several keys share that url, the one
     * reached depends on the map's iteration order; with no match, nothing is called.
     */
    fun changeChannelConnectStateWhenClosed(
        connectUrl: String
    ) {
        channelConnectProtocols.forEach { (channelUrl, channelConnectProtocol) ->
            if (channelUrl.connectUrl() == connectUrl) {
                // Closed is always reported here with the fixed code 1000.
                channelConnectProtocol.onClosed(
                    code = 1000
                )
                return
            }
        }
    }

    fun changeChannelConnectStateWhenConnectionFailedAndDisconnected(
        connectUrl: String,
        throwable: Throwable,
        code: Int,
        message: String
    ) {
        channelConnectProtocols.forEach { (channelUrl, channelConnectProtocol) ->
            if (channelUrl.connectUrl() == connectUrl) {
                // Failure is reported before the disconnect, so for one event the protocol sees
                // both callbacks, in that order.
                channelConnectProtocol.onConnectionFailed(
                    throwable = throwable,
                    code = code,
                    message = message
                )
                channelConnectProtocol.onDisconnected(
                    code = code,
                    message = message
                )
                return
            }
        }
    }

    fun changeChannelConnectStateWhenDisconnected(
        connectUrl: String,
        code: Int,
        message: String
    ) {
        channelConnectProtocols.forEach { (channelUrl, channelConnectProtocol) ->
            if (channelUrl.connectUrl() == connectUrl) {
                channelConnectProtocol.onDisconnected(
                    code = code,
                    message = message
                )
                return
            }
        }
    }

    fun getChannelConnectProtocol(channelUrl: AbsChannelUrl): BaseChannelConnectProtocol? =
        channelConnectProtocols[channelUrl]

    fun getChannelConnection(channelUrl: AbsChannelUrl): BaseChannelConnection? =
        channelConnections[channelUrl]

    fun getChannelMessageReceiveHandler(channelUrl: AbsChannelUrl): ChannelMessageReceiveHandler? =
        channelMessageReceiveHandlers[channelUrl]

    /**
     * Delivers a raw body to the first handler whose key matches connectUrl. With no match, for
     * example after stopConnectLoop removed the handler, the body is dropped.
     */
    fun onReceiveChannelMessage(
        connectUrl: String,
        body: ByteArray
    ) {
        channelMessageReceiveHandlers.forEach { (channelUrl, channelMessageReceiveHandler) ->
            if (channelUrl.connectUrl() == connectUrl) {
                channelMessageReceiveHandler.handleMessage(
                    connectUrl = connectUrl,
                    message = body
                )
                return
            }
        }
    }

    fun removeAllChannelConnectProtocol() {
        channelConnectProtocols.clear()
    }

    fun removeAllChannelConnection() {
        channelConnections.clear()
    }

    fun removeAllChannelMessageReceiveHandler() {
        channelMessageReceiveHandlers.clear()
    }

    fun removeChannelConnectProtocol(channelUrl: AbsChannelUrl): BaseChannelConnectProtocol? =
        channelConnectProtocols.remove(channelUrl)

    fun removeChannelConnection(channelUrl: AbsChannelUrl): BaseChannelConnection? =
        channelConnections.remove(channelUrl)

    fun removeChannelMessageReceiveHandler(channelUrl: AbsChannelUrl): ChannelMessageReceiveHandler? =
        channelMessageReceiveHandlers.remove(channelUrl)

    /**
     * Registers or replaces the protocol and handler for one channel and makes sure a connection
     * exists for it. The new ChannelPulseReceiver goes to the handler and, on the pulse branch, to
     * a newly built ChannelConnection, so those two share it; a connection that already exists
     * keeps the receiver it was built with.
     */
    fun startConnectLoop(
        channelType: ChannelType,
        channelName: String,
        connectUrl: String,
        channelConfigAdapter: ChannelConfigAdapter,
        channelConnectProtocol: BaseChannelConnectProtocol,
        onReceiveMessageListener: OnReceiveMessageListener
    ) {
        val channelUrl = ChannelUrl(
            channelName = channelName,
            currentConnectUrl = connectUrl
        )

        val channelPulseReceiver =
            ChannelPulseReceiver()

        // Carry over the state of a protocol already registered for this url
        getChannelConnectProtocol(channelUrl)?.let {
            // This has to happen before the put below, because after it the lookup would return
            // the new protocol itself.
            channelConnectProtocol.channelConnectState = it.channelConnectState
        }

        channelConnectProtocols[channelUrl] = channelConnectProtocol

        channelMessageReceiveHandlers[channelUrl] =
            ChannelMessageReceiveHandler(
                onReceiveMessageListener = onReceiveMessageListener,
                channelPulseReceiver = channelPulseReceiver,
                channelConfigAdapter = channelConfigAdapter
            )

        // NONE builds an OriginChannelConnection with no pulse receiver or config; every other
        // strategy builds a ChannelConnection that gets both.
        when (channelConfigAdapter.channelPulseStrategy) {
            ChannelPulseStrategy.NONE -> {
                // apply returns the non-null connection, so the run block executes only when no
                // connection is stored for this key; it then puts a new connection in the map and
                // starts it.
                getChannelConnection(channelUrl)?.apply {
                    if (isWorking())
                        start()
                } ?: run {
                    channelConnections[channelUrl] = OriginChannelConnection(
                        logTag = channelConnectProtocol.getTag(),
                        channelType = channelType,
                        channelUrl = channelUrl
                    ).apply {
                        start()
                    }
                }
            }

            else -> {
                getChannelConnection(channelUrl)?.apply {
                    if (!isWorking())
                        start()
                } ?: run {
                    channelConnections[channelUrl] = ChannelConnection(
                        logTag = channelConnectProtocol.getTag(),
                        channelType = channelType,
                        channelUrl = channelUrl,
                        channelPulseReceiver = channelPulseReceiver,
                        channelConfigAdapter = channelConfigAdapter
                    ).apply {
                        start()
                    }
                }
            }
        }
    }

    /**
     * Protocols and handlers are removed first, so state callbacks and messages that arrive while
     * connections stop find no target. Then each connection is stopped before that map is cleared.
     */
    fun stopAllConnectLoop() {
        removeAllChannelConnectProtocol()
        removeAllChannelMessageReceiveHandler()

        channelConnections.forEach { (_, channelConnection) ->
            channelConnection.stop()
        }

        removeAllChannelConnection()
    }

    /**
     * Same order for a single key; the connection is stopped only if one was registered.
     */
    fun stopConnectLoop(channelUrl: AbsChannelUrl) {
        removeChannelConnectProtocol(channelUrl)
        removeChannelMessageReceiveHandler(channelUrl)
        removeChannelConnection(channelUrl)?.apply {
            stop()
        }
    }
}
