/*
 * Each call to syncFromServer makes one sync round trip: it reads the stored config type and
 * version, sends them with the caller's NTP send time, and passes the parsed reply to two
 * constructor callbacks. The work is launched on Sailfish.sailfishScope, so syncFromServer returns
 * at once and the callbacks run later from the response handler.
 */
package com.common.support.apm.sync

import com.common.support.apm.ConfigurationManager
import com.common.support.apm.Sailfish
import com.common.support.apm.SailfishEngineConfig
import com.common.support.apm.configuration.specific.DomainConfig
import com.common.support.apm.sailfishhttp.BaseServerResponse
import com.common.support.apm.sailfishhttp.convertor.SysServerConvertor
import com.common.support.apm.utils.gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

internal class SyncManager(
    private val engineConfig: SailfishEngineConfig,
    okHttpClient: OkHttpClient,
    private val onConfigChangedAction: () -> Unit,
    private val onNtpTimeFetchedAction: (model: SyncModel.ClockInfo) -> Unit
) {

    private val appId: String = engineConfig.appId
    /**
     * Takes the first domain listed for this app and environment, so that list must not be empty
     * or construction throws.
     */
    private var syncApi = SyncApi(
        engineConfig,
        okHttpClient,
        DomainConfig.getDomains(engineConfig.appId, engineConfig.env())[0],
        SysServerConvertor()
    )

    private fun logD(msg: () -> String) {
        engineConfig.logD(msg = msg)
    }

    /**
     * ntpT1 is the client send time; it is sent as ClockInfo.NtpT1, matching the originateTime
     * field of the reply's ClockInfo.
     */
    fun syncFromServer(ntpT1: Long) {
        Sailfish.sailfishScope.launch {
            // Both reads happen inside the coroutine, so the values reflect storage when the
            // request is built, not when this method was called.
            val configType: Int = ConfigurationManager(appId).getConfigType()
            val configVersion: Int = ConfigurationManager(appId).getConfigVersion()

            val request = syncApi.createSyncRequest(
                configType,
                configVersion,
                ntpT1,
            )

            // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse the
            // reply as BaseServerResponse<SyncModel>.
            val type = object : TypeToken<BaseServerResponse<SyncModel>>() {}.type
            syncApi.asyncForMetric(
                request,
                type
            ) { response: BaseServerResponse<SyncModel>? ->
                when {
                    // A null response is only logged, and neither callback runs.
                    response == null -> {
                        logD { "Sync info success, but no response!" }
                    }
                    response.success -> {
                        response.data.also {
                            if (it == null) {
                                logD { "Sync info success, but data is null!" }
                            } else {
                                // The config-change callback fires before the clock callback, each
                                // at most once per reply, and a missing clockInfo skips the NTP
                                // callback.
                                if (it.isConfigChanged) {
                                    onConfigChangedAction()
                                }

                                it.clockInfo?.also { info ->
                                    onNtpTimeFetchedAction(info)
                                }

                                logD { "Sync info success, new syn info is ${gson.toJson(it)}!" }
                            }
                        }
                    }
                    else -> {
                        // On failure only the code and message are logged; neither callback runs
                        // and nothing is retried here.
                        logD { "Failed to sync info! {code: ${response.code}, message:${response.message}}" }
                    }
                }
            }
        }
    }
}
