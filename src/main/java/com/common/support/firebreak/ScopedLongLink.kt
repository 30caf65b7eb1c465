/*
 * Base long link that owns a coroutine scope. Blocks passed to launch run in that scope, and close
 * cancels it, which stops every job started this way.
 */
package com.common.support.firebreak

import com.common.support.firebreak.log.logD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class ScopedLongLink<IN>(private val coroutineParentContext: CoroutineContext? = null) :
    LongLink<IN> {

    /**
     * With a parent context, the new Job is a child of the parent's Job, so cancelling the parent
     * also cancels this scope. Otherwise a SupervisorJob on IO is used, so one failing child does
     * not cancel the others.
     */
    internal val longLinkScope by lazy {
        CoroutineScope(
            coroutineParentContext?.let { it + Job(it[Job]) } ?: (SupervisorJob() + Dispatchers.IO)
        )
    }

    override fun close(code: Int) {
        logD(logTag) { "longLinkScope is close" }
        longLinkScope.cancel()
    }

    internal fun launch(block: suspend CoroutineScope.() -> Any): Job = longLinkScope.launch {
        block()
    }

}
