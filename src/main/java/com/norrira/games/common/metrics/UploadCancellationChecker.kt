package com.norrira.games.common.metrics

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCancellationSignal
import kotlinx.coroutines.CancellableContinuation

/**
 * A [UpCancellationSignal] implementation that checks if the associated coroutine continuation is still active.
 * This can be used to signal cancellation to operations that might take a long time to complete,
 * allowing them to gracefully terminate when the coroutine is no longer active.
 *
 * @param continuation The [CancellableContinuation] to monitor.
 * @see UpCancellationSignal
 */
class UploadCancellationChecker(
    private val continuation: CancellableContinuation<ResponseInfo>
) : UpCancellationSignal {
    /**
     * Checks if the associated continuation is no longer active.
     *
     * @return `true` if the continuation is not active (cancelled or completed), `false` otherwise.
     */
    override fun isCancelled(): Boolean = !continuation.isActive
}
