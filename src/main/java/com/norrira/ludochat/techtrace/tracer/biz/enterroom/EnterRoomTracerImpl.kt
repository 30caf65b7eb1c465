/*
 * Traces the enter-room flow with OpenTelemetry. startTrace gets a tracer from Sailfish and opens
 * a root span with no parent. Login, socket-connect and RTC child spans can then be started and
 * ended under that root. Each start method returns the new child's W3C traceparent header, or null
 * when there is no tracer or root span. Each end method sets OK or ERROR, ends the span, clears
 * its field, and returns false if nothing was open. endTrace ends the root span and drops the
 * tracer, so child starts return null until startTrace runs again.
 */
package com.norrira.ludochat.techtrace.tracer.biz.enterroom

import com.raldelor.logtools.LogTools
import com.common.support.apm.Sailfish
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.Context
import io.opentelemetry.context.propagation.TextMapSetter
import debug.DebugFlags
import device.DeviceInfo
import app.game.ServiceRegistry
import tracing.RoomTracer

class EnterRoomTracerImpl : RoomTracer {

    companion object

    /**
     * 日志tag
     */
    private val logTag: String = "EnterRoomTracerImpl"

    /**
     * Stays null until startTrace gets a tracer from Sailfish, and is nulled again by endTrace;
     * every child start checks it together with rootSpan.
     */
    @Volatile
    private var tracer: Tracer? = null

    /**
     * 进房流程的根span
     */
    @Volatile
    private var rootSpan: Span? = null

    /**
     * 登陆阶段子span
     */
    @Volatile
    private var loginSpan: Span? = null

    /**
     * 长链接建立阶段子span
     */
    @Volatile
    private var connectSpan: Span? = null

    /**
     * RTC流程子span
     */
    @Volatile
    private var rtcSpan: Span? = null

    /**
     * Only startSpanConnect sets this, and only endSpanConnect and endTrace clear it; the login
     * and RTC starts return their traceparent without storing it.
     */
    @Volatile
    override var traceId: String? = null
        private set

    override fun startSpanConnect(roomId: Long, proxy: Boolean): String? {
        // The volatile fields are copied into locals, so a concurrent endTrace cannot turn them
        // null between the check and the span build.
        val connectTracer = tracer
        val connectRootSpan = rootSpan
        if (connectTracer != null && connectRootSpan != null) {
            // The parent is taken explicitly from the root span, so the child joins the root trace
            // whatever span is current on the calling thread.
            connectSpan = connectTracer.spanBuilder("ChildSocketConnect")
                .setSpanKind(SpanKind.CLIENT)
                .setParent(Context.current().with(connectRootSpan))
                .setAttribute("device.country", deviceCountry)
                .setAttribute("carrier", carrier)
                .setAttribute("ludoroom.roomid", roomId)
                .setAttribute("ludoroom.proxy", proxy)
                .startSpan()
            LogTools.logDebug(logTag) {
                "startSpanConnect call childConnectSpan:$connectSpan"
            }
            // The header is kept in traceId, so it can be read through the property until the
            // connect span ends.
            traceId = buildTraceId(connectSpan!!)
            return traceId
        }
        return null
    }

    override fun endSpanConnect(success: Boolean): Boolean {
        val childSpan = connectSpan
        if (childSpan != null) {
            LogTools.logDebug(logTag) {
                "endSpanConnect call connectSpan:$childSpan successState:$success"
            }
            // Unlike the login and RTC ends, no description is set here, only the status code.
            childSpan.setStatus(if (success) StatusCode.OK else StatusCode.ERROR)
            childSpan.end()
            traceId = null
            connectSpan = null
            return true
        }
        return false
    }

    override fun startSpanLogin(roomId: Long, proxy: Boolean): String? {
        val childTracer = tracer
        val childRootSpan = rootSpan
        if (childTracer != null && childRootSpan != null) {
            loginSpan = childTracer.spanBuilder("ChildRoomLogin")
                .setSpanKind(SpanKind.CLIENT)
                .setParent(Context.current().with(childRootSpan))
                .setAttribute("device.country", deviceCountry)
                .setAttribute("carrier", carrier)
                .setAttribute("ludoroom.roomid", roomId)
                .setAttribute("ludoroom.proxy", proxy)
                .startSpan()
            LogTools.logDebug(logTag) { "startSpanLogin call childLoginSpan:$loginSpan" }
            return buildTraceId(loginSpan!!)
        }
        return null
    }

