/*
 * Logs HTTP traffic for debugging. When logging is enabled, an OkHttp interceptor lets the call
 * run first. It then turns the request body back into a readable protobuf string and the response
 * body into a code plus JSON text, and passes both to ApiLogger through logNetEntry. Both decoders
 * find their protobuf type through the Retrofit Invocation tag on the request: the request type
 * comes from the first parameter of the service method, the response type from its
 * ClassTypeBinding annotation, and ParserRegistry supplies the parser. Reading the response body
 * consumes it, so the interceptor rebuilds the response from the cached bytes before returning it.
 */
package com.norrira.ludochat.network

import android.os.Build
import app.config2.LogFacade
import app.log2.ApiLogger
import app.reflect.ClassTypeBinding
import app.util2.Logger2
import com.common.support.zeus.Zeus
import com.google.protobuf.MessageLite
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat
import com.norrira.games.service.entity.ApiNetLogEntity
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Invocation

class NetLogInterceptor : Interceptor {

    companion object {

        /**
         * Returns null when LogFacade reports logging as off, so callers can leave the interceptor
         * out of the client entirely.
         */
        fun createInterceptor(): NetLogInterceptor? {
            return if(LogFacade.isLoggable()){
                NetLogInterceptor()
            } else {
                null
            }
        }

        private fun createPrinter(): JsonFormat.Printer {
            return JsonFormat.printer()
        }

        /**
         * Copies the request URL, method, headers and the two decoded strings into an
         * ApiNetLogEntity and also prints them through Logger2, storing a null string as empty. In
         * intercept, respBody receives the JSON printed from the response message, not the raw
         * bytes.
         */
        fun logNetEntry(
            req: Request,
            resp: Response,
            apiCode: Int,
            reqBody: String?,
            respBody: String?,
        ): ApiNetLogEntity {
            val url:String = req.url.toString()
            val method = req.method

            val headerStr = req.headers.toString()
            val entity = ApiNetLogEntity()
            entity.httpCode = resp.code
            entity.apiCode = apiCode
            entity.name = url
            entity.requestMethod = method
            entity.requestHead = headerStr
            entity.requestBody = reqBody ?: ""
            entity.responseBody = respBody ?: ""
            Logger2.info(
                "OkHttp_sang",
                "=======> httpCode:${entity.httpCode}\nname:${entity.name}\nrequestBody:${entity.requestBody}\nresponseBody:${entity.responseBody}"
            )
            return entity
        }
    }

    /**
     * Created on first use, so no printer is built unless a response message is actually decoded.
     */
    private val printer: JsonFormat.Printer by lazy { createPrinter() }


    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        // 先让原请求继续，记录 response
        val response = chain.proceed(chain.request())
        // Declared outside the try so that the catch path can still rebuild the response once the
        // body has been read.
        var respBodyBytes: ByteArray? = null

        try {
            // 获取并解密请求体
            val decryptedRequest = decryptRequestBody(oldRequest)
            val protoMessage = parseRequestProto(oldRequest,decryptedRequest)
            // A response without a body is returned unchanged and nothing is logged.
            respBodyBytes = response.body?.bytes() ?: return response
            val codeMsg = parseResponseCodeAndMessage(oldRequest,respBodyBytes)
            // Falls back to code 0 and empty text when the response type can't be resolved or
            // parsed.
            val apiCode = codeMsg?.first ?: 0
            val apiMessage = codeMsg?.second ?: ""
            ApiLogger.logApi {
                logNetEntry(oldRequest, response,apiCode, protoMessage, apiMessage)
            }

            // 重新设置缓存的响应体
            return response.newBuilder()
                .body(respBodyBytes.toResponseBody(response.body?.contentType()))
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 发生异常时，若响应体已读取则用缓存重建，否则返回原始响应
        return respBodyBytes?.let {
            response.newBuilder()
                .body(it.toResponseBody(response.body?.contentType()))
                .build()
        } ?: response
    }

    private fun decryptRequestBody(oldRequest: Request): ByteArray? {
        val requestBody = oldRequest.body
        if(requestBody==null){
            return null
        }
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val requestBodyStr = buffer.readUtf8()
        val nAuth = oldRequest.header("X-Hera")
        // Passes the body as UTF-8 text, together with the X-Hera header value (or empty if that
        // header is absent), to Zeus.xorDecrypt.
        return Zeus.xorDecrypt(requestBodyStr, nAuth ?: "")
    }

    private fun parseRequestProto(oldRequest: Request,protoArr: ByteArray?): String? {
        if(protoArr==null){
            return null
        }
        val invocation = oldRequest.tag(Invocation::class.java)
        val method = invocation?.method()

        // Method.getParameters exists only from API 26, so on older devices the request is not
        // decoded.
        if (method == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }

        // 1. 校验方法参数：必须为 MessageLite 的子类型
        val parameters = method.parameters
        val paramType = parameters.firstOrNull()?.type ?: return null
        if (!MessageLite::class.java.isAssignableFrom(paramType)) {
            return null
        }
        val parser = ParserRegistry.parserFor(paramType) ?: return null

       val t = parser.parseFrom(protoArr)
        return t?.toString()
    }

    private fun parseResponseCodeAndMessage(oldRequest: Request,protoArr: ByteArray): Pair<Int, String>? {
        val invocation = oldRequest.tag(Invocation::class.java)
        val method = invocation?.method() ?: return null
        // The response message class comes from the ClassTypeBinding annotation on the service
        // method; without that annotation there is nothing to decode.
        val clsType: ClassTypeBinding = method.annotations.filterIsInstance<ClassTypeBinding>().firstOrNull() ?: return null

        if (!MessageLite::class.java.isAssignableFrom(clsType.classType.java)) {
            return null
        }

        val parser = ParserRegistry.parserFor(clsType.classType.java)
        val message = parser?.parseFrom(protoArr) ?: return null

        val code = try {
            // 通过反射调用 getCode() 方法获取 code 字段
            val getCodeMethod = message.javaClass.getDeclaredMethod("getCode")
            getCodeMethod.invoke(message) as? Int ?: 0
        } catch (e: Throwable) {
            0
        }

        val messageStr = (message as? MessageOrBuilder)?.let {
            // Default values are included, so a code of 0 still appears in the JSON instead of
            // being left out.
            printer.includingDefaultValueFields().print(it)
        } ?: ""

        return Pair(code, messageStr)

    }
}
