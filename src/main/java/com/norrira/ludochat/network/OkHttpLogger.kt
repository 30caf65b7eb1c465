/*
 * Forwards each HttpLoggingInterceptor line to LogTools at error level, under one fixed tag and
 * with an arrow prefix.
 */
package com.norrira.ludochat.network

import com.raldelor.logtools.LogTools
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogTools.logError("OkHttp_sang"){"=======>$message"}
    }

}
