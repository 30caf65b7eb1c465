/*
 * Adds gateway and client headers to every POST request that passes through OkHttp, signs them,
 * and swaps in a new body, while other methods continue unchanged. encryptRequest builds one
 * header map, and sortParamNoKey turns that map into the signed string. It then passes that
 * string, the raw body bytes and the server time to Zeus.signWithHmac. The request is rebuilt with
 * the headers from that result, then the same map's values, and the returned encryptedPostBody as
 * its body. The map sent must match the map signed, so any header added there changes both.
 */
package com.norrira.ludochat.network

import android.os.Build
import com.raldelor.logtools.LogTools
import com.common.support.zeus.Zeus
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.toHeaderValue
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import app.game.ServiceRegistry
import com.norrira.game.base.utils.LocaleUtils
import app.util2.ServerTimeUtils
/**
 * 给 POST 请求添加网关验签头并加密请求体。
 */
class RequestGatewayInterceptor(
    private val mContentType: String = "application/json"
) : Interceptor {

    companion object {
        // 统一定义 header Key
        private const val KEY_AUTHENTICATION = "N-Authentication"
        private const val KEY_GATEWAY_ID = "N-GatewayID"
        private const val KEY_CONTENT_TYPE = "N-Content-Type"

        //gRPC Header Keys
        private const val KEY_AUTH_REGION = "N-Grpc-Auth-Region"
        private const val KEY_AUTH_V = "N-Grpc-Auth-V"
        private const val KEY_AUTH_P = "N-Grpc-Auth-P"
        private const val KEY_AUTH_USER_ID = "N-Grpc-Auth-UserId"
        private const val KEY_AUTH_COUNTRY = "N-Grpc-Auth-Country"
        private const val KEY_AUTH_CHANNEL_PACKAGE = "N-Grpc-Auth-ChannelPackage"
        private const val KEY_AUTH_MJ = "N-Grpc-Auth-MJ"
        private const val KEY_AUTH_DETAILED_VERSION = "N-Grpc-Auth-DetailedVersion"
        private const val KEY_AUTH_DEVICE = "N-Grpc-Auth-Device"
    }

    /**
     * Only POST requests are rewritten; any other request is rebuilt from the original unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder()

        return if (originalRequest.method == "POST") {
            // 如果是 POST 请求 尝试加密请求
            chain.proceed(encryptRequest(originalRequest))
        } else {
            // 其他请求方法 原样继续
            chain.proceed(newRequest.build())
        }
    }

    /**
     * 对 POST 请求加密
     */
    fun encryptRequest(originalRequest: Request): Request {

        LogTools.logDebug("userCountry") { "国家id: ${ServiceRegistry.getInstance().userSession.getCountry()}" }

        // Missing gateway login data becomes empty strings rather than dropped headers; values are
        // Any because KEY_AUTH_MJ holds the Int 0, converted with toString when signed and sent.
        val headerMap = mutableMapOf(
            KEY_AUTHENTICATION to (AccountManager.getGatewayLoginModel()?.n_Authentication ?: ""),
            KEY_GATEWAY_ID to (AccountManager.getGatewayLoginModel()?.n_GatewayID ?: ""),
            KEY_CONTENT_TYPE to mContentType,
            KEY_AUTH_REGION to LocaleUtils.getRegion().toString(),
            KEY_AUTH_V to "36",
            KEY_AUTH_P to "2",
            KEY_AUTH_USER_ID to AccountManager.selfUid,
            KEY_AUTH_COUNTRY to ServiceRegistry.getInstance().userSession.getCountry(),
            KEY_AUTH_CHANNEL_PACKAGE to ServiceRegistry.getInstance().getAppConfig().getChannelPackage(),
            KEY_AUTH_MJ to 0,
            KEY_AUTH_DETAILED_VERSION to ServiceRegistry.getInstance().getAppConfig().getVersionPrefix() + "_" + ServiceRegistry.getInstance().getAppConfig().appVersion,
            KEY_AUTH_DEVICE to Build.BRAND + "_" + Build.MODEL.toHeaderValue()
        )
        // 获取业务数据
        val buffer = Buffer()
        // With no body nothing is written, so byteArray is empty and is still signed.
        originalRequest.body?.writeTo(buffer) // 读取请求体
        val byteArray = buffer.readByteArray()// 读取请求体的字节数据

        // 生成签名所需数据
        var path =
            originalRequest.url.scheme + "://" + originalRequest.url.host
        val path1 = originalRequest.url.toString().replace(path, "");
        // Header values sorted by key, then the path, e.g. "...&/v1/send?x=1".
        val dataToSign = sortParamNoKey(headerMap) + path1
        LogTools.logDebug("mira") { "生成签名的数据路径: $path1" }
        // 生成签名
        val data = Zeus.signWithHmac(dataToSign.toByteArray(), byteArray, ServerTimeUtils.currentServerTimeMillis(), true)

        // 构建加密后的请求体
        val safeBody = data.encryptedPostBody.toRequestBody(originalRequest.body?.contentType())

        val requestBuilder = originalRequest.newBuilder()
        val headers = data.headers()
        // addHeader appends, so a name already on the request is sent twice, not replaced.
        for (e in headers.keys) {
            headers[e]?.let { requestBuilder.addHeader(e, it) }
        }
        for (e in headerMap.entries) {
            requestBuilder.addHeader(e.key, e.value.toString());
        }
        // Always sends as POST with the new body, even if the original body was null.
        return requestBuilder.post(safeBody).build()
    }


    // 按 key 排序后只拼接 value
    fun sortParamNoKey(headerMap: Map<String, Any>): String {
        // Sorts by key in case-sensitive string order and ends with "&", e.g. {"B" to 2, "A" to
        // "x"} gives "x&2&"; an empty map gives "&".
        return headerMap.entries.sortedBy { it.key }
            .joinToString("&", postfix = "&") { it.value.toString() }
    }

}
