/*
 * App-wide coroutine scope on Dispatchers.Default with a SupervisorJob, so one failing child does
 * not cancel its siblings or the scope. Uncaught exceptions go to a handler that logs them twice,
 * then rethrows or drops them depending on DebugFlags.catchExceptions. async and launch only
 * forward to this scope.
 */
package app.coroutine

import com.raldelor.logtools.LogTools
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.shortMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import updateRoomLevelProportion.LogTagProvider

/**
 * 应用级协程作用域（SupervisorJob + Dispatchers.Default）。
 */
object AppCoroutineScope {

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogTools.logDebug("AppCoroutineScope") { "exception:$exception" }
            LogTools.logError(LogTagProvider.tag()) { "AppCoroutineScope exception: ${exception.shortMessage()}" }
            // When isEnabled() returns false, the exception is thrown again from the handler; when
            // it returns true, the exception is logged and then dropped by the runCatching below.
            if (!DebugFlags.catchExceptions) {
                throw exception
            }
            // 其余情况吞掉异常
            runCatching { throw exception }
        }
    }

    val scope = CoroutineScope(
        Dispatchers.Default +
                SupervisorJob() +
                exceptionHandler
    )

    /**
     * A failure inside async is kept in the Deferred and appears at await instead of reaching the
     * handler.
     */
    fun <T> async(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> = scope.async(context, start, block)

    /**
     * An uncaught exception from a launched block reaches the handler above.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start, block)
}
