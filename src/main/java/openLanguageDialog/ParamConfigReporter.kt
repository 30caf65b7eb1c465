/*
 * Tracking points of the chat module's parameter-config load: the refresh request, the start of the
 * web request and its result with the time it took. They go to the log.
 */
package openLanguageDialog

import android.os.SystemClock
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.model.ParamConfig
import com.raldelor.logtools.LogTools

object ParamConfigReporter {
    private const val TAG = "ParamConfig"

    /**
     * Set by reportStart; 0 while no request has started.
     */
    private var startTime = 0L

    fun reportParamConfig() {
        LogTools.logInfo(TAG) { "param config refresh requested" }
    }

    fun reportStart() {
        startTime = SystemClock.elapsedRealtime()
        LogTools.logInfo(TAG) { "param config request start" }
    }

    fun reportResult(result: ApiResponse<ParamConfig>) {
        val cost = if (startTime > 0) SystemClock.elapsedRealtime() - startTime else -1L
        startTime = 0L
        LogTools.logInfo(TAG) { "param config request result code=${result.code} success=${result.isSuccess} message=${result.message} cost=${cost}ms" }
    }
}
