/*
 * Sends app metrics to the Sailfish APM instance whose app id comes from ServiceRegistry
 * preferences. On first access, the object builds its histogram metrics and then installs a global
 * provider. That provider attaches country, carrier and network type to tech metrics. Both record
 * methods check the ParamConfigProvider switch first and return early when it is off. Otherwise
 * they record inside runCatching, so any exception is swallowed and the caller never sees a
 * failure.
 */
package com.norrira.ludochat.techtrace.metric.base

import com.raldelor.logtools.LogTools
import com.common.support.apm.Sailfish
import com.common.support.apm.otlp.biz.MetricAttributes
import com.common.support.apm.otlp.biz.Threshold
import com.common.support.apm.otlp.biz.entity.Carrier
import com.common.support.apm.otlp.biz.entity.CommonParams
import com.common.support.apm.otlp.biz.entity.Country
import com.common.support.apm.otlp.biz.entity.ErrorCode
import com.common.support.apm.otlp.biz.entity.NetworkType
import com.common.support.apm.otlp.biz.entity.Scene
import com.norrira.ludochat.utils.ParamConfigProvider
import network.DeviceMetrics
import device.DeviceInfo
import app.game.ServiceRegistry

object MetricRecorder {

    private const val TAG = "TraceMetricRecorder"

    /**
     * Built once, when the object is first touched and before the init block runs.
     * recordRoomCustomizeMetric writes to it.
     */
    val roomCustomizeMetric: RoomCustomizeMetric =
        RoomCustomizeMetric(
            ServiceRegistry.getInstance().preferences.sailfishAppId
        )

    val rtcCustomizeMetric: RtcCustomizeMetric =
        RtcCustomizeMetric(
            ServiceRegistry.getInstance().preferences.sailfishAppId
        )



    /**
     * Runs once per process, after the property initializers. If no Sailfish instance exists yet,
     * the provider is never installed and nothing retries.
     */
    init {
        //配置MetricAttributes提供方式，做一次全局配置
        Sailfish.getInstanceOrNull(ServiceRegistry.getInstance().preferences.sailfishAppId)?.apply {
            // The lambda reads device state each time it is invoked, so the values reflect the
            // moment of evaluation rather than install time.
            techMetricAttributesProvider {
                // Maps the device network type code to the APM network type
                val networkType = when (DeviceMetrics.getNetworkType()) {
                    0 -> NetworkType.NO_NETWORK
                    1 -> NetworkType.NETWORK_WIFI
                    2 -> NetworkType.NETWORK_2G
                    3 -> NetworkType.NETWORK_3G
                    4 -> NetworkType.NETWORK_4G
                    // Codes outside 0 to 5, such as -1 or 6, fall through to NETWORK_UNKNOWN.
                    5 -> NetworkType.NETWORK_5G
                    else -> NetworkType.NETWORK_UNKNOWN
                }
                MetricAttributes(
                    country = Country.Custom(DeviceInfo.country),
                    carrierMetric = Carrier.Custom(DeviceInfo.carrier),
                    networkType
                )
            }
        }
    }

    fun recordRoomCustomizeMetric(
        d: Double,
        commonParams: CommonParams,
        map: Map<String, String>? = null
    ) {
        LogTools.logInfo(TAG) {
            "recordRoomCustomizeMetric isSailfishMatricSwitch:" + ParamConfigProvider.isSailfishMatricOpen()
        }
        // With the switch off, neither the log guard nor the metric object changes anything.
        if (!ParamConfigProvider.isSailfishMatricOpen()) {
            return
        }

        // Any exception from record is caught and discarded, so a failed write is silent.
        runCatching {
            roomCustomizeMetric.record(d, commonParams, map)
        }
    }

    fun recordRoomMetric(
        d: Double,
        scene: Scene,
        errorCode: ErrorCode,
        roomId: String,
        gameId: String = "",
        threshold: Threshold<Double>? = null
    ) {
        LogTools.logInfo(TAG) {
            "recordRoomMetric isSailfishMatricSwitch:" + ParamConfigProvider.isSailfishMatricOpen()
        }
        if (!ParamConfigProvider.isSailfishMatricOpen()){
            return
        }

        runCatching {
            // The Sailfish instance is looked up on every call. A null instance makes the call a
            // no-op, with no error raised.
            Sailfish.getInstanceOrNull(ServiceRegistry.getInstance().preferences.sailfishAppId)?.recordRoomMetric(d, scene, errorCode, roomId, gameId = gameId, threshold)
        }
    }
}
