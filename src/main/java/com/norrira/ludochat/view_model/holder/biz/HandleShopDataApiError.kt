/*
 * Sends a non-null shop-data error to the shared dispatcher with the given handler and returns
 * true; a null error dispatches nothing and returns false.
 */
package com.norrira.ludochat.view_model.holder.biz

import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorDispatcher
import com.norrira.ludochat.network.ApiErrorListener
private fun handleShopDataApiError(
    apiError: ApiError?,
    gatewayErrorIgnoreInternalHandle: ApiErrorListener,
): Boolean {
    return when {
        apiError != null -> {
            ApiErrorDispatcher.Instance.handler.handle(apiError, gatewayErrorIgnoreInternalHandle)
            true
        }

        else -> false
    }
}
