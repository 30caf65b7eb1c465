/*
 * Replaces the response body with Zeus.xorDecrypt of its text, keyed by the original request's
 * X-Hera header. Every 200 response is decrypted, and other status codes are too while
 * FeatureFlags.featureC is off; with featureC on, non-200 responses pass through unchanged.
 */
package com.norrira.ludochat.network

import com.common.support.zeus.Zeus
import java.nio.charset.Charset
import ui.FeatureFlags
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 用于解密网关响应体
 */
class CommonParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()

        val response = chain.proceed(chain.request())

        return if (response.code == 200)
            return decryptBody(response, originRequest)
        else if (!FeatureFlags.featureC)
            decryptBody(response, originRequest)
        else
            response
    }

    private fun decryptBody(response: Response, originRequest: Request): Response {
        var response1 = response

        // body.bytes() consumes the original body, so the response is rebuilt around the decrypted
        // text with the same content type; a null body leaves the response as it was.
        response1.body?.let { body ->
            val bytes = body.bytes()
            val responseBody = String(
                bytes,
                Charset.defaultCharset()
            )
            val hera = originRequest.header("X-Hera").orEmpty()
            response1 = response1.newBuilder()
                .body(
                    Zeus
                        .xorDecrypt(responseBody, hera)
                        .toResponseBody(response1.body?.contentType())
                )
                .build()
        }
        return response1
    }
}
