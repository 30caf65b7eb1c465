/*
 * Defines two outcomes for a request: a response info object, or an exception that may be null.
 */
package com.nortavo.client.share.base.net.http

interface IApiCallback {
    fun onCallback(responseInfo: ApiResponseInfo)

    /**
     * 发生了异常
     * */
    fun onError(e: Exception?)
}
