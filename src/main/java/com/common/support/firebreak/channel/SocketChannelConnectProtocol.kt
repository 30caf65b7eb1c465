package com.common.support.firebreak.channel

/**
 * 定义 SocketChannel 连接协议
 */
open class SocketChannelConnectProtocol : BaseChannelConnectProtocol()
