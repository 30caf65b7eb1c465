package com.common.support.firebreak.channel

/**
 * 定义 WebSocketChannel 连接协议
 */
open class WebSocketChannelConnectProtocol : BaseChannelConnectProtocol() {

    /**
     * 根据连接地址获取请求头参数
     *
     * @param connectUrl 连接地址
     * @return 请求参数
     */
    open fun getWebSocketHeader(connectUrl: String): Map<String, String> {
        // By default no headers are sent. Subclasses can override this to give headers per URL.
        return mapOf()
    }

}
