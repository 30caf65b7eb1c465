/*
 * Sends each gateway request through the configured host list. It moves to the next host after an
 * IOException or an HTTP status of 500 or above, and stops at the first response below 500 or when
 * the attempt budget runs out. intercept sizes the budget from HostConfig2; requestWithRetry runs
 * the loop, rewriteHost swaps only the URL's host and closeResponse releases each discarded
 * response. Every attempt reports its host's outcome to ProxyHostManager, and a 200 also stores
 * the host in CachePrefs.gatewayApiSp. Whenever ProxyHostManager reports proxying for 2006,
 * FireBreakInterceptor sends the request instead.
 */
package com.norrira.ludochat.network

import analytics.RoomTag2
import analytics.SailfishLogger
import app.domain.config.CachePrefs
import com.raldelor.logtools.LogTools
import com.common.support.firebreak.http.FireBreakInterceptor
import com.norrira.games.common.manager.ProxyHostManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.runInRelease
import com.norrira.ludochat.ext_fun.shortMessage
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 网关接口域名路由拦截器
 *
 * 职责：
 * 1. 获取可用域名列表，按顺序尝试请求
 * 2. 请求失败(HTTP 500+/IOException)时切换到下一个域名重试
 * 3. 代理开启时，交由 FireBreakInterceptor 发起请求
 */
class RetryInterceptor() : Interceptor {

    private val fireBreak: FireBreakInterceptor = FireBreakInterceptor()

    override fun intercept(originChain: Interceptor.Chain): Response {
        val request = originChain.request()
        val requestUrl = request.url
        // Only scheme and host are checked against the host list; port and path play no part.
        val requestHost = "${requestUrl.scheme}://${requestUrl.host}"

        // 1. 获取可用域名列表，循环次数不包含当前请求的域名
        val hostList: Array<String> = HostConfig2.getAllHosts(2006)
        val hostLength = hostList.size
        // Attempts total loopSize + 1. With three hosts including the request's own, loopSize is 2
        // and indexes 0, 1 and 2 give three requests. If the request's host is not listed,
        // loopSize is 3 and up to four requests go out, the first to the unlisted host.
        val loopSize = if (HostConfig2.containsHost(2006, requestHost)) {
            hostLength - 1  // 当前域名在列表中，循环次数减1
        } else {
            hostLength  // 当前域名不在列表中，使用原长度
        }
        LogTools.logError(DOMAIN_TAG) { hostListLog(hostList, hostLength, loopSize) }

        return requestWithRetry(request, originChain, 0, loopSize)
    }

