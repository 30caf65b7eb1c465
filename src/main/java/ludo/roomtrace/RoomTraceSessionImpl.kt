/*
 * Builds one OpenTelemetry trace per room entry: startRootSpan gets a tracer from Sailfish and
 * opens a parentless root span, and each start method then opens a CLIENT child span under that
 * root, tagged with country, carrier, room id and step-specific attributes. Each child span sits
 * in its own field until the matching end method sets its status, ends it and nulls the field, so
 * an end call with no prior start returns false. Start methods return the child's W3C traceparent
 * string, or null when there is no tracer and root span, either because startRootSpan produced
 * none or because cancel has run. Only the socket-connect step also stores its traceparent for
 * getTraceParentId.
 */
package ludo.roomtrace

import app.game.ServiceRegistry
import com.raldelor.logtools.LogTools
import com.common.support.apm.Sailfish
import debug.DebugFlags
import analytics.DeviceInfoProvider
import app.core.SessionHub
import app.session.UserManager
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.Context
import io.opentelemetry.context.propagation.TextMapSetter

/**
 * startRootSpan must run before any start method, and it is not part of RoomTraceSession, so the
 * creator must hold the concrete type to call it.
 */
class RoomTraceSessionImpl : RoomTraceSession {
    private val TAG = "EnterRoomTracerImpl"

    /**
     * Set only by startSocketConnect and cleared by endSocketConnect or cancel, so
     * getTraceParentId is non-null only while a socket-connect span is open.
     */
    @Volatile
    private var traceParentId: String? = null

    // tracer链路；每次进房都是一个独立 tracer
    @Volatile
    private var mTracer: Tracer? = null

    /**
     * Parent of every child span; each start method copies it and mTracer into locals and builds
     * nothing unless both are non-null.
     */
    @Volatile
    private var mRootSpan: Span? = null // 根 span

    @Volatile
    private var socketConnectSpan: Span? = null // 连接 WebSocket span

    @Volatile
    private var prepareSpan: Span? = null // 进房准备 span

    @Volatile
    private var mLoginSpan: Span? = null // 用户登录进房 span

    @Volatile
    private var mRTCSpan: Span? = null // RTC span

    /**
     * Injects the span's context through the W3C trace-context propagator into a fresh map and
     * returns its "traceparent" entry, a header of the form version-traceId-spanId-flags; the
     * result is null when the propagator writes nothing, as it does for an invalid span context.
     */
    fun extractTraceParent(cSpan: Span): String? {
        var traceParent: String? = null
        val map = mutableMapOf<String, String>()
        val getter = TextMapSetter<MutableMap<String, String>?> { carrier, key, value ->
            carrier?.put(key, value)
        }
        // The span is attached to the context from Context.root(), so the propagator reads
        // this span's trace and span ids.
        val newContext: Context = Context.root().with(cSpan)
        W3CTraceContextPropagator.getInstance().inject(newContext, map, getter)
        traceParent = map.get("traceparent")
        LogTools.logDebug(TAG) { "buildTraceId call traceParentId:${traceParent}" }
        return traceParent
    }

    /**
     * Returns true only when an RTC span was open; the field is nulled after ending, so a second
     * call returns false.
     */
    override fun endRTC(successState: Boolean, errorCode: Int): Boolean {
        var rst = false
        mRTCSpan?.let { span ->
            val statusCode = if (successState) StatusCode.OK else StatusCode.ERROR
            // A message is added only for a failure with a positive code: false with 503 gives
            // "errorCode:503", while a failure with 0 or a negative code, or any success, gives an
            // empty message.
            val statusMsg = if (successState == false && errorCode > 0) {
                "errorCode:${errorCode}"
            } else {
                ""
            }

            LogTools.logDebug(TAG) { "endSpanRTC call rtcSpan:${span} statusCode:${statusCode} stateMessage:${statusMsg}" }
            span.setStatus(statusCode, statusMsg)
            span.end()
            mRTCSpan = null
            rst = true
        }
        return rst
    }

    override fun getTraceParentId(): String? = traceParentId

    /**
     * Ends the root span and drops the tracer, so every later start method returns null; child
     * span fields are not touched here, and their end methods still act on them.
     */
    override fun cancel() {
        LogTools.logDebug(TAG) { "endRootSpan call" }
        traceParentId = null
        mRootSpan?.end()
        mRootSpan = null
        mTracer = null
    }