    override fun endSpanLogin(success: Boolean, errorCode: Int): Boolean {
        val childSpan = loginSpan
        if (childSpan != null) {
            val statusCode = if (success) StatusCode.OK else StatusCode.ERROR
            // A description is set only on failure with a positive code: success=false,
            // errorCode=502 gives ERROR with "errorCode:502", while errorCode=0 gives ERROR with
            // an empty description.
            val stateMessage =
                if (!success && errorCode > 0) "errorCode:$errorCode" else ""
            LogTools.logDebug(logTag) {
                "endSpanLogin call loginSpan:$childSpan statusCode:$statusCode stateMessage:$stateMessage"
            }
            //登陆流程使用errorCode作为标准
            childSpan.setStatus(statusCode, stateMessage)
            childSpan.end()
            loginSpan = null
            return true
        }
        return false
    }

    override fun endSpanRTC(success: Boolean, errorCode: Int): Boolean {
        val childSpan = rtcSpan
        if (childSpan != null) {
            val statusCode = if (success) StatusCode.OK else StatusCode.ERROR
            val stateMessage = if (!success && errorCode > 0) "errorCode:$errorCode" else ""
            LogTools.logDebug(logTag) {
                "endSpanRTC call rtcSpan:$childSpan statusCode:$statusCode stateMessage:$stateMessage"
            }
            childSpan.setStatus(statusCode, stateMessage)
            childSpan.end()
            rtcSpan = null
            return true
        }
        return false
    }

    /**
     * Unlike the login and connect spans, this span carries no proxy attribute.
     */
    override fun startSpanRTC(roomId: Long): String? {
        val childTracer = tracer
        val childRootSpan = rootSpan
        if (childTracer != null && childRootSpan != null) {
            rtcSpan = childTracer.spanBuilder("ChildRoomRTC")
                .setSpanKind(SpanKind.CLIENT)
                .setParent(Context.current().with(childRootSpan))
                .setAttribute("device.country", deviceCountry)
                .setAttribute("carrier", carrier)
                .setAttribute("ludoroom.roomid", roomId)
                .startSpan()
            LogTools.logDebug(logTag) { "startSpanRTC call childRTCSpan:$rtcSpan" }
            return buildTraceId(rtcSpan!!)
        }
        return null
    }

    /**
     * Injects only this span's context into a fresh map through the W3C propagator and reads back
     * the traceparent entry, whose form is version-traceId-spanId-flags. The result is null if the
     * propagator wrote nothing, as it does for an invalid span context.
     */
    private fun buildTraceId(span: Span): String? {
        val headers = mutableMapOf<String, String>()
        val setter = TextMapSetter<MutableMap<String, String>> { carrier, key, value ->
            carrier?.set(key, value)
        }
        W3CTraceContextPropagator.getInstance().inject(
            Context.root().with(span),
            headers,
            setter
        )
        // apply only logs the value and returns the same header unchanged.
        return headers["traceparent"].apply {
            LogTools.logDebug(logTag) { "buildTraceId call traceParentId:$this" }
        }
    }

    /**
     * Open child spans are neither ended nor cleared here, so a later end call on a child still
     * ends it. A start call after this returns null.
     */
    override fun endTrace() {
        LogTools.logDebug(logTag) { "endRootSpan call" }
        traceId = null
        rootSpan?.end()
        rootSpan = null
        tracer = null
    }

    /**
     * This is read on every access. With catchExceptions on, any failure becomes an empty string;
     * otherwise the exception reaches the caller of the start method.
     */
    private val deviceCountry: String
        get() = if (DebugFlags.catchExceptions) {
            runCatching {
                DeviceInfo.getCountry()
            }.getOrDefault("")
        } else {
             DeviceInfo.getCountry()
        }

    private val carrier: String
        get() = if (DebugFlags.catchExceptions) {
            runCatching {
                DeviceInfo.getCarrier()
            }.getOrDefault("")
        } else {
            DeviceInfo.getCarrier()
        }

    /**
     * 进房流程根节点开始追踪
     * @param roomId 房间id
     */
    public fun startTrace(roomId: Long) {
        // If Sailfish has no instance for this app id or no tracer builder, tracer stays null and
        // no root span is made, so every child start returns null.
        val applicationId = ServiceRegistry.getInstance().preferences.sailfishAppId
        val sailfish = Sailfish.getInstanceOrNull(applicationId)
        // A second call replaces tracer and rootSpan without ending the earlier root span.
        tracer =
            sailfish?.tracerBuilderOrNull("LudoRoomMainEnter")
                ?.setInstrumentationVersion("1.0.0")
                ?.build()
        tracer?.run {
            // setNoParent makes the root span begin a new trace, independent of any span current
            // on this thread.
            rootSpan = spanBuilder("RootMainEnter")
                .setNoParent()
                .setAttribute("device.country", deviceCountry)
                .setAttribute("carrier", carrier)
                .setAttribute("ludoroom.roomid", roomId)
                .startSpan()
            LogTools.logDebug(logTag) {
                "traceStartEnterRoom call tracer:$tracer rootSpan:$rootSpan"
            }
        }
    }
}
