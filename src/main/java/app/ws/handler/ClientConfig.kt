/*
 * Supplies one client's converter, reconnect policy, URL provider and handler, all sharing the
 * same IN and OUT types.
 */
package app.ws.handler

interface ClientConfig<IN, OUT> {
    fun getMessageConverter(): MessageConverter<IN, OUT>
    fun getReconnectPolicy(): ReconnectPolicy
    fun getUrlProvider(): UrlProvider
    fun getWebSocketHandler(): WebSocketHandler<IN, OUT>
}
