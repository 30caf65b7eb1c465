/*
 * Declares one parameterless cancel method for implementers to stop their work.
 */
package com.nortavo.client.share.base.net.http

/**
 * 可以取消请求
 * */
interface ICancelable {
    fun cancel()
}
