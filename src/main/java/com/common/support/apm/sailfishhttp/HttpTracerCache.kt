package com.common.support.apm.sailfishhttp

import com.common.support.apm.otlp.biz.HttpTracer
import java.util.concurrent.ConcurrentHashMap

/**
 * The tracer of each running call, keyed by the call's hash code.
 */
object HttpTracerCache {
    private val tracers = ConcurrentHashMap<Int, HttpTracer>()

    fun put(key: Int, tracer: HttpTracer) {
        tracers[key] = tracer
    }

    fun get(key: Int): HttpTracer? = tracers[key]

    fun getAndRemove(key: Int): HttpTracer? = tracers.remove(key)
}
