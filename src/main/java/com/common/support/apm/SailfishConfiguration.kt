package com.common.support.apm

import com.common.support.apm.base.Env
import com.common.support.apm.xlog.FileLogConfig
import java.util.concurrent.ExecutorService
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * What the app hands to Sailfish.init: the server environment, where log files go, and
 * optionally the executor and TLS settings of the SDK's HTTP client.
 */
interface SailfishConfiguration {
    fun env(): Env

    fun fileLogConfig(): FileLogConfig

    fun executorService(): ExecutorService? = null

    fun sslSocketFactory(): SSLSocketFactory? = null

    fun trustManager(): X509TrustManager? = null
}
