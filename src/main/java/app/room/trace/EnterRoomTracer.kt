/*
 * Records the steps of entering a room as OpenTelemetry spans. startRootSpan builds a tracer from
 * the Sailfish instance for the stored app id and opens a root span with no parent. Each onStart
 * method then opens a child of that root for one phase (prepare, socket connect, login or RTC) and
 * returns the W3C traceparent string for that child. The matching end method sets the status, ends
 * the span, clears its field and returns whether a span was open. report ends the root and drops
 * the tracer, so startRootSpan must run first, and again after report, before any child span can
 * be created.
 */
package app.room.trace

import com.raldelor.logtools.LogTools
import com.common.support.apm.Sailfish
import com.norrira.ludochat.ext_fun.isDebugBuild
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.Context
import io.opentelemetry.context.propagation.TextMapSetter
import app.game.ServiceRegistry
import app.session.UserManager
import tracking.DeviceInfo2

class EnterRoomTracer : EnterRoomTracerCallback {

    /**
     * Holds only the socket-connect span's header. onStartSocketConnect sets it,
     * onEndSocketConnect and report clear it, and getTraceInfo reads it. The other child spans
     * return their header without storing it.
     */
    @Volatile
    var traceParent: String? = null

    /**
     * Null until startRootSpan gets a Sailfish instance and tracer builder. Every onStart method
     * returns null while this field or rootSpan is null.
     */
    @Volatile
    private var tracer: Tracer? = null
    /**
     * Parent of every child span. Only report ends and clears it.
     */
    @Volatile
    private var rootSpan: Span? = null
    /**
     * Each child field is non-null only between its onStart call and its end call. The end methods
     * use null to report that no span was open.
     */
    @Volatile
    private var connectSpan: Span? = null
    @Volatile
    private var prepareSpan: Span? = null
    @Volatile
    private var loginSpan: Span? = null
    @Volatile
    private var rtcSpan: Span? = null

    private val logTag = "EnterRoomTracerImpl"

    override fun shouldFinishRtc(successState: Boolean, errorCode: Int): Boolean {
        // Copies the volatile field to a local once, so the null check and the calls below act on
        // the same span even if another thread changes the field.
        val rtcSpan = rtcSpan
        if (rtcSpan != null) {
            val code = if (successState) {
                StatusCode.OK
            } else {
                StatusCode.ERROR
            }
            // Only a failure with a positive code gets a message. For example, false with 1001
            // gives "errorCode:1001". False with 0 or -1, or any success, gives "".
            val stateMessage = if (!successState && errorCode > 0) {
                "errorCode:$errorCode"
            } else {
                ""
            }
            LogTools.logError(logTag) { endRtcMessage(rtcSpan, code, stateMessage) }
            rtcSpan.setStatus(code, stateMessage)
            rtcSpan.end()
            // Clearing the field makes a repeated call return false instead of ending the same
            // span twice.
            this.rtcSpan = null
            return true
        }
        return false
    }

    /**
     * Child span fields are left as they are, so their end methods still work after this call. New
     * onStart calls return null until startRootSpan runs again.
     */
    override fun report() {
        LogTools.logError(logTag) { endRootMessage() }
        // Cleared here as well as in onEndSocketConnect, so getTraceInfo returns null once the
        // trace is over.
        traceParent = null
        rootSpan?.end()
        rootSpan = null
        tracer = null
    }

    /**
     * Returns null without starting a span when there is no tracer or root span, either before
     * startRootSpan or after report.
     */
    override fun onStartPrepare(roomId: Long, isPreMode: Boolean): String? {
        val tracer = tracer
        val rootSpan = rootSpan
        if (tracer != null && rootSpan != null) {
            // The parent is the root span placed into the context explicitly, so the child joins
            // this trace whichever thread calls the method.
            prepareSpan = tracer.spanBuilder("ChildRoomPrepare")
                .setSpanKind(SpanKind.CLIENT)
                .setParent(Context.current().with(rootSpan))
                .setAttribute("device.country", getCountry())
                .setAttribute("carrier", getCarrier())
                .setAttribute("ludoroom.roomid", roomId)
                .setAttribute("ludoroom.isPreMode", isPreMode)
                .startSpan()
            LogTools.logError(logTag) { startPrepareMessage(this) }
            // The !! reads the field assigned just above. The header goes back to the caller but
            // is not stored in traceParent.
            return injectTraceParent(prepareSpan!!)
        }
        return null
    }

    /**
     * Unlike the login and RTC end methods, this status has no description. Ending the connect
     * span also clears traceParent.
     */
    override fun onEndSocketConnect(successState: Boolean): Boolean {
        val connectSpan = connectSpan
        if (connectSpan != null) {
            LogTools.logError(logTag) { endConnectMessage(connectSpan, successState) }
            connectSpan.setStatus(
                if (successState) StatusCode.OK else StatusCode.ERROR
            )
            connectSpan.end()
            this.traceParent = null
            this.connectSpan = null
            return true
        }
        return false
    }

