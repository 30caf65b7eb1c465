/*
 * Logs each HTTP exchange after it completes: intercept runs the request first, then logApiCall
 * gathers URL, method, headers, both bodies and the response's JSON "code" into an ApiNetLogEntity
 * for ApiLogger.logApi. For gateway requests the logged request body is the Zeus.xorDecrypt output
 * keyed by the X-Hera header.
 */
package com.norrira.ludochat.network

import app.log2.ApiLogger
import com.common.support.zeus.Zeus
import com.norrira.games.service.entity.ApiNetLogEntity
import okio.Buffer
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.nio.charset.Charset
import ui.FeatureFlags

/**
 * API 网络日志拦截器
 * 记录请求和响应的详细信息
 *
 * @param gatewayAttached 是否为网关api请求
 */
class ApiLogInterceptor(val gatewayAttached: Boolean) : Interceptor {

    companion object {
        fun create(gatewayAttached: Boolean): ApiLogInterceptor? {
            // Returns null when featureC is on, so callers adding it to a client have to handle
            // the null.
            return if (!FeatureFlags.featureC) ApiLogInterceptor(gatewayAttached) else null
        }
    }


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(chain.request())
        // runCatching keeps a logging failure from replacing the real response, which is returned
        // either way; exceptions from proceed are not caught.
        runCatching {
            logApiCall(gatewayAttached, request, response)
        }
        return response
    }

    private fun logApiCall(gatewayAttached: Boolean, request: Request, response: Response) {
        ApiLogger.logApi {
            val urlStr = request.url.toString()
            val method = request.method
            val header = request.headers.toString()

            val buffer = Buffer()
            request.body?.writeTo(buffer)
            val requestBodyString = buffer.readUtf8()
            var body = requestBodyString

            var responseBodyString = ""
            if (gatewayAttached) {
                val hera = request.header("X-Hera").orEmpty()
                body =
                    String(
                        Zeus.xorDecrypt(requestBodyString, hera),
                        Charset.defaultCharset()
                    )
            }

            response.body?.let { responseBody ->

                val source = responseBody.source()
                // Requesting Long.MAX_VALUE buffers the whole body, and reading a clone of the
                // buffer leaves the original bytes unread, so the caller can still consume the
                // body.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                responseBodyString = buffer.clone().readUtf8()
            }

            // 解析响应体中的 code 字段
            val responseCode = runCatching {
                // Null when the body is empty, not JSON or lacks an integer "code"; apiCode then
                // records 0.
                JSONObject(responseBodyString).getInt("code")
            }.getOrNull()


            // As the lambda's last expression, this entity is what the block gives back to
            // ApiLogger.logApi.
            ApiNetLogEntity().apply {
                httpCode = response.code
                apiCode = responseCode ?: 0
                name = urlStr
                requestMethod = method
                requestHead = header
                requestBody = body
                responseBody = responseBodyString
            }
        }
    }
}