    override fun startPrepare(roomId: Long, isPreMode: Boolean): String? {
        var rst: String? = null
        val tracer = mTracer
        val rootSpan = mRootSpan
        if (tracer != null && rootSpan != null) {
            val prepareSpanBuilder =
                tracer.spanBuilder("ChildRoomPrepare").setSpanKind(SpanKind.CLIENT)
            // Parent is Context.current() with the root span attached, which puts the prepare
            // span in the root's trace.
            val newContext: Context = Context.current()
            prepareSpan =
                prepareSpanBuilder.setParent(newContext.with(rootSpan))
                    .setAttribute("device.country", deviceCountry)
                    .setAttribute("carrier", getCarrier())
                    .setAttribute("ludoroom.roomid", roomId)
                    .setAttribute("ludoroom.isPreMode", isPreMode)
                    .startSpan()

            LogTools.logDebug(TAG) { "startSpanPrepare call childPrepareSpan:${prepareSpan}" }
            // The assertion holds because prepareSpan was assigned just above; the traceparent
            // goes back to the caller but is not stored.
            rst = extractTraceParent(prepareSpan!!)
        }
        return rst
    }

    /**
     * Ending the connect span also clears traceParentId, since that id names this span; the status
     * carries no message, unlike login and RTC.
     */
    override fun endSocketConnect(successState: Boolean): Boolean {
        var rst = false
        socketConnectSpan?.let { span ->
            LogTools.logDebug(TAG) { "endSpanConnect call connectSpan:${span} successState:${successState}" }
            val code = if (successState) StatusCode.OK else StatusCode.ERROR
            span.setStatus(code)
            span.end()
            rst = true
            traceParentId = null
            socketConnectSpan = null
        }
        return rst
    }

    /**
     * Unlike the other start methods, this stores the child's traceparent in traceParentId as well
     * as returning it, so getTraceParentId exposes the connect span until it ends or the session
     * is cancelled.
     */
    override fun startSocketConnect(
        roomId: Long,
        isProxy: Boolean,
        isPreMode: Boolean,
        currentState: String,
        url: String,
    ): String? {
        var rst: String? = null
        val tracer = mTracer
        val rootSpan = mRootSpan
        if (tracer != null && rootSpan != null) {
            val connectSpanBuilder =
                tracer.spanBuilder("ChildSocketConnect").setSpanKind(SpanKind.CLIENT)
            val newContext: Context = Context.current()
            socketConnectSpan =
                connectSpanBuilder.setParent(newContext.with(rootSpan))
                    .setAttribute("device.country", deviceCountry)
                    .setAttribute("carrier", getCarrier())
                    .setAttribute("ludoroom.roomid", roomId)
                    .setAttribute("ludoroom.proxy", isProxy)
                    .setAttribute("ludoroom.isPreMode", isPreMode)
                    .setAttribute("ludoroom.socketState", currentState)
                    .setAttribute("ludoroom.wsurl", url)
                    .startSpan()
            LogTools.logDebug(TAG) { "startSpanConnect call childConnectSpan:${socketConnectSpan}" }

            traceParentId = extractTraceParent(socketConnectSpan!!)
            rst = traceParentId
        }
        return rst
    }

    /**
     * Same status rules as endRTC: for example, false with errorCode 401 ends the login span with
     * ERROR and "errorCode:401".
     */
    override fun endLogin(successState: Boolean, errorCode: Int): Boolean {
        var rst = false
        mLoginSpan?.let { span ->
            val statusCode = if (successState) StatusCode.OK else StatusCode.ERROR
            val statusMsg = if (successState == false && errorCode > 0) {
                "errorCode:${errorCode}"
            } else {
                ""
            }

            LogTools.logDebug(TAG) { "endSpanLogin call loginSpan:${span} statusCode:${statusCode} stateMessage:${statusMsg}" }
            span.setStatus(statusCode, statusMsg)
            span.end()
            mLoginSpan = null
            rst = true
        }
        return rst
    }

