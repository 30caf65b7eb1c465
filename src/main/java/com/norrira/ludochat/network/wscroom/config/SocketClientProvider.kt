/*
 * Supplies the room socket's connection details for each attempt: the URL, the request headers and
 * a new OkHttp-based client. Early attempts use the source URL. From retry 2 on, the host is
 * replaced by the one HostConfig2 returns after the last used host, and every URL gets /cometv2
 * appended. Headers carry the user id and token, merged over any caller headers, plus a
 * traceparent when trace info exists.
 */
package com.norrira.ludochat.network.wscroom.config

import app.config2.LogFacade
import app.coroutine.RwsLogger
import app.room.trace.EnterRoomTracer2
import app.ws.client.SocketClient
import app.ws.handler.UrlProvider
import com.lanvorio.ws.client.okhttpsc.OkHttpSocketClient
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.domainHost
import com.norrira.ludochat.network.HostConfig2

/**
 * 房间 socket 的 provider 接口实现
 * 1、getNextUrl：返回本次连接使用的 url
 *      * connectId 当前事件id，即相关日志标示
 *      * retry 大于 1 时，根据 lastUseUrl 切换到下一个可用的 host
 *
 * 2、getHeaders：获取每次连接需要的 Header 列表
 *
 * 3、createClient：创建 SocketClient
 */
class SocketClientProvider : UrlProvider {
    private val TAG: String = if (LogFacade.isLoggable()) "RSClientProvider" else ""

    override fun getNextUrl(
        connectId: String,
        sourceUrl: String,
        lastUseUrl: String,
        retry: Int
    ): String {
        var mapUrl = sourceUrl
        // Retries 0 and 1 keep sourceUrl. For retry 2, with lastUseUrl on host A, HostConfig2 is
        // asked for the host that follows A.
        if (retry > 1) {
           val preHost = lastUseUrl.domainHost()
            mapUrl = HostConfig2.getNextHost(2007, preHost)
        }
        // The suffix is added in both branches, after the host is chosen.
        mapUrl = mapUrl.plus("/cometv2")
        RwsLogger.logDebug(TAG) { logMapUrl(connectId, lastUseUrl, retry, mapUrl) }
        return mapUrl
    }

    override fun getHeaders(
        connectId: String,
        sourceHeaders: Map<String, String>?,
        sourceUrl: String,
        mapUseUrl: String,
        retry: Int
    ): Map<String, String> {
        val account = AccountManager
        val userId = account.selfUid.toString()
        // Falls back to an empty token when there is no login info, so the header is always
        // present.
        val token = account.loginInfo?.token?.toString() ?: ""
        var defaultHeaders = mutableMapOf(
            "LR-UserId" to userId,
            "LR-Token" to token
        )
        if (!sourceHeaders.isNullOrEmpty()) {
            // Caller headers go in first and the defaults after them, so LR-UserId and LR-Token
            // override any caller values with the same key. The LinkedHashMap keeps the caller's
            // entries in their original order.
            val mergedHeaders = LinkedHashMap<String, String>()
            mergedHeaders.putAll(sourceHeaders)
            mergedHeaders.putAll(defaultHeaders)
            defaultHeaders = mergedHeaders
        }
        //加入trace信息
        val traceInfo = EnterRoomTracer2.getTraceInfo()
        if (traceInfo != null && traceInfo.isNotEmpty()) {
            // Set after the merge, so it also replaces any traceparent the caller supplied.
            defaultHeaders["traceparent"] = traceInfo
        }
        // Logs only the caller's headers, so the token added here does not appear in this line.
        RwsLogger.logDebug(TAG) { logMapHeaders(connectId, sourceHeaders, sourceUrl, retry) }
        return defaultHeaders
    }

    override fun createClient(
        connectId: String,
        sourceUrl: String,
        mapUseUrl: String,
        retry: Int
    ): SocketClient {
        RwsLogger.logDebug(TAG) { logProviderCall(connectId, sourceUrl, mapUseUrl, retry) }
        // A new client instance is returned on every call, including retries.
        return OkHttpSocketClient()
    }

    companion object {
        internal fun logProviderCall(
            connectId: String,
            originalUrl: String,
            mapUrl: String,
            retryCount: Int
        ): String =
            "providerSocketClient call connectId:$connectId sourceUrl:$originalUrl mapUrl:$mapUrl retry:$retryCount"

        internal fun logMapHeaders(
            connectId: String,
            oldHeaders: Map<String, String>?,
            oldUrl: String,
            retryCount: Int
        ): String =
            "mapHeaders call connectId:$connectId sourceHeaders:$oldHeaders sourceUrl:$oldUrl retry:$retryCount"

        /**
         * Only the domain of lastUseUrl is logged, not its full path.
         */
        internal fun logMapUrl(
            connectId: String,
            lastUseUrl: String,
            retryCount: Int,
            mapUrl: String
        ): String =
            "mapUrl call connectId:$connectId lastUseDomain:${lastUseUrl.domainHost()} retry:$retryCount mapUrl:$mapUrl"
    }
}
