/*
 * Logs protobuf API exchanges by decoding both directions into readable text. The request body is
 * XOR-decrypted with the X-Hera header and parsed with the parser for the Retrofit method's first
 * parameter type. The response bytes are parsed with the parser for the class named by the
 * method's ProtoType annotation, which supplies a getCode value and a JSON rendering. All of this
 * goes through the request's Retrofit Invocation tag, so other requests log with a code of 0 and
 * empty bodies. Reading the response consumes its body, so intercept rebuilds the response from
 * the saved bytes.
 */
package com.norrira.ludochat.network

import android.os.Build
import com.common.support.zeus.Zeus
import com.google.protobuf.MessageLite
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.Parser
import com.google.protobuf.util.JsonFormat
import com.norrira.games.service.entity.ApiNetLogEntity
import app.log2.ApiLogger
import DeviceMetrics.Logger
import protoapi.ProtoType
import debug.DebugFlags
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Invocation

class ProtoLogInterceptor private constructor() : Interceptor {

    
    private val jsonPrinter by lazy { JsonFormat.printer() }

    private fun Request.readRequestBody(): ByteArray? {
        val request = this
        val body = request.body ?: return null
        val buffer = Buffer()
        body.writeTo(buffer)
        // The buffered body text and the X-Hera header value go to Zeus.xorDecrypt. The returned
        // bytes are what toReadableString tries to parse.
        return Zeus.xorDecrypt(buffer.readUtf8(), request.header("X-Hera").orEmpty())
    }

    private fun Request.toReadableString(bytes: ByteArray?): String? {
        if (bytes == null) return null
        val invocation = tag(Invocation::class.java)
        val method: Method = invocation?.method() ?: return null
        // Method.parameters needs API 26, so on older devices the request body is logged as empty.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val paramType = method.parameters.firstOrNull()?.type ?: return null
            // Only a first parameter whose type is a MessageLite class can be parsed. Any other
            // method signature yields null.
            if (MessageLite::class.java.isAssignableFrom(paramType)) {
                val parser: Parser<MessageLite>? =
                    ParserRegistry.getParser(paramType as Class<MessageLite>)
                val obj = parser?.parseFrom(bytes)
                // The request is logged through the message's toString, unlike the response, which
                // is printed as JSON.
                obj?.toString()
            } else null
        } else null
    }

    private fun Request.extractApiCodeAndBody(bytes: ByteArray): Pair<Int, String>? {
        val invocation = tag(Invocation::class.java) ?: return null
        val method = invocation.method() ?: return null

        // Without a ProtoType annotation on the Retrofit method, the response is not decoded, and
        // intercept logs code 0 with an empty body.
        val protoType = method.annotations.firstOrNull { it is ProtoType } as? ProtoType
            ?: return null

        val messageClass = protoType.classType.java
        if (!MessageLite::class.java.isAssignableFrom(messageClass)) return null

        val parser: Parser<MessageLite>? =
            ParserRegistry.getParser(messageClass as Class<MessageLite>)

        val protoObj = parser?.parseFrom(bytes) ?: return null

        // getCode is looked up with getDeclaredMethod on the concrete message class. A missing
        // method, a failed call or a non-Int result gives code 0.
        val code = runCatching {
            val getter = protoObj.javaClass.getDeclaredMethod("getCode")
            (getter.invoke(protoObj) as? Int) ?: 0
        }.getOrElse { 0 }

        val responseBodyJson = (protoObj as? MessageOrBuilder)?.let {
            jsonPrinter.includingDefaultValueFields().print(it)
        }.orEmpty()

        return code to responseBodyJson
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        var resBytes: ByteArray? = null

        // Any exception while logging is printed. Once the body has been read, the response is
        // rebuilt from its bytes; before that, the unmodified response is returned.
        try {
            val reqBytes = request.readRequestBody()
            val requestBody = request.toReadableString(reqBytes)

            val body = response.body ?: return response
            // bytes() reads the whole original body and closes it. From here on, every return
            // rebuilds the response from resBytes.
            resBytes = body.bytes() ?: return response

            val codeAndBody = request.extractApiCodeAndBody(resBytes)
            val code = codeAndBody?.first ?: 0
            val responseBody = codeAndBody?.second.orEmpty()

            
            ApiLogger.logApi {
                ApiNetLogEntity().apply {
                    httpCode = response.code
                    setApiCode(code)
                    name = request.url.toString()
                    requestMethod = request.method
                    requestHead = request.headers.toString()
                    this.requestBody = requestBody.orEmpty()
                    this.responseBody = responseBody
                    // Besides the ApiLogger entry, the same fields are written to the debug log
                    // under the OkHttp_robin tag.
                    Logger.d("OkHttp_robin", "=======> httpCode:$httpCode\nname:$name\nrequestBody:${this.requestBody}\nresponseBody:${this.responseBody}")
                }
            }
            // The rebuilt body has the same bytes and content type, so later consumers such as the
            // Retrofit converter can read it as if it had not been consumed.
            return response.newBuilder()
                .body(resBytes.toResponseBody(response.body?.contentType()))
                .build()

        } catch (e: Exception) {
            
            e.printStackTrace()
        }

        // This is reached only after an exception. If the body was already read, the saved bytes
        // are used; otherwise the untouched response is returned.
        return resBytes?.let {
            response.newBuilder()
                .body(it.toResponseBody(response.body?.contentType()))
                .build()
        } ?: response
    }

    companion object {
        /**
         * Returns null when DebugFlags disables API logging, so callers have to handle a missing
         * interceptor.
         */
        fun create(): ProtoLogInterceptor? {
            return if (!DebugFlags.apiLogDisabled) ProtoLogInterceptor() else null
        }
    }

}