    /**
     * 带重试的请求执行
     *
     * 内部重试通过 rewriteHost 替换目标域名
     */
    private fun requestWithRetry(
        request: Request,
        originChain: Interceptor.Chain,
        startLoopIndex: Int,
        loopSize: Int
    ): Response {
        // Hold the last attempt's state for after the loop: lastHost for the log, ioException to
        // tell whether the final try threw, and lastResponse as the fallback result.
        var currentRequest = request
        var currentLoopIndex = startLoopIndex
        var lastHost = ""
        var ioException: Throwable? = null
        var lastResponse: Response? = null

        while (true) {
            // 检查代理状态
            try {
                // Checked before every attempt, so proxying switched on mid-retry takes over at
                // the next try, sending the current, possibly rewritten, request through
                // fireBreak.
                if (ProxyHostManager.getInstance().isBizProxied(2006)) {
                    LogTools.logError(DOMAIN_TAG) { proxyEnabledLog() }
                    runInRelease { reportProxyMode() }
                    return fireBreak.intercept(originChain, currentRequest)
                }
            } catch (e: Throwable) {
                // Any throwable from the proxy check or from fireBreak ends the retries with the
                // synthetic 403 from errorResponse.
                LogTools.logError(DOMAIN_TAG) { proxyErrorLog() }
                return errorResponse(originChain)
            }

            val curUrl = currentRequest.url
            lastHost = "${curUrl.scheme}://${curUrl.host}"
            ioException = null
            var httpSuc = false
            lastResponse = null
            try {
                LogTools.logError(DOMAIN_TAG) { requestUrlLog(currentRequest) }
                lastResponse = originChain.proceed(currentRequest)
                if (lastResponse.code == 200) {
                    LogTools.logError(DOMAIN_TAG) { domainNameLog() }
                    val cache = CachePrefs
                    // The preference is written only when the host differs from the stored one.
                    if (cache.gatewayApiSp != lastHost) {
                        cache.gatewayApiSp = lastHost
                        LogTools.logError(DOMAIN_TAG) { saveDomainLog() }
                    }
                    ProxyHostManager.getInstance().onAddressConnected(2006, lastHost)
                } else {
                    ProxyHostManager.getInstance().logDomainDetail(
                        2006,
                        "域名请求失败，code:${lastResponse.code}， host:$lastHost"
                    )
                    ProxyHostManager.getInstance().onAddressFailed(2006, lastHost)
                }
                // Any status under 500 ends the loop even when it is not 200. A 404, for example,
                // is reported to ProxyHostManager as a failed address, yet it is returned without
                // trying other hosts.
                httpSuc = lastResponse.code < 500
            } catch (ie: IOException) {
                ioException = ie
                ProxyHostManager.getInstance().logDomainDetail(
                    2006,
                    "域名请求失败, msg:${ie.message}, host:$lastHost"
                )
                ProxyHostManager.getInstance().onAddressFailed(2006, lastHost)
            }
            // The response that ends the loop stays open because it may be the result. A final 5xx
            // response is returned as it stands unless proxying has taken over.
            if (httpSuc || currentLoopIndex >= loopSize) {
                break
            }
            // Each discarded response is closed before the next attempt to free its connection;
            // after an IOException it is null and nothing is closed.
            closeResponse(lastResponse)
            currentRequest = rewriteHost(currentRequest)
            currentLoopIndex++
        }


        // 所有域名尝试失败时记录日志；代理开启时由 FireBreakInterceptor 发起请求
        ioException?.let {
            // Logged only when the last attempt threw; a final 5xx response logs nothing here.
            val message = "No IP address available, " +
                "curDomain:$lastHost, loopSize$loopSize, message: ${it.shortMessage()}"
            SailfishLogger.debug(RoomTag2.domainSwitch) { noIpLog(message) }
        }

        return try {
            // Proxying is checked again after the loop; if it is now on, the last response is
            // closed and the current request goes to fireBreak.
            if (ProxyHostManager.getInstance().isBizProxied(2006)) {
                LogTools.logError(DOMAIN_TAG) { proxyRequestLog() }
                runInRelease { reportProxyRequest() }
                closeResponse(lastResponse)
                fireBreak.intercept(originChain, currentRequest)
            } else {
                // lastResponse is null only when the final attempt threw, which then yields the
                // synthetic 403.
                lastResponse ?: errorResponse(originChain)
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other throwables from the proxy check or fireBreak
            // reach the caller.
            SailfishLogger.warn(RoomTag2.domainSwitch) { invalidProxyLog("The gateway proxy is invalid, message: ${e.shortMessage()}") }
            errorResponse(originChain)
        }
    }

    /**
     * 切换请求URL到下一个域名
     *
     * @param originRequest 原始请求
     * @return 修改后的请求（如果无法切换则返回原请求）
     */
    private fun rewriteHost(originRequest: Request): Request {
        val originalUrl = originRequest.url
        val currentDomain = "${originalUrl.scheme}://${originalUrl.host}"

        // 获取下一个可用域名
        val newDomain = HostConfig2.getNextHost(
            2006, currentDomain,
        )
        runInRelease {
            // 记录线路切换日志
            ProxyHostManager.getInstance().logDomainDetail(
                2006,
                "网关API请求失败，域名：$currentDomain\n重新发起请求，新域名：$newDomain"
            )
        }
        // An empty next host leaves the request unchanged, so the following attempt hits the same
        // host again.
        if (newDomain.isEmpty()) {
            return originRequest
        }

        // 构建新的URL（只替换主机部分，保留路径和参数）
        val newUrl = originalUrl.newBuilder()
            .host(newDomain.replace("https://", ""))
            .build()
        LogTools.logError(DOMAIN_TAG) { newUrlLog(newUrl) }

        SailfishLogger.info(RoomTag2.domainSwitch) { domainSwitchLog(newUrl) }

        // 返回新的请求
        return originRequest.newBuilder().url(newUrl).build()
    }

    /**
     * 安全关闭Response，释放Socket连接
     */
    private fun closeResponse(response: Response?) {
        // runCatching keeps a failing close from stopping the retry loop; the failure is only
        // logged.
        runCatching {
            response?.close()
            LogTools.logDebug(DOMAIN_TAG) { closeResponseLog() }
        }.onFailure { e ->
            LogTools.logInfo(DOMAIN_TAG) { closeErrorLog(e) }
        }
    }

    /**
     * 创建错误响应（请求执行失败时兜底使用）
     */
    private fun errorResponse(originChain: Interceptor.Chain): Response {
        // The synthetic response carries the chain's original request, not a rewritten one, with
        // code 403, a localized failure message and a plain-text body.
        return Response.Builder()
            .request(originChain.request())
            .protocol(Protocol.HTTP_2)
            .code(403)
            .message(getString3(R.string.room_network_request_failed))
            .body("Error occurred".toResponseBody("text/plain; charset=utf-8".toMediaType()))
            .build()
    }

    companion object {

        private const val DOMAIN_TAG = "DomainSwitch"

        // region 日志文本
        private fun hostListLog(hostList: Array<String>, hostLength: Int, loopSize: Int): String {
            // Turns ["a", "b"] into " a , b ,", with each host followed by a comma.
            var hostStr = ""
            hostList.forEach { hostStr += " $it ," }
            return "hostList：$hostStr, hostList.size：$hostLength, loopSize：$loopSize"
        }
        private fun closeResponseLog(): String = "关闭异常流：response?.close()"
        private fun closeErrorLog(e: Throwable): String = "response?.close() 异常：${e.message}"
        private fun newUrlLog(newUrl: HttpUrl): String = "GatewayBackup -> newRequest 切换后域名newUrl:${newUrl.toUrl()}"
        private fun domainSwitchLog(newUrl: HttpUrl): String = "接口发生域名切换 url: $newUrl"
        private fun proxyEnabledLog(): String = "代理开启中 ，直接代理发起 api 请求"
        private fun proxyErrorLog(): String = "代理开启异常"
        private fun proxyRequestLog(): String = "代理发起 api 请求"
        private fun requestUrlLog(request: Request): String = "请求URL：${request.url}"
        private fun domainNameLog(): String = """domainName:${CachePrefs.gatewayApiSp}"""
        private fun saveDomainLog(): String = """保存到SP domainName:${CachePrefs.gatewayApiSp}"""
        // endregion
        // region 运行时常量
        private val noIpLog: (String) -> String = { it }
        private val invalidProxyLog: (String) -> String = { it }
        /**
         * reportProxyMode and reportProxyRequest write the same message; they run at the proxy
         * handover inside the loop and after it, respectively.
         */
        private val reportProxyMode: () -> Unit = {
            ProxyHostManager.getInstance().logDomainDetail(
                2006, "网关API 域名列表失效，开启代理模式"
            )
        }
        private val reportProxyRequest: () -> Unit = {
            ProxyHostManager.getInstance().logDomainDetail(
                2006, "网关API 域名列表失效，开启代理模式"
            )
        }
        // endregion
    }
}
