/*
 * Runs one OpenTelemetry trace per instance. startRootSpan builds a tracer from the Sailfish
 * instance for the stored app id and opens a parentless root span, keeping it as the parent
 * context. startChildSpan opens client spans under that context and copies the shared device
 * attributes onto each one; endChildSpan closes them with a status. endRootSpan ends the root span
 * and clears the tracer, so later child spans return null until the next startRootSpan. Every
 * method returns at once while the tracer switch in ParamConfigProvider is off.
 */
package com.norrira.ludochat.techtrace.tracer.base

import com.raldelor.logtools.LogTools
import com.common.support.apm.Sailfish
import com.norrira.ludochat.utils.ParamConfigProvider
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context
import device.DeviceInfo
import app.game.ServiceRegistry

abstract class BaseTracer(
    val tracerName: String,
    val tracerVersion: String
) {
    /**
     * Volatile makes writes from one thread visible to the others.
     */
    @Volatile
    protected var tracer: Tracer? = null

    @Volatile
    protected var context: Context? = null

    @Volatile
    var rootSpan: Span? = null
        private set

    val logTag: String = javaClass.simpleName

    /**
     * Copied onto every child span when it starts but not onto the root span; callers may add
     * entries.
     */
    val attributes: MutableMap<String, String> = mutableMapOf(
        DEVICE_COUNTRY_KEY to DeviceInfo.getCountry(),
        DEVICE_CARRIER_KEY to DeviceInfo.getCarrier()
    )

    fun startChildSpan(name: String, setAttributes: ((Span) -> Unit)? = null): Span? {
        if (!ParamConfigProvider.isSailfishTracerOpen()) {
            return null
        }
        // The tracer is null before startRootSpan, after endRootSpan, or when no Sailfish tracer
        // could be built.
        val tracer: Tracer = tracer ?: return null
        val span: Span = tracer.spanBuilder(name).setSpanKind(SpanKind.CLIENT)
            .setParent(context).startSpan()
        attributes.forEach {
            span.setAttribute(it.key, it.value)
        }
        if (setAttributes != null) {
            setAttributes(span)
        }
        return span
    }

    fun endRootSpan(isSuccess: Boolean, errorMsg: String = "", setAttributes: ((span: Span) -> Unit)? = null) {
        if (!ParamConfigProvider.isSailfishTracerOpen()) {
            return
        }
        LogTools.logDebug(logTag, content = { "end root span isSuccess:$isSuccess errorMsg:$errorMsg" })
        rootSpan?.let {
            setAttributes?.invoke(it)
            if (isSuccess) {
                // The message is cut to its first 50 characters, so an 80-character message keeps
                // 50.
                it.setStatus(StatusCode.OK, errorMsg.take(50))
            } else {
                it.setStatus(StatusCode.ERROR, errorMsg.take(50))
            }
            it.end()
        }
        rootSpan = null
        tracer = null
    }

    fun endChildSpan(span: Span?, isSuccess: Boolean, errorMsg: String, setAttributes: ((span: Span) -> Unit)? = null): Boolean {
        if (!ParamConfigProvider.isSailfishTracerOpen()) {
            return false
        }
        LogTools.logDebug(logTag, content = { "end span:$span isSuccess:$isSuccess errorMsg:$errorMsg" })
        // Returns false for a null span and true once the span is ended; here the status is set
        // before the caller's attributes.
        span ?: return false
        if (isSuccess) {
            span.setStatus(StatusCode.OK)
        } else {
            span.setStatus(StatusCode.ERROR, errorMsg.take(50))
        }
        setAttributes?.invoke(span)
        span.end()
        return true
    }

    fun startRootSpan(spanName: String, setAttributes: ((span: Span) -> Unit)?) {
        if (!ParamConfigProvider.isSailfishTracerOpen()) {
            return
        }
        LogTools.logDebug(logTag, content = { "call initRootSpan spanName=$spanName" })
        val appId = ServiceRegistry.getInstance().preferences.sailfishAppId
        // If any step in this chain yields null, tracer stays null and no root span opens.
        tracer = Sailfish.getInstanceOrNull(appId)?.tracerBuilderOrNull(tracerName)
            ?.setInstrumentationVersion(tracerVersion)
            ?.build()

        tracer?.let {
            val span = it.spanBuilder(spanName).setSpanKind(SpanKind.CLIENT)
                .setNoParent().startSpan()
            rootSpan = span
            // startChildSpan uses this context as the parent, which places child spans under this
            // root.
            context = Context.current().with(span)
            if (setAttributes != null) {
                setAttributes(span)
            }
        }
        LogTools.logDebug(logTag, content = { "initRootSpan finish rootSpan:$rootSpan" })
    }

    companion object {
        const val DEVICE_COUNTRY_KEY = "device.country"
        const val DEVICE_CARRIER_KEY = "carrier"
    }
}
