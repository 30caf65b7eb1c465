/*
 * Subclasses give a metric type and a request path. asyncForMetric wraps the base async call so
 * that a missing or unsuccessful response is written as a network monitor error at level 4. The
 * caller's callback then runs with that same response.
 */
package com.common.support.apm.monitor

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.monitor.config.MODULE_ERR_TYPE_NETWORK
import com.common.support.apm.sailfishhttp.BaseHostApi
import com.common.support.apm.sailfishhttp.BaseServerResponse
import com.common.support.okhttpforsdk.ResponseDataConvertor
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * An SDK API whose failed requests are written as monitor error logs, with its metric type and
 * path.
 */
abstract class BaseMonitorReportApi(
    engineConfig: SailfishEngineConfig,
    okHttpClient: OkHttpClient,
    defaultBaseUrl: String,
    dataConvertor: ResponseDataConvertor
) : BaseHostApi(engineConfig, okHttpClient, defaultBaseUrl, dataConvertor) {

    abstract fun metricType(): Int

    abstract fun requestPath(): String

    fun <T> asyncForMetric(request: Request, type: Type, callback: (BaseServerResponse<T>?) -> Unit) {
        async<BaseServerResponse<T>>(request, type) { response ->
            if (response?.success != true) {
                // A missing response has no code, so -1 is reported as the status code; the count
                // is 1 for the single request.
                MonitorLogHelper.writeErrorLog(
                    engineConfig,
                    ERROR_LEVEL,
                    MODULE_ERR_TYPE_NETWORK,
                    1,
                    response?.code ?: -1,
                    "metric type ${metricType()}: ${requestPath()}"
                )
            }
            callback(response)
        }
    }

    private companion object {
        const val ERROR_LEVEL = 4
    }
}
