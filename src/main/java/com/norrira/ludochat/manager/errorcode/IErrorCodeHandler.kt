/*
 * Contract for handlers: take a possibly null API error and report whether it was handled.
 */
package com.norrira.ludochat.manager.errorcode

import android.content.Context

import com.norrira.ludochat.network.ApiError

/**
 * 统一处理内容
 */
interface IErrorCodeHandler {

    fun handleError(context: Context, error: ApiError?) : Boolean
}
