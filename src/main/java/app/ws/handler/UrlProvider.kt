package app.ws.handler

import app.ws.client.SocketClient

/**
 *
 * url策略相关
 */
interface UrlProvider {

    /**
     *
     * 返回下一次连接使用的url
     */
    fun getNextUrl(connectId: String, sourceUrl: String, lastUseUrl: String, retry: Int): String

    /**
     * 获取 header 的 map
     */
    fun getHeaders(
        connectId: String,
        sourceHeaders: Map<String, String>?,
        sourceUrl: String,
        mapUseUrl: String,
        retry: Int
    ): Map<String, String>

    /**
     * 创建一个 client
     */
    fun createClient(
        connectId: String,
        sourceUrl: String,
        mapUseUrl: String,
        retry: Int
    ): SocketClient
}