    /**
     * Returns the connect span's header while that span is open, and null otherwise.
     */
    override fun getTraceInfo(): String? {
        return traceParent
    }

    override fun onStartSocketConnect(
        roomId: Long,
        isProxy: Boolean,
        isPreMode: Boolean,
        currentState: String,
        url: String
    ): String? {
        val tracer = tracer
        val rootSpan = rootSpan
        if (tracer != null && rootSpan != null) {
            connectSpan = tracer.spanBuilder("ChildSocketConnect")
                .setSpanKind(SpanKind.CLIENT)
                .setParent(Context.current().with(rootSpan))
                .setAttribute("device.country", getCountry())
                .setAttribute("carrier", getCarrier())
                .setAttribute("ludoroom.roomid", roomId)
                .setAttribute("ludoroom.proxy", isProxy)
                .setAttribute("ludoroom.isPreMode", isPreMode)
                .setAttribute("ludoroom.socketState", currentState)
                .setAttribute("ludoroom.wsurl", url)
                .startSpan()
            LogTools.logError(logTag) { startConnectMessage(this) }
            // Unlike the other onStart methods, this one also stores the header in traceParent.
            // getTraceInfo can then return it until the connect span ends or report runs.
            traceParent = injectTraceParent(connectSpan!!)
            return traceParent
        }
        return null
    }

    override fun onEndLogin(successState: Boolean, errorCode: Int): Boolean {
        val loginSpan = loginSpan
        if (loginSpan != null) {
            // Same status rule as shouldFinishRtc: OK on success, otherwise ERROR, with
            // "errorCode:N" only when N is positive.
            val code = if (successState) {
                StatusCode.OK
            } else {
                StatusCode.ERROR
            }
            val stateMessage = if (!successState && errorCode > 0) {
                "errorCode:$errorCode"
            } else {
                ""
            }
            LogTools.logError(logTag) { endLoginMessage(loginSpan, code, stateMessage) }
            loginSpan.setStatus(code, stateMessage)
            loginSpan.end()
            this.loginSpan = null
            return true
        }
        return false
    }

    override fun onStartLogin(roomId: Long, isProxy: Boolean, isPreMode: Boolean): String? {
        val tracer = tracer
        val rootSpan = rootSpan
        if (tracer != null && rootSpan != null) {
            loginSpan = tracer.spanBuilder("ChildRoomLogin")
                .setSpanKind(SpanKind.CLIENT)
                .setParent(Context.current().with(rootSpan))
                .setAttribute("device.country", getCountry())
                .setAttribute("carrier", getCarrier())
                .setAttribute("ludoroom.roomid", roomId)
                .setAttribute("ludoroom.proxy", isProxy)
                .setAttribute("ludoroom.isPreMode", isPreMode)
                .startSpan()
            LogTools.logError(logTag) { startLoginMessage(this) }
            return injectTraceParent(loginSpan!!)
        }
        return null
    }

    /**
     * roomId is not read. The prepare span always ends with OK and an empty description, because
     * no failure state is passed in.
     */
    override fun onEndPrepare(roomId: Long): Boolean {
        val prepareSpan = prepareSpan
        if (prepareSpan != null) {
            val code = StatusCode.OK
            LogTools.logError(tag = logTag) { endPrepareMessage(prepareSpan, code) }
            prepareSpan.setStatus(code, "")
            prepareSpan.end()
            this.prepareSpan = null
            return true
        }
        return false
    }

    override fun onStartRtc(roomId: Long, isPreMode: Boolean, audioType: Int): String? {
        val tracer = tracer
        val rootSpan = rootSpan
        if (tracer != null && rootSpan != null) {
            // audioType is widened with toLong, since setAttribute takes whole numbers as long.
            rtcSpan = tracer.spanBuilder("ChildRoomRTC")
                .setSpanKind(SpanKind.CLIENT)
                .setParent(Context.current().with(rootSpan))
                .setAttribute("device.country", getCountry())
                .setAttribute("carrier", getCarrier())
                .setAttribute("ludoroom.roomid", roomId)
                .setAttribute("ludoroom.isPreMode", isPreMode)
                .setAttribute("ludoroom.audioType", audioType.toLong())
                .startSpan()

            LogTools.logError(logTag) { startRtcMessage(this) }
            return injectTraceParent(rtcSpan!!)
        }
        return null
    }

