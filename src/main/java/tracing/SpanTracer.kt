/*
 * Base class for OpenTelemetry tracing: startRootSpan builds a tracer from the Sailfish instance
 * for the stored app id, starts a parentless root span and keeps a Context holding it, and
 * startChildSpan parents new spans on that context, tagging them with the device country and
 * carrier captured at construction. endSpan and endRootSpan set OK or ERROR status, with the
 * message cut to 50 characters, and end the span; endRootSpan also drops the root span and tracer,
 * so child spans return null until the next startRootSpan. Every method first checks the tracer
 * switch from ParamConfigReader.
 */
package tracing

import app.config2.LogFacade
import app.game.ServiceRegistry
import com.raldelor.logtools.LogTools
import com.common.support.apm.Sailfish
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context
import tracking.DeviceInfo2

/**
 * 跟踪器基类
 */
abstract class SpanTracer(
    val tracerName: String,
    val tracerVersion: String
) {
    @Volatile
    var rootSpan: Span? = null
    val simpleName: String = if (LogFacade.isLoggable()) javaClass.simpleName else ""

    fun endSpan(
        span: Span?,
        isSuccess: Boolean,
        errorMsg: String,
        setAttribute: ((Span) -> Unit)? = null
    ): Boolean {
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return false
        }

        LogTools.logError(simpleName) {
            "end span:$span isSuccess:$isSuccess errorMsg:$errorMsg"
        }

        // Returns false for a disabled switch or a null span and true only when the span was
        // ended, so callers can tell whether anything was recorded.
        if (span == null) {
            return false
        }

        if (isSuccess) {
            span.setStatus(StatusCode.OK)
        } else {
            span.setStatus(StatusCode.ERROR, errorMsg.take(50))
        }
        setAttribute?.invoke(span)
        span.end()
        return true
    }

    @Volatile
    var tracer: Tracer? = null

    @Volatile
    var context: Context? = null

    /**
     * Filled once in init and copied onto every child span; root spans do not receive these
     * entries.
     */
    private val attributes = mutableMapOf<String, String>()

    init {
        attributes["device.country"] = DeviceInfo2.getLocaleCountry()
        attributes["carrier"] = DeviceInfo2.getNetworkOperator()
    }

    fun startChildSpan(name: String, setAttribute: ((Span) -> Unit)? = null): Span? {
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return null
        }

        // tracer stays null until startRootSpan succeeds, so no child span is created before then.
        val tracer = tracer ?: return null
        val builder =
            tracer.spanBuilder(name).setSpanKind(SpanKind.CLIENT).setParent(context)
        val span = builder.startSpan()
        attributes.entries.forEach { (k, v) ->
            span.setAttribute(k, v)
        }
        setAttribute?.invoke(span)
        return span
    }

    /**
     * 结束根span：设置属性并关闭
     */
    fun endRootSpan(
        isSuccess: Boolean,
        errorMsg: String = "",
        setAttribute: ((Span) -> Unit)? = null
    ) {
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return
        }

        LogTools.logError(simpleName) {
            "end root span isSuccess:$isSuccess errorMsg:$errorMsg"
        }

        // 安全结束span
        rootSpan?.apply {
            setAttribute?.invoke(this)
            val status = if (isSuccess) StatusCode.OK else StatusCode.ERROR
            setStatus(status, errorMsg.take(50))
            end()
        }
        rootSpan = null
        tracer = null
    }

    /**
     * 初始化根span
     */
    fun startRootSpan(spanName: String, setAttribute: ((Span) -> Unit)? = null) {
        if (!ParamConfigReader.readSailfishTracerEnabled()) {
            return
        }
        LogTools.logError(simpleName) {
            "call initRootSpan spanName=$spanName"
        }
        // Any null step in this chain leaves tracer null, so no root span or context is set and
        // later child spans return null.
        tracer = Sailfish.getInstanceOrNull(
            ServiceRegistry.getInstance().preferences.sailfishAppId
        )?.tracerBuilderOrNull(tracerName)?.setInstrumentationVersion(tracerVersion)?.build()
        tracer?.apply {
            val span = spanBuilder(spanName).setSpanKind(SpanKind.CLIENT).setNoParent().startSpan()
            rootSpan = span
            context = Context.current().with(span)
            setAttribute?.invoke(span)
        }
        LogTools.logError(simpleName) { "initRootSpan finish rootSpan:$rootSpan" }
    }
}
