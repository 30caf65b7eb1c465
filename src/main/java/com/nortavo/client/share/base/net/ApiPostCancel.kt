/*
 * Bridges a callback-style request to a suspending coroutine. ApiPostCancelCallback resumes the
 * CancellableContinuation with the reply decoded by the Wire adapter, or with an exception.
 * ApiPostCancellation is the cancellation handler: it passes the coroutine's cancellation on to
 * the request.
 */
package com.nortavo.client.share.base.net

import com.nortavo.client.share.base.net.http.ApiResponseInfo
import com.nortavo.client.share.base.net.http.IApiCallback
import com.nortavo.client.share.base.net.http.ICancelable
import com.nortavo.client.share.di.logger
import com.squareup.wire.ProtoAdapter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the waiting coroutine with the reply decoded by adapter, or with the failure.
 */
class ApiPostCancelCallback<R>(
    private val adapter: ProtoAdapter<R>,
    private val continuation: CancellableContinuation<R>
) : IApiCallback {

    override fun onCallback(responseInfo: ApiResponseInfo) {
        // A reply that arrives after the coroutine was cancelled or already resumed is dropped
        // rather than resumed a second time.
        if (!continuation.isActive) return
        try {
            continuation.resume(adapter.decode(responseInfo.data))
        } catch (e: Exception) {
            logger.e("apiPost", "apiPost Exception $e")
            continuation.resumeWithException(e)
        }
    }

    override fun onError(e: Exception?) {
        logger.e("apiPost", "apiPost Exception $e")
        if (continuation.isActive) {
            // A null error still ends the wait, with an IllegalStateException in its place.
            continuation.resumeWithException(e ?: IllegalStateException("apiPost failed"))
        }
    }
}

/**
 * Cancellation handler: passes the coroutine's cancellation on to the platform request.
 */
class ApiPostCancellation(private val cancelable: ICancelable?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // With no cancelable there is nothing to stop.
        cancelable?.cancel()
    }
}