    /**
     * Builds the header by injecting the span into a fresh map with the W3C propagator, then
     * reading the "traceparent" key back. The result is null when the propagator writes nothing,
     * as it does for a span whose context is not valid.
     */
    private fun injectTraceParent(span: Span): String? {
        val context = mutableMapOf<String, String>()
        val propagator = W3CTraceContextPropagator.getInstance()
        // Context.root() means only this span, and nothing from the caller's current context,
        // shapes the header.
        propagator.inject(
            Context.root().with(span),
            context,
            putMapEntry
        )
        val traceParentStr = context["traceparent"]
        LogTools.logError(logTag) { buildTraceIdMessage(traceParentStr) }
        return traceParentStr
    }

    // Exceptions are only caught when isDebugBuild() is true
    private fun getCarrier(): String {
        // The release path wraps the value in Result.success. So the "" fallback applies only when
        // the debug-build call throws.
        val result = if (isDebugBuild()) {
            runCatching { DeviceInfo2.getNetworkOperator() }
        } else {
            Result.success(DeviceInfo2.getNetworkOperator())
        }
        return result.getOrDefault("")
    }

    // Exceptions are only caught when isDebugBuild() is true
    private fun getCountry(): String {
        val result = if (isDebugBuild()) {
            runCatching { DeviceInfo2.getLocaleCountry() }
        } else {
            Result.success(DeviceInfo2.getLocaleCountry())
        }
        return result.getOrDefault("")
    }

    /**
     * Each call replaces tracer and rootSpan. If no Sailfish instance or tracer builder is found,
     * tracer becomes null and rootSpan keeps its old value. The onStart methods still return null
     * in that case, because they need both.
     */
    fun startRootSpan(roomId: Long, isPreMode: Boolean) {
        val appId = ServiceRegistry.getInstance().preferences.getSailfishAppId()
        // The ?. chain leaves tracer null when getInstanceOrNull or tracerBuilderOrNull returns
        // null, which turns off the whole trace.
        tracer = Sailfish.getInstanceOrNull(appId)?.tracerBuilderOrNull("LudoRoomMainEnter")
            ?.setInstrumentationVersion("1.0.0")
            ?.build()
        // Reads the field just written into a local, so the null check holds for the block below.
        val tracer = tracer
        if (tracer != null) {
            // setNoParent starts a new trace, so each root span gets a fresh trace id that its
            // children share.
            rootSpan = tracer.spanBuilder("RootMainEnter")
                .setNoParent()
                .setAttribute("device.country", getCountry())
                .setAttribute("carrier", getCarrier())
                .setAttribute("ludoroom.roomid", roomId)
                .setAttribute("user.idx", UserManager.getInstance().basicInfo.getPrettyId())
                .setAttribute("ludoroom.isPreMode", isPreMode)
                .startSpan()
            LogTools.logError(logTag) { startRootMessage(this) }
        }
    }

    /**
     * Message builders for LogTools. The start variants take the tracer instance because they read
     * its private span fields.
     */
    companion object {
        /**
         * The propagator calls this once for each header it writes. A null carrier is skipped by
         * the ?. call.
         */
        val putMapEntry = TextMapSetter { map: MutableMap<String, String>?, key: String, value: String ->
            map?.put(key, value)
        }

        fun startRootMessage(tracer: EnterRoomTracer): String {
            return "traceStartEnterRoom call tracer:${tracer.tracer} rootSpan:${tracer.rootSpan}"
        }

        fun startRtcMessage(tracer: EnterRoomTracer): String {
            return "startSpanRTC call childRTCSpan:${tracer.rtcSpan}"
        }

        fun startLoginMessage(tracer: EnterRoomTracer): String {
            return "startSpanLogin call childLoginSpan:${tracer.loginSpan}"
        }

        fun startConnectMessage(tracer: EnterRoomTracer): String {
            return "startSpanConnect call childConnectSpan:${tracer.connectSpan}"
        }

        fun startPrepareMessage(tracer: EnterRoomTracer): String {
            return "startSpanPrepare call childPrepareSpan:${tracer.prepareSpan}"
        }

        fun endRootMessage(): String {
            return "endRootSpan call"
        }

        fun endPrepareMessage(span: Span?, code: StatusCode?): String {
            return "endSpanPrepare call span:$span statusCode:${code}"
        }

        fun endRtcMessage(span: Span?, code: StatusCode?, stateMessage: String): String {
            return "endSpanRTC call rtcSpan:$span statusCode:${code} stateMessage:$stateMessage"
        }

        fun endLoginMessage(span: Span?, code: StatusCode?, stateMessage: String): String {
            return "endSpanLogin call loginSpan:$span statusCode:${code} stateMessage:$stateMessage"
        }

        fun buildTraceIdMessage(traceStr: String?): String {
            return "buildTraceId call traceParentId:$traceStr"
        }

        fun endConnectMessage(span: Span?, successState: Boolean): String {
            return "endSpanConnect call connectSpan:$span successState:$successState"
        }
    }
}
