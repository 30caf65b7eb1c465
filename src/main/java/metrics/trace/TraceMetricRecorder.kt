/*
 * Records room, audio and customize metrics through the Sailfish APM for the app id stored in
 * preferences, each gated by the Sailfish-metric config flag. Object initialization runs in
 * textual order: the room metric, then the audio metric, then the init block. The init block
 * registers a provider so Sailfish tech metrics carry country, carrier and network type. Each
 * record call logs the flag at debug level and returns early when the flag is off. Exceptions
 * thrown while recording are caught and dropped.
 */
package metrics.trace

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
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import app.game.ServiceRegistry
import tracking.DeviceInfo2
import app.util2.NetworkMonitor

object TraceMetricRecorder {
    /**
     * Despite its name, this metric backs recordCustomizeMetric. recordRoomMetric goes through the
     * Sailfish instance instead.
     */
    private val roomMetric: RoomCustomizeMetric =
        RoomCustomizeMetric(ServiceRegistry.getInstance().preferences.getSailfishAppId())

    private fun createMetricAttributes(): MetricAttributes {
        val networkType = NetworkMonitor.getNetworkType()
        // Maps the monitor's integer code to the enum, for example 4 to NETWORK_4G. Any unlisted
        // code, such as -1, becomes NETWORK_UNKNOWN.
        val networkTypeEnum: NetworkType = when (networkType) {
            0 -> NetworkType.NO_NETWORK
            1 -> NetworkType.NETWORK_WIFI
            2 -> NetworkType.NETWORK_2G
            3 -> NetworkType.NETWORK_3G
            4 -> NetworkType.NETWORK_4G
            5 -> NetworkType.NETWORK_5G
            else -> NetworkType.NETWORK_UNKNOWN
        }

        return MetricAttributes(
            Country.Custom(DeviceInfo2.getLocaleCountry()),
            Carrier.Custom(DeviceInfo2.getNetworkOperator()),
            networkTypeEnum
        )
    }

    private val audioMetric = AudioMetric(ServiceRegistry.getInstance().preferences.getSailfishAppId())

    init {
        val appId = ServiceRegistry.getInstance().preferences.getSailfishAppId()
        val sailfish = Sailfish.getInstanceOrNull(appId)
        // Passing a lambda defers reading locale, carrier and network until Sailfish asks. If no
        // Sailfish instance exists yet for this app id, no provider is registered.
        sailfish?.techMetricAttributesProvider { createMetricAttributes() }
    }

    private fun describeRoomMetric(): String = "recordRoomMetric isSailfishMetricEnabled:${ParamConfigReader.readSailfishMetricEnabled()}"

    private fun describeCustomizeMetric(): String = "recordRoomCustomizeMetric isSailfishMetricEnabled:${ParamConfigReader.readSailfishMetricEnabled()}"

    /**
     * Gives the same text as describeCustomizeMetric and is used by recordAudioMetric, so audio
     * debug lines carry the recordRoomCustomizeMetric label.
     */
    private fun describeCustomizeMetricEnabled(): String = "recordRoomCustomizeMetric isSailfishMetricEnabled:${ParamConfigReader.readSailfishMetricEnabled()}"

    fun recordRoomMetric(
        value: Double,
        scene: Scene,
        errorCode: ErrorCode,
        roomId: String = "",
        gameId: String = "",
        threshold: Threshold<Double>? = null
    ) {
        LogTools.logDebug("TraceMetricRecorder") { describeRoomMetric() }
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        runCatching {
            val appId = ServiceRegistry.getInstance().preferences.getSailfishAppId()
            // The instance is looked up on every call. When it is null, the metric is skipped
            // silently, and the default empty roomId, empty gameId and null threshold pass through
            // unchanged.
            val sailfish = Sailfish.getInstanceOrNull(appId)
            sailfish?.recordRoomMetric(value, scene, errorCode, roomId, gameId, threshold)
        }
    }

    fun recordAudioMetric(
        value: Double,
        commonParams: CommonParams,
        extra: Map<String, String>?
    ) {
        LogTools.logDebug("TraceMetricRecorder") { describeCustomizeMetricEnabled() }
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        // runCatching discards its result, so a failing record leaves no trace here.
        runCatching {
            audioMetric.record(value, commonParams, extra)
        }
    }

    fun recordCustomizeMetric(value: Double, commonParams: CommonParams, extra: Map<String, String>?) {
        LogTools.logDebug("TraceMetricRecorder") { describeCustomizeMetric() }
        if (!ParamConfigReader.readSailfishMetricEnabled()) return
        runCatching {
            roomMetric.record(value, commonParams, extra)
        }
    }
}
