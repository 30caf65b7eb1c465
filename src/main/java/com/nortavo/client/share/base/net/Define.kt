/*
 * Turns the platform's callback-based apiPost into a suspending call. The URL and bytes go into an
 * ApiRequestInfo. A response is decoded with the Wire adapter and resumes the coroutine with the
 * message. A platform error or a decode failure is logged and resumes it with the exception
 * instead. Cancelling the coroutine cancels the platform request through the handle it returned. A
 * global reference to the open collection page is also kept here.
 */
package com.nortavo.client.share.base.net

import com.nortavo.client.share.base.net.http.ApiRequestInfo
import com.nortavo.client.share.base.net.http.ApiResponseInfo
import com.nortavo.client.share.base.net.http.IApiCallback
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.squareup.wire.ProtoAdapter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 请求网络公共底层入口，协程版本
 */
suspend inline fun <reified R> apiPost(url: String, t: ByteArray, adapter: ProtoAdapter<R>, isRoomRequest:Boolean = false): R =
    suspendCancellableCoroutine { cont ->
        // 组装请求信息
        val info = ApiRequestInfo(url, t,isRoomRequest)

        val cancelable = ludoPlatform.apiPost(info, object : IApiCallback {
            override fun onCallback(responseInfo: ApiResponseInfo) {
                try {
                    cont.resume(adapter.decode(responseInfo.data))
                } catch (e: Exception) {
                    logger.e("apiPost", "apiPost Exception " + e)
                    cont.resumeWithException(e)
                }
            }

            override fun onError(e: Exception?) {
                logger.e("apiPost", "apiPost Exception " + e)
                // A null exception from onError is replaced, so the coroutine always resumes with
                // a non-null Throwable.
                cont.resumeWithException(e ?: IllegalStateException("apiPost onError without exception"))
            }
        })

        // 协程被取消时自动调用底层 cancel
        cont.invokeOnCancellation { cancelable?.cancel() }
    }

/**
 * The open collection page; null before one is created and after it is destroyed.
 */
var collectionPage: IPage? = null
