/*
 * Logging contract taking message lambdas, so disabled loggers never build strings.
 */
package com.common.support.apm.base

interface SdkLogger {
    fun logD(tag: String = DEFAULT_LOG_TAG, msg: () -> String)
    fun logE(tag: String = DEFAULT_LOG_TAG, throwable: Throwable? = null, msg: () -> String)
}

