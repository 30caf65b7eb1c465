/*
 * Sends each request down the chain and, on an IOException or a status of 500 or above, points it
 * at a backup host from GatewayDomainManager and tries again, up to a limit set from the host list
 * for 2006. intercept works out that limit and starts the tail-recursive
 * interceptWithDomainSwitch, which calls switchDomain before each retry. When ProxyHostManager
 * reports proxy mode for 2006, the request goes through FireBreakInterceptor instead, both before
 * the first attempt and again once the retries are used up. A 200 stores the host in RoomSp and
 * reports it connected, while other codes and IOExceptions report it failed.
 */
package com.norrira.ludochat.network

import com.raldelor.logtools.LogTools
import com.common.support.firebreak.http.FireBreakInterceptor
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.logInfo
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.games.common.manager.ProxyHostManager
import gateway.GatewayDomainManager
import com.norrira.ludochat.R
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import com.norrira.ludochat.ext_fun.logError

/**
 * 域名切换拦截器
 */
class DomainSwitchInterceptor : Interceptor {

    /**
     * One instance serves every call of this interceptor and is used on both proxy paths.
     */
    private val fireBreakInterceptor = FireBreakInterceptor()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        val domain = url.scheme + "://" + url.host
        val hostList = GatewayDomainManager.getHostList(2006)
        val total = hostList.size
        // The current host is not counted as a switch target when it is in the list: with 3 hosts
        // including the current one, loopCount is 2, giving 3 attempts in all.
        val loopCount = if (GatewayDomainManager.containsHost(2006, domain)) total - 1 else  total
        LogTools.logDebug("DomainSwitch") {
            var hosts = ""
            for (host in hostList) {
                hosts = "$hosts $host ,"
            }
            "hostList：${hosts}, hostList.size：${total}, loopSize：${loopCount}"
        }
        // Starts at switch count 0, because the first attempt is not a switch.
        return interceptWithDomainSwitch(request, chain, 0, loopCount)
    }

    /**
     * Each retry is a self-call in return position, so Kotlin compiles it into a loop and the
     * number of retries does not grow the stack.
     */
    private tailrec fun interceptWithDomainSwitch(request: Request, chain: Interceptor.Chain, switchCount: Int, maxSwitchCount: Int): Response {
        try {
            // Any Throwable while checking proxy mode or running the proxied request ends in the
            // local 403 response instead of propagating.
            if (ProxyHostManager.getInstance().isBizProxied(2006)) {
                LogTools.logDebug("DomainSwitch") { "代理开启中 ，直接代理发起 api 请求" }
                logError { ProxyHostManager.getInstance().logDomainDetail(2006, "网关API 域名列表失效，开启代理模式") }
                return fireBreakInterceptor.intercept(chain, request)
            }
        } catch (e: Throwable) {
            LogTools.logDebug("DomainSwitch"){"代理开启异常"}
            return errorResponse(chain)
        }

        var response: Response? = null
        var throwable: IOException? = null
        var canSwitch: Boolean
        try {
            LogTools.logDebug("DomainSwitch"){"请求URL：${request.url}"}
            response = chain.proceed(request)

            if (response.code == 200) {
                val domainUrl = request.url
                val host = domainUrl.scheme + "://" + domainUrl.host
                LogTools.logDebug("DomainSwitch"){"domainName:${RoomSp.getGatewayApiSp2()}"}
                // Writes only when the stored host differs, so repeated successes on the same host
                // do not rewrite it.
                if (RoomSp.getGatewayApiSp2() != host) {
                    RoomSp.setGatewayApiSp(host)
                    LogTools.logDebug("DomainSwitch"){"保存到SP domainName:${RoomSp.getGatewayApiSp2()}"}
                }
                ProxyHostManager.getInstance().onAddressConnected(
                    2006,
                    domainUrl.scheme + "://" + domainUrl.host
                )
            } else {
                ProxyHostManager.getInstance()
                    .logDomainDetail(
                        2006,
                        "域名请求失败，code:" + response.code + "， host:" + request.url.scheme + "://" + request.url.host
                    )
                val domainUrl = request.url
                ProxyHostManager.getInstance().onAddressFailed(
                    2006,
                    domainUrl.scheme + "://" + domainUrl.host
                )
            }

            // Only 5xx codes and I/O failures lead to a switch; any other non-200 code is reported
            // as failed but returned to the caller unchanged.
            canSwitch = response.code >= 500
        } catch (e: IOException) {
            throwable = e
            val domainUrl = request.url
            ProxyHostManager.getInstance().logDomainDetail(
                2006,
                "域名请求失败, msg:" + e.message + ", host:" + domainUrl.scheme + "://" + domainUrl.host
            )
            ProxyHostManager.getInstance().onAddressFailed(
                2006,
                domainUrl.scheme + "://" + domainUrl.host
            )
            canSwitch = true
        }
        if (canSwitch && switchCount < maxSwitchCount) {
            // The discarded response must be closed before retrying, otherwise OkHttp does not
            // release its connection.
            response?.close()
            val newRequest = switchDomain(request)
            return interceptWithDomainSwitch(newRequest, chain, switchCount + 1, maxSwitchCount)
        }

        if (throwable != null) {
            ("No IP address available, message: " + throwable.message).logInfo("DomainSwitch")
        }

        // Proxy mode is checked a second time here; when it is on, the last response is dropped
        // and the current request, which may already carry a switched host, goes through
        // FireBreakInterceptor.
        return try {
            if (ProxyHostManager.getInstance().isBizProxied(2006)) {
                LogTools.logDebug("DomainSwitch"){"代理发起 api 请求"}
                logError { ProxyHostManager.getInstance().logDomainDetail(2006, "网关API 域名列表失效，开启代理模式") }
                response?.close()
                fireBreakInterceptor.intercept(chain, request)
            } else {
                // response is null only when the last attempt threw, so in that case the caller
                // receives the local 403.
                response ?: errorResponse(chain)
            }
        } catch (e: IOException) {
            ("The gateway proxy is invalid, message: " + e.message).logInfo("DomainSwitch")
            errorResponse(chain)
        }
    }

    /**
     * When no backup host comes back (an empty string), the request is returned unchanged and the
     * next attempt repeats the same host.
     */
    fun switchDomain(request: Request): Request {
        val url = request.url
        val oldDomain = url.scheme + "://" + url.host
        val newDomain =  GatewayDomainManager.getBackupHost(2006, oldDomain)
        logError { ProxyHostManager.getInstance().logDomainDetail(
            2006,
            "网关API请求失败，域名：$oldDomain\n" +
                    "重新发起请求，新域名：$newDomain"
        ) }
        var newRequest = request
        if (newDomain.isNotEmpty()) {
            val newUrl = url.newBuilder()
                .host(
                    newDomain.replace(
                        "https://",
                        ""
                    )
                )
                .build()
            LogTools.logDebug("DomainSwitch"){"GatewayBackup -> newRequest 切换后域名newUrl:${newUrl.toUrl()}"}
            "接口发生域名切换 url: $newUrl".logInfo("DomainSwitch")
            newRequest = request.newBuilder()
                .url(newUrl) //写入新的域名
                .build()
        }
        return newRequest
    }

    /**
     * Built locally without any network call: code 403, a localized message and a plain-text body,
     * attached to the chain's original request rather than to any switched one.
     */
    private fun errorResponse(chain: Interceptor.Chain): Response {
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_2)
            .code(403)
            .message(getStringById(R.string.room_network_request_failed))
            .body("Error occurred".toResponseBody("text/plain; charset=utf-8".toMediaType()))
            .build()
    }

}
