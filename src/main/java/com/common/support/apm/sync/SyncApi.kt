/*
 * Builds the POST request that sends the stored config type, config version and the client's NTP
 * send time to the sync endpoint. It also gives the base monitor API this class's path and metric
 * type through the two overrides.
 */
package com.common.support.apm.sync

import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.monitor.BaseMonitorReportApi
import com.common.support.okhttpforsdk.ResponseDataConvertor
import okhttp3.OkHttpClient
import okhttp3.Request

class SyncApi(
    engineConfig: SailfishEngineConfig,
    okHttpClient: OkHttpClient,
    defaultBaseUrl: String,
    dataConvertor: ResponseDataConvertor
) : BaseMonitorReportApi(engineConfig, okHttpClient, defaultBaseUrl, dataConvertor) {

    private val syncRequestPath = "sailfish_sysservice/net/v1/sync"

    fun createSyncRequest(
        configType: Int,
        version: Int,
        ntpT1: Long
    ): Request {
        // All values go out as strings, and Scene is fixed at "1" on every request.
        return post(
            syncRequestPath,
            "ConfigInfo.DataType" to configType.toString(),
            "ConfigInfo.Version" to version.toString(),
            "ClockInfo.NtpT1" to ntpT1.toString(),
            "Scene" to "1"
        )
    }

    override fun metricType(): Int {
        return 2
    }

    /**
     * Returns the same path that createSyncRequest posts to, so base-class reporting and the sync
     * request use one endpoint.
     */
    override fun requestPath(): String {
        return syncRequestPath
    }
}
