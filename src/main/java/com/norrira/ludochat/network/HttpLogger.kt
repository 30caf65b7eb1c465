/*
 * Forwards each line from HttpLoggingInterceptor to LogTools debug output under the tag
 * OkHttp_max.
 */
package com.norrira.ludochat.network

import com.raldelor.logtools.LogTools
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 日志拦截器
 */
class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        LogTools.logDebug("OkHttp_max") { "=======>$message" }
    }
}
