/*
 * Plain-socket variant, which toChannelType maps to ChannelType.SOCKET.
 */
package com.common.support.firebreak.config

class SocketConfig(channelName: String, connectUrl: String, socketType: SocketType) :
    AbsSocketConfig(channelName, connectUrl, socketType)
