package com.common.support.apm.otlp.biz

import com.common.support.apm.sailfishConfig
import com.common.support.apm.sailfishhttp.HttpClient
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the SDK's common headers (token, app and device ids) to each request of its client.
 */
class OtlpHeaderInterceptor(private val appId: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        HttpClient.createCommonHeaders(sailfishConfig(appId))(request).forEach { (name, value) ->
            value?.let { builder.header(name, it) }
        }
        return chain.proceed(builder.build())
    }
}
