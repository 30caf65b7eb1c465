/*
 * Routes OkHttp requests through the FireBreak proxy engine and rebuilds OkHttp responses from
 * what the engine returns. Some requests go straight down the chain: those whose URL starts with
 * an ignored prefix, those whose path ends with an ignored suffix, those made before FireBreak is
 * fully initialized, and those made while the proxy is off. Any other request is packed with its
 * cookies into a proxy package, given a channel, and run on the engine. A connection error falls
 * back to the direct request, other failure codes become exceptions, and redirects save cookies
 * and come back with an empty body.
 */
package com.common.support.firebreak.http

import com.common.support.firebreak.FireBreak
import com.common.support.firebreak.log.logD
import com.common.support.firebreak_cookie_interceptor.CookieInterceptor
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class FireBreakInterceptor(timeout:Long = 30_000): CookieInterceptor() {

    companion object {
        internal val MEDIA_TYPE_TEXT: MediaType? = "application/text".toMediaTypeOrNull()
        internal val MEDIA_TYPE_JSON: MediaType? = "application/json".toMediaTypeOrNull()
        internal val MEDIA_TYPE_OCTET_STREAM: MediaType? = "application/octet-stream".toMediaTypeOrNull()

        /**
         * HTTP_CODE_KEY entries are dropped when response headers are rebuilt in toHeaders.
         */
        const val HEADER_UNIQUE_ID = "C88geb50d"
        const val HTTP_CODE_KEY = "B77fda49c"

        const val HEADER_SET_COOKIE = "set-cookie"
        const val HEADER_COOKIE = "cookie"
        const val HEADER_LOCATION = "location"

        const val HTTP_GET = "GET"
        const val HTTP_POST = "POST"
        const val HTTP_OPTIONS = "OPTIONS"
        const val HTTP_DELETE = "DELETE"
        const val HTTP_PUT = "PUT"

    }
    /**
     * Each interceptor creates and starts its engine once, and prepare is called again before each
     * proxied request.
     */
    private val engine = HttpEngine(timeout).apply { run() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return handleIntercept(chain, request)
    }

    /**
     * Takes the same path as intercept, but uses a request chosen by the caller instead of
     * chain.request().
     */
    fun intercept(chain: Interceptor.Chain, request: Request): Response {
        return handleIntercept(chain, request)
    }

    private fun handleIntercept(chain: Interceptor.Chain, request: Request): Response {
        // Blank prefixes are skipped, and a match sends the request on unproxied.
        FireBreak.ignoreUrls.forEach {
            if (it.isNotEmpty() && request.url.toString().startsWith(it)) {
                logD("FireBreak") { "FireBreakInterceptor: ignore url: ${request.url}" }
                return chain.proceed(request)
            }
        }
        FireBreak.ignoreUrlSuffixes.forEach {
            if (it.isNotEmpty() && request.url.toString().substringBefore("?").endsWith(it)) {
                logD("FireBreak") { "FireBreakInterceptor: ignore url with suffix: ${request.url}" }
                return chain.proceed(request)
            }
        }
        // Until every part of FireBreak reports initialized, requests go out unchanged.
        return if (!FireBreak.isAllInitialized()) {
            logD("FireBreak") { "FireBreakInterceptor: FireBreak SDK has not init complete and request with original url: ${request.url}" }
            chain.proceed(request)
        } else {
            engine.prepare()
            if (FireBreak.isProxyOn()) {
                // Cookies loaded for this URL are passed into the package's header map.
                val packageData = request.createProxyPackage(loadCookiesForRequest(request.url))
                val packageType = request.proxyPackageType
                // The package type and URL decide whether the call uses MAIN or RESOURCE.
                val channelType = FireBreak.getFireBreakChannel(packageType, request.url.toString())
                val returnData = engine.execute(
                    ProxyPackageWrapper(
                        channelType, packageData
                    )
                )
                // Only CODE_CONNECTION_ERROR falls back to the direct request. Timeouts and other
                // errors are thrown to the caller instead.
                val isConnError = returnData.httpCode == FireBreakHttpResponse.CODE_CONNECTION_ERROR
                return if (isConnError) {
                    //连接失败时改用原始请求
                    logD(channelType.name) { "FireBreakInterceptor: ${returnData.msg} and request with original url: ${request.url}" }
                    chain.proceed(request)
                } else {
                    when (returnData.httpCode) {
                        FireBreakHttpResponse.CODE_ERROR -> throw HttpException(returnData.msg)
                        FireBreakHttpResponse.CODE_TIMEOUT -> throw TimeoutException(returnData.msg)
                        // An empty result, whether reported by the engine or never filled in,
                        // becomes an HttpException with a fallback message when msg is blank.
                        FireBreakHttpResponse.CODE_EMPTY -> {
                            throw HttpException(
                                if (returnData.msg.isEmpty()) "Http request happy error!" else returnData.msg
                            )
                        }

                        else -> {
                            // Any other code is used as the HTTP status, and headers are parsed
                            // from the JSON header bytes.
                            val headers = returnData.header.toHeaders()
                            // For 302, 307 and 308, cookies from the redirect headers are saved
                            // now and the body is left empty. A 301 or 303 takes the normal branch
                            // below.
                            if (returnData.httpCode == 302 || returnData.httpCode == 307 || returnData.httpCode == 308) {
                                //重定向
                                saveCookiesFromResponse(request.url, headers)
                                Response.Builder()
                                    .protocol(Protocol.HTTP_1_1)
                                    .request(request)
                                    .headers(headers)
                                    .message(returnData.msg)
                                    .code(returnData.httpCode)
                                    .body(byteArrayOf().toResponseBody())
                                    .build()
                            } else {
                                // The body keeps the Content-Type from the proxied headers, and a
                                // null body becomes an empty one.
                                val contentType = headers["content-type"]?.toMediaTypeOrNull()
                                val bodyData = returnData.body
                                Response.Builder()
                                    .protocol(Protocol.HTTP_1_1)
                                    .request(request)
                                    .headers(headers)
                                    .message(returnData.msg)
                                    .code(returnData.httpCode)
                                    .body(
                                        bodyData?.toResponseBody(
                                            contentType
                                        ) ?: byteArrayOf().toResponseBody()
                                    )
                                    .build()
                            }
                        }
                    }
                }
            } else chain.proceed(request)
        }
    }

}
