/*
 * WebSocket variant, which the extension mappers route to the WEBSOCKET types.
 */
package com.common.support.firebreak.config

class WebSocketConfig(channelName: String, connectUrl: String, socketType: SocketType) :
    AbsSocketConfig(channelName, connectUrl, socketType)
