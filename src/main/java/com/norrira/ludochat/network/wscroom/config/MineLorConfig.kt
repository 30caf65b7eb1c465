/*
 * Bundles the URL provider, heartbeat handler, reconnect policy and byte-to-Message converter that
 * the room WebSocket client reads through the ClientConfig interface. Each one defaults to this
 * package's implementation, and callers can replace any of them through the constructor. Each
 * getter returns the stored instance unchanged.
 */
package com.norrira.ludochat.network.wscroom.config

import app.ws.handler.ClientConfig
import app.ws.handler.MessageConverter
import app.ws.handler.ReconnectPolicy
import app.ws.handler.UrlProvider
import app.ws.handler.WebSocketHandler
import com.norrira.proto.Message

/**
 * ws相关配置
 */
class MineLorConfig constructor(
    private val clientProvider: UrlProvider = SocketClientProvider(),
    private val heartbeatProvider: WebSocketHandler<ByteArray, Message> = MineLorHeartbeatProvider,
    private val reconnectProvider: ReconnectPolicy = MineLorReconnectProvider(),
    private val packetConverterProvider: MessageConverter<ByteArray, Message> = ProtoPacketConverter()
) : ClientConfig<ByteArray, Message> {

    override fun getUrlProvider(): UrlProvider = clientProvider

    /**
     * The default handler is a singleton object, so every config built with defaults shares one
     * heartbeat handler and one pong flow.
     */
    override fun getWebSocketHandler(): WebSocketHandler<ByteArray, Message> {
        return heartbeatProvider
    }

    override fun getReconnectPolicy(): ReconnectPolicy = reconnectProvider

    override fun getMessageConverter(): MessageConverter<ByteArray, Message> {
        return packetConverterProvider
    }
}
