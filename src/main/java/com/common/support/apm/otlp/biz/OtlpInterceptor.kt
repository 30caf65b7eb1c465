package com.common.support.apm.otlp.biz

import com.common.support.apm.sailfishhttp.HttpTracerCache
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Joins a request to its trace: when the appId's event listener opened a tracer for the call,
 * the request carries that span as its traceparent header.
 */
class OtlpInterceptor(appId: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val tracer = HttpTracerCache.get(chain.call().hashCode())
            ?: return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header(TRACE_PARENT, tracer.traceParent())
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val TRACE_PARENT = "traceparent"
    }
}
