/*
 * Turns a Retrofit HttpException into log records. From the failed response it recovers the OkHttp
 * request and decrypts its body using a request header value as the key. If the called API
 * method's first parameter is a protobuf message, it parses the decrypted bytes into readable
 * text. logHttpException does this work in a GlobalScope coroutine, then sends an ApiNetLogEntity
 * to ApiLogger and a JSON warning to SailfishLogger.
 */
package com.norrira.ludochat.network

import android.os.Build
import com.common.support.zeus.Zeus
import com.google.protobuf.MessageLite
import com.norrira.games.service.entity.ApiNetLogEntity
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.shortMessage
import com.norrira.ludochat.utils.toJson2
import analytics.RoomTag2
import analytics.SailfishLogger
import app.log2.ApiLogger
import ui.FeatureFlags
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okio.Buffer
import retrofit2.HttpException
import retrofit2.Invocation

class HttpExceptionLog(private val httpException: HttpException) {

    /**
     * Copies the body into an okio Buffer and reads it as UTF-8 text. That text and the X-Hera
     * header value (empty if the header is absent) go to Zeus.xorDecrypt. Returns null when the
     * request has no body.
     */
    private fun Request.readDecryptedBody(): ByteArray? {
        val body = body ?: return null
        val buffer = Buffer()
        body.writeTo(buffer)
        val hexEncodedBody = buffer.readUtf8()
        val hexKey = header("X-Hera")
        return Zeus.xorDecrypt(hexEncodedBody, hexKey.orEmpty())
    }

    /**
     * Retrofit tags each request with an Invocation naming the interface method, and that method's
     * first parameter type selects a parser from ParserRegistry. Returns null for missing bytes,
     * tag or method, for SDK below O (Method.parameters needs API 26), for non-protobuf types, or
     * when no parser is registered.
     */
    private fun Request.parseRequestToString(decryptRequest: ByteArray?): String? {
        if (decryptRequest == null) {
            return null
        }
        val invocation = tag(Invocation::class.java) ?: return null
        val method = invocation.method() ?: return null
        // 2. 判断 SDK 版本，并获取第一个参数的类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val firstParamType = method.parameters.firstOrNull()?.type ?: return null

            // 3. 检查类型是否实现了 MessageLite (Protobuf)
            if (MessageLite::class.java.isAssignableFrom(firstParamType)) {

                // 4. 直接通过类型获取 Parser
                val parser = ParserRegistry.parserFor(firstParamType) ?: return null

                // 5. 解析字节流并返回
                return parser.parseFrom(decryptRequest)?.toString()
            }
        }

        return null
    }


    fun logHttpException() {
        // Without a response or its raw OkHttp response there is no request to log, so nothing is
        // recorded.
        val response = httpException.response() ?: return
        val request = (response.raw() ?: return).request
        // Decryption, parsing and logging run in a coroutine, so the caller returns before any of
        // it happens.
        GlobalScope.launch {
            val logBlock = {
                val requestBody = request.readDecryptedBody()
                val parsedRequestBody = kotlin.runCatching {
                    request.parseRequestToString(requestBody)
                }.getOrNull()
                val httpCode = httpException.code()
                val shortMessage = httpException.shortMessage()
                val url = request.url.toString()
                val entity = ApiNetLogEntity().also {
                    it.httpCode = httpCode
                    // No API code is read from the response, so 0 is stored.
                    it.apiCode = 0
                    it.name = url
                    it.requestMethod = request.method
                    // Outside debuggable builds, all headers, including the X-Hera value, are
                    // masked.
                    it.requestHead = if (!FeatureFlags.isDebuggable) "***" else request.headers.toString()
                    it.requestBody = parsedRequestBody ?: ""
                    // The response body is never read; this field records the logging thread's
                    // name instead.
                    it.responseBody = "responseBody:empty log thread:${Thread.currentThread().name}"
                }
                ApiLogger.logApi { entity }
                SailfishLogger.warn(RoomTag2.httpExceptionError) {
                    SailfishHttpExceptionLogInfo(
                        code = httpCode,
                        message = shortMessage,
                        url = url,
                        requestBody = parsedRequestBody ?: ""
                    ).toJson2()
                }
            }
            // Failures are swallowed in both debug and release builds
            if (isDebugBuild()) {
                kotlin.runCatching(logBlock).onFailure {
                    //ignore
                }
            } else {
                kotlin.runCatching(logBlock)
            }
        }
    }

}
