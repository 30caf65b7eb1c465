/*
 * Gates and forwards custom room metrics to the Sailfish APM engine registered under the app's
 * sailfishAppId. When the object is first accessed, it creates a RoomCustomizeMetric and, if an
 * engine instance already exists, installs a provider that attaches country, carrier and network
 * type to tech metrics. Both record methods check ParamConfigProvider's switch on every call and
 * return early when it is off. They then run the recording inside runCatching, so any thrown
 * exception is dropped.
 */
package com.norrira.ludochat.techtrace.metric

import appservice.ServiceManager
import com.common.support.apm.Sailfish
import com.common.support.apm.otlp.biz.MetricAttributes
import com.common.support.apm.otlp.biz.Threshold
import com.common.support.apm.otlp.biz.entity.Carrier
import com.common.support.apm.otlp.biz.entity.CommonParams
import com.common.support.apm.otlp.biz.entity.Country
import com.common.support.apm.otlp.biz.entity.ErrorCode
import com.common.support.apm.otlp.biz.entity.NetworkType
import com.common.support.apm.otlp.biz.entity.Scene
import app.util2.NetworkMonitor
import com.norrira.ludochat.techtrace.metric.customize.RoomCustomizeMetric
import com.norrira.ludochat.utils.ParamConfigProvider
import com.norrira.ludochat.utils.TraceLogger
import telephony.SimInfo

/**
 * 自定义业务指标管理
 * */
object TraceMetricManager {
    /**
     * Built once during object initialization, using the same app id as the engine lookups below.
     */
    private val roomCustomizeMetric = RoomCustomizeMetric(ServiceManager.getInstance().appService.sailfishAppId)

    init {
        // If no engine exists yet, this is null and no attributes provider is installed; because
        // init runs only once, it is not retried later.
        val localEngine = Sailfish.getInstanceOrNull(ServiceManager.getInstance().appService.sailfishAppId)

        localEngine?.techMetricAttributesProvider {
            // Maps the monitor's integer codes 0 to 5 onto NetworkType values; for example, 4
            // gives NETWORK_4G, while -1 or 6 fall through to NETWORK_UNKNOWN.
            val networkType = when (NetworkMonitor.getNetworkType()) {
                0 -> NetworkType.NO_NETWORK
                1 -> NetworkType.NETWORK_WIFI
                2 -> NetworkType.NETWORK_2G
                3 -> NetworkType.NETWORK_3G
                4 -> NetworkType.NETWORK_4G
                5 -> NetworkType.NETWORK_5G
                else -> NetworkType.NETWORK_UNKNOWN
            }

            // Country and carrier strings from SimInfo are passed through as Custom values.
            MetricAttributes(
                Country.Custom(SimInfo.getCountry()),
                Carrier.Custom(SimInfo.getCarrier()),
                networkType
            )
        }
    }

    fun recordRoomCustomizeMetric(value: Double, commonParams: CommonParams, extInfoMap: Map<String, String>? = null) {
        TraceLogger.d(TraceMetricManager::class.java.simpleName) { "recordRoomCustomizeMetric isSailfishMatricSwitch:${ParamConfigProvider.isSailfishMatricSwitch()}" }
        if (!ParamConfigProvider.isSailfishMatricSwitch()) {
            return
        }
        // runCatching discards both the result and any failure, so a recording error never reaches
        // the caller.
        runCatching { roomCustomizeMetric.record(value, commonParams, extInfoMap) }
    }


    /**
     * 记录房间的各阶段耗时
     *
     * @param value 耗时，例如：<= 1000
     * @param scene 耗时场景，例如：房间-房间登录耗时
     * @param errorCode 耗时失败时的回调错误码
     * @param roomId 房间ID
     * @param gameId 游戏id
     */
    fun recordRoomMetric(value: Double, scene: Scene, errorCode: ErrorCode, roomId: String = "", gameId: String = "", threshold: Threshold<Double>? = null) {
        TraceLogger.d(TraceMetricManager::class.java.simpleName) { "recordRoomMetric isSailfishMatricSwitch:${ParamConfigProvider.isSailfishMatricSwitch()}" }
        if (!ParamConfigProvider.isSailfishMatricSwitch()) {
            return
        }
        // The engine is looked up again on every call, so one created after init is still used
        // here; if the lookup returns null, the metric is skipped without error.
        runCatching { Sailfish.getInstanceOrNull(ServiceManager.getInstance().appService.sailfishAppId)?.recordRoomMetric(value, scene, errorCode, roomId, gameId, threshold) }
    }
}
