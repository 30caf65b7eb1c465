/*
 * Records an OpenTelemetry trace of entering a room. traceStartEnterRoom builds a tracer and a
 * parentless root span. The connect and login phases each open a client child span under that root
 * and later close it with an OK or ERROR status. endRootSpan ends the root and drops the tracer.
 * Each child start returns the W3C traceparent value for its new span, or null when no tracer or
 * root exists, so traceStartEnterRoom has to run first.
 */
package com.norrira.ludochat.service

import com.common.support.apm.Sailfish
import com.norrira.ludochat.utils.AppLogger
import deviceinfo.DeviceInfo
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.Context
import io.opentelemetry.context.propagation.TextMapSetter
import saferun.SafeRunConfig
import servicelocator.ServiceLocator

class RoomEnterTracer {

    private val tag = "RoomEnterTracer"

    /**
     * Holds the traceparent of the open connect span; it is set by startSpanConnect and cleared by
     * endSpanConnect and endRootSpan, while startSpanLogin returns its value without storing it.
     */
    @Volatile
    var traceId: String? = null
        private set
    @Volatile
    private var tracer: Tracer? = null
    @Volatile
    private var rootSpan: Span? = null
    @Volatile
    private var loginSpan: Span? = null
    @Volatile
    private var connectSpan: Span? = null

    fun startSpanConnect(movieId: Long, isProxy: Boolean): String? {
        // Reading the volatile fields into locals means a concurrent endRootSpan cannot null them
        // between the check and the span build.
        val rootSpanTemp = rootSpan
        val tracerTemp = tracer
        if (null == tracerTemp || null == rootSpanTemp) {
            return null
        }
        connectSpan = tracerTemp.spanBuilder("ChildSocketConnect")
            .setSpanKind(SpanKind.CLIENT)
            .setParent(Context.current().with(rootSpanTemp))
            .setAttribute("device.country", getDeviceCountry())
            .setAttribute("carrier", getCarrier())
            .setAttribute("ludoroom.roomid", movieId)
            .setAttribute("ludoroom.proxy", isProxy)
            .startSpan()
        AppLogger.dNetwork(tag) { "startSpanConnect call childConnectSpan:$connectSpan" }
        traceId = buildTraceId(connectSpan!!)
        return traceId
    }

    /**
     * Returns false when no connect span is open; otherwise ends it with OK on success or ERROR on
     * failure and returns true.
     */
    fun endSpanConnect(successState: Boolean): Boolean {
        val connectSpanTemp = connectSpan
        if (null == connectSpanTemp) {
            return false
        }

        AppLogger.dNetwork(tag) { "endSpanConnect call connectSpan:$connectSpanTemp successState:$successState" }
        connectSpanTemp.setStatus(if (successState) StatusCode.OK else StatusCode.ERROR)
        connectSpanTemp.end()
        traceId = null
        connectSpan = null
        return true
    }

    fun startSpanLogin(movieId: Long, isProxy: Boolean): String? {
        val rootSpanTemp = rootSpan
        val tracerTemp = tracer
        if (null == tracerTemp || null == rootSpanTemp) {
            return null
        }

        loginSpan = tracerTemp.spanBuilder("ChildRoomLogin")
            .setSpanKind(SpanKind.CLIENT)
            .setParent(Context.current().with(rootSpanTemp))
            .setAttribute("device.country", getDeviceCountry())
            .setAttribute("carrier", getCarrier())
            .setAttribute("ludoroom.roomid", movieId)
            .setAttribute("ludoroom.proxy", isProxy)
            .startSpan()
        AppLogger.dNetwork(tag) { "startSpanLogin call childLoginSpan:$loginSpan" }
        return buildTraceId(loginSpan!!)
    }

    fun endSpanLogin(successState: Boolean, errorCode: Int): Boolean {
        val loginSpanTemp = loginSpan
        if (null == loginSpanTemp) {
            return false
        }

        val statusCode = if (successState) StatusCode.OK else StatusCode.ERROR
        // The description is empty on success or for a zero or negative code; for example, a
        // failure with 503 gives "errorCode:503", while a failure with -1 gives "".
        val stateMessage = if (successState || errorCode <= 0) "" else "errorCode:$errorCode"

        AppLogger.dNetwork(tag) { "endSpanLogin call loginSpan:$loginSpanTemp statusCode:$statusCode stateMessage:$stateMessage" }
        loginSpanTemp.setStatus(statusCode, stateMessage)
        loginSpanTemp.end()
        loginSpan = null
        return true
    }

    fun traceStartEnterRoom(movieId: Long) {
        // If the Sailfish instance or its tracer builder is null, tracer stays null and no root
        // span is made, so every later child start returns null.
        val instance =
            Sailfish.getInstanceOrNull(ServiceLocator.getInstance().appService.sailfishAppId)
        tracer = instance?.tracerBuilderOrNull("LudoRoomMainEnter")
            ?.setInstrumentationVersion("1.0.0")
            ?.build()

        val tracerTemp = tracer
        if (null == tracerTemp) {
            return
        }

        // setNoParent keeps the root independent of any span that is current on the calling
        // thread.
        rootSpan = tracerTemp.spanBuilder("RootMainEnter")
            .setNoParent()
            .setAttribute("device.country", getDeviceCountry())
            .setAttribute("carrier", getCarrier())
            .setAttribute("ludoroom.roomid", movieId)
            .startSpan()
        AppLogger.dNetwork(tag) { "traceStartEnterRoom call tracer:$tracer rootSpan:$rootSpan" }
    }

    fun endRootSpan() {
        AppLogger.dNetwork(tag) { "endRootSpan call" }
        traceId = null
        // Only the root span is ended here; any connect or login span still open is left as it is.
        rootSpan?.end()
        rootSpan = null
        tracer = null
    }

    private fun getDeviceCountry(): String {
        // With catchExceptions on, a throwing device lookup yields an empty attribute value;
        // otherwise the exception propagates out of the span start.
        return if (SafeRunConfig.catchExceptions) {
            try {
                DeviceInfo.countryCode()
            } catch (t: Throwable) {
                ""
            }
        } else {
            DeviceInfo.countryCode()
        }
    }

    private fun getCarrier(): String {
        return if (SafeRunConfig.catchExceptions) {
            try {
                DeviceInfo.carrierName()
            } catch (t: Throwable) {
                ""
            }
        } else {
            DeviceInfo.carrierName()
        }
    }

    /**
     * Injects the span into an empty map with the W3C propagator and reads back the traceparent
     * entry, of the form version-traceid-spanid-flags; it returns null if the propagator wrote
     * nothing, as for an invalid span context.
     */
    private fun buildTraceId(span: Span) : String? {
        val setter =
            TextMapSetter { carrier: MutableMap<String?, String?>?, key: String?, value: String? ->
                setTraceHeader(
                    carrier,
                    key,
                    value
                )
            }
        // Starting from Context.root() keeps whatever span is current on the thread out of the
        // injected header.
        val context: Context = Context.root().with(span)
        val carrier: MutableMap<String?, String?> = LinkedHashMap()
        W3CTraceContextPropagator.getInstance().inject(context, carrier, setter)
        val traceParentId = carrier["traceparent"]
        AppLogger.dNetwork(tag) { "buildTraceId call traceParentId:$traceParentId" }
        return traceParentId
    }

    private fun setTraceHeader(connection: MutableMap<String?, String?>?, key: String?, value: String?) {
        connection?.set(key, value)
    }

    companion object
}
