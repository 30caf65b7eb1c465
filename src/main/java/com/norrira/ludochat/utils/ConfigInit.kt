/*
 * Fetches the config response and stores its data in paramConfigState only when that data is
 * non-null. onFinish runs afterwards in either case.
 */
package com.norrira.ludochat.utils

import com.raldelor.logtools.LogTools

internal suspend fun ParamConfigProvider.configInit(onFinish: (() -> Unit)? = null) {
    LogTools.logDebug(tag = TAG) { "configInit call" }
    paramConfigApiResponse().also { apiResponse ->
        apiResponse.data?.let {
            LogTools.logDebug(tag = TAG) { "configInit apiResponse.data:$it" }
            paramConfigState.value = it
        }
    }
    onFinish?.invoke()
}