    /**
     * Each call overwrites mLoginSpan, so endLogin always ends the most recently started login
     * span.
     */
    override fun startLogin(roomId: Long, isProxy: Boolean, isPreMode: Boolean): String? {
        var rst: String? = null
        val tracer = mTracer
        val rootSpan = mRootSpan
        if (tracer != null && rootSpan != null) {
            val loginSpanBuilder =
                tracer.spanBuilder("ChildRoomLogin").setSpanKind(SpanKind.CLIENT)
            val newContext: Context = Context.current()
            mLoginSpan =
                loginSpanBuilder.setParent(newContext.with(rootSpan))
                    .setAttribute("device.country", deviceCountry)
                    .setAttribute("carrier", getCarrier())
                    .setAttribute("ludoroom.roomid", roomId)
                    .setAttribute("ludoroom.proxy", isProxy)
                    .setAttribute("ludoroom.isPreMode", isPreMode)
                    .startSpan()

            LogTools.logDebug(TAG) { "startSpanLogin call childLoginSpan:${mLoginSpan}" }
            rst = extractTraceParent(mLoginSpan!!)
        }
        return rst
    }

    /**
     * roomId is not read; the prepare span always ends with OK, and a second call returns false
     * because the field is nulled.
     */
    override fun endPrepare(roomId: Long): Boolean {
        var rst = false
        prepareSpan?.let { span ->
            val code = StatusCode.OK
            LogTools.logDebug(TAG) { "endSpanPrepare call span:${span} statusCode:${code}" }
            span.setStatus(code, "")
            span.end()
            rst = true
            prepareSpan = null
        }
        return rst
    }

    /**
     * audioType is widened to Long for the span attribute.
     */
    override fun startRTC(roomId: Long, isPreMode: Boolean, audioType: Int): String? {
        var rst: String? = null
        val tracer = mTracer
        val rootSpan = mRootSpan
        if (tracer != null && rootSpan != null) {
            val rtcSpanBuilder =
                tracer.spanBuilder("ChildRoomRTC").setSpanKind(SpanKind.CLIENT)
            val newContext: Context = Context.current()
            mRTCSpan =
                rtcSpanBuilder.setParent(newContext.with(rootSpan))
                    .setAttribute("device.country", deviceCountry)
                    .setAttribute("carrier", getCarrier())
                    .setAttribute("ludoroom.roomid", roomId)
                    .setAttribute("ludoroom.isPreMode", isPreMode)
                    .setAttribute("ludoroom.audioType", audioType.toLong())
                    .startSpan()

            LogTools.logDebug(TAG) { "startSpanRTC call childRTCSpan:${mRTCSpan}" }
            rst = extractTraceParent(mRTCSpan!!)
        }
        return rst
    }

    /**
     * 获取运营商信息
     */
    fun getCarrier(): String {
        // isUseTryCatch decides whether a throw from DeviceInfoProvider turns into an empty string
        // or propagates out to the span-building caller.
        val isUseTc = DebugFlags.catchExceptions
        return if (isUseTc) {
            try {
                DeviceInfoProvider.getNetworkOperator()
            } catch (e: Throwable) {
                ""
            }
        } else DeviceInfoProvider.getNetworkOperator()
    }

    /**
     * 获取设备国家信息
     */
    val deviceCountry: String
        get() {
            // Computed on every read with the same try/catch switch as getCarrier, so each span
            // records the country current when it starts.
            val isUseTc = DebugFlags.catchExceptions
            return if (isUseTc) {
                try {
                    DeviceInfoProvider.getLocaleCountry()
                } catch (e: Throwable) {
                    ""
                }
            } else DeviceInfoProvider.getLocaleCountry()
        }

    companion object

    /**
     * If Sailfish has no instance for this app id, or any builder step returns null, mTracer ends
     * up null, no root span is made, and every later start method of this session returns null.
     */
    fun startRootSpan(roomId: Long, isPreMode: Boolean) {
        val sessionId = ServiceRegistry.getInstance().preferences.sailfishAppId
        val tracer =
            Sailfish.getInstanceOrNull(sessionId)
                ?.tracerBuilderOrNull("LudoRoomMainEnter")
                ?.setInstrumentationVersion("1.0.0")
                ?.build()
        mTracer = tracer
        // setNoParent makes the root span begin a new trace instead of joining whatever context is
        // current.
        mTracer?.let { rootTracer ->
            mRootSpan =
                rootTracer.spanBuilder("RootMainEnter")
                    .setNoParent()
                    .setAttribute("device.country", deviceCountry)
                    .setAttribute("carrier", getCarrier())
                    .setAttribute("ludoroom.roomid", roomId)
                    .setAttribute("user.idx", UserManager.getInstance().basicInfo.prettyId)
                    .setAttribute("ludoroom.isPreMode", isPreMode)
                    .startSpan()

            LogTools.logDebug(TAG) {
                "traceStartEnterRoom call tracer:${mTracer} rootSpan:${mRootSpan}"
            }
        }
    }
}
