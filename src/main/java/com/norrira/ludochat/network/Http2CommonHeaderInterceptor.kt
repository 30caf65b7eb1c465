/*
 * Adds one fixed header to every request that passes through an OkHttp chain, then hands the
 * rebuilt request on.
 */
package com.norrira.ludochat.network

import com.norrira.yallagames.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class Http2CommonHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder = request.newBuilder()
        // addHeader keeps any existing value under that name instead of replacing it.
        newRequestBuilder.addHeader(StringDecoder.decode(""), StringDecoder.decode(""))
        return chain.proceed(newRequestBuilder.build())
    }
}
