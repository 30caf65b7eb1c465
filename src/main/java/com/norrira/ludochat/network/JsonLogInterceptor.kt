/*
 * Logs each HTTP exchange as an ApiNetLogEntity passed to ApiLogger, and returns the response it
 * got from the chain. intercept proceeds first and then calls logApi. logApi collects the URL,
 * method, headers and request body, with the body XOR-decrypted using the X-Hera header when
 * gatewayAttached is set. It also peeks at the response body and reads its JSON "code" field. The
 * factory returns null when DebugFlags disables API logging.
 */
package com.norrira.ludochat.network

import com.common.support.zeus.Zeus
import com.norrira.games.service.entity.ApiNetLogEntity
import app.log2.ApiLogger
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import debug.DebugFlags

class JsonLogInterceptor private constructor(
    /**
     * When true, request bodies are XOR-encrypted with the "X-Hera" header
     * and are decrypted before logging.
     */
    private val gatewayAttached: Boolean
) : Interceptor {



    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // runCatching swallows any logging failure, so logging problems cannot change the response
        // handed back to the caller.
        runCatching {
            logApi(gatewayAttached, request, response)
        }

        return response
    }

    private fun logApi(gatewayAttached: Boolean, request: Request, response: Response) {
        ApiLogger.logApi {

            val url = request.url.toString()
            val method = request.method
            val headers = request.headers.toString()

            val buffer = Buffer()
            request.body?.writeTo(buffer)
            val requestBody = buffer.readUtf8().let {
                if(gatewayAttached){

                    // The body was read as UTF-8 text, but the decrypted bytes are turned back
                    // into a string with the platform default charset.
                    String(Zeus.xorDecrypt(it, request.header("X-Hera").orEmpty()), Charset.defaultCharset())
                }else{
                    it
                }
            }

            val responseBody = response.body?.let {
                val source = it.source()
                // Requesting Long.MAX_VALUE buffers the whole body. Reading from a clone of that
                // buffer leaves the original bytes in place for whoever consumes the response
                // later.
                source.request(Long.MAX_VALUE)
                source.buffer.clone().readUtf8()
            }.orEmpty()

            // Any body that is not a JSON object with an integer "code" logs as code 0, including
            // an empty body or an HTML error page.
            val code = runCatching {
                JSONObject(responseBody).getInt("code")
            }.getOrNull() ?: 0

            ApiNetLogEntity().apply {
                httpCode = response.code
                setApiCode(code)
                name = url
                requestMethod = method
                requestHead = headers
                this.requestBody = requestBody
                this.responseBody = responseBody
            }
        }

    }

    companion object {
        /**
         * Returns null when API logging is disabled, so callers have to handle a missing
         * interceptor.
         */
        fun create( gatewayAttached: Boolean): JsonLogInterceptor? {
            return if (!DebugFlags.apiLogDisabled) {
                JsonLogInterceptor(
                    gatewayAttached = gatewayAttached
                )
            } else {
                null
            }
        }
    }
}
