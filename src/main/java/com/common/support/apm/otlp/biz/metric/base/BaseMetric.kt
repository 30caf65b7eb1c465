package com.common.support.apm.otlp.biz.metric.base

import com.common.support.apm.Sailfish
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.common.AttributesBuilder

/**
 * Base class for metrics, containing common properties and methods.
 *
 * @property appId The unique identifier for the application.
 * @property meterType The type of meter (e.g., Counter, Histogram) used for metrics.
 */
abstract class BaseMetric<T>(
    val appId: String,
    private val meterType: MeterType
) {

    /**
     * The suffixes below are appended to meterName by the counter and histogram subclasses; the
     * keys that follow become attribute names on every reported value.
     */
    companion object {

        const val HISTOGRAM_SUFFIX = "_histogram"

        const val COUNTER_SUFFIX = "_counter"

        const val UNIT_MS = "ms"

        /**
         * Scene key, used to identify the event scene
         */
        internal val sceneKey = AttributeKey.stringKey(ATTRIBUTE_KEY_SCENE)

        /**
         * error Code, used to distinguish the error type
         */
        internal val errorCodeKey = AttributeKey.stringKey(ATTRIBUTE_KEY_ERROR_CODE)

        /**
         * host the domain name of the access
         */
        internal val hostNameKey = AttributeKey.stringKey(ATTRIBUTE_KEY_HOST_NAME)

        /**
         * These are compile-time constants, so declaring them below the keys that use them does
         * not leave those keys with null names.
         */
        private const val ATTRIBUTE_KEY_SCENE = "scene"

        private const val ATTRIBUTE_KEY_ERROR_CODE = "error.code"

        private const val ATTRIBUTE_KEY_HOST_NAME = "host.name"

        private const val ATTRIBUTE_KEY_COUNTRY = "country"

        private const val ATTRIBUTE_KEY_CARRIER = "carrier"

        private const val ATTRIBUTE_KEY_NETWORK_TYPE = "network.type"

        /**
         * Predefined instrument name of tech metrics.
         */
        const val TECH_INSTRUMENTATION_NAME = "live.norrira.sailfish.tech.metrics.usual"

        /**
         * country, used to store country information
         */
        private val countryKey = AttributeKey.stringKey(ATTRIBUTE_KEY_COUNTRY)

        /**
         * carrier, used to store carrier information
         */
        private val carrierKey = AttributeKey.stringKey(ATTRIBUTE_KEY_CARRIER)

        /**
         * network type, used to store network type information
         */
        private val networkTypeKey = AttributeKey.stringKey(ATTRIBUTE_KEY_NETWORK_TYPE)

    }

    /**
     * InstrumentationName is the name item of Metric
     */
    open val instrumentationName = TECH_INSTRUMENTATION_NAME

    /**
     * Unit is the measurement unit of the value of the Metric
     */
    open val meterUnit: String = UNIT_MS

    /**
     * This is lazy so the open and abstract name and unit are read only after the subclass has set
     * them. The unchecked cast relies on T matching meterType: COUNTER builds a LongCounter,
     * HISTOGRAM a DoubleHistogram and UP_DOWN_COUNTER a LongUpDownCounter. A mismatch surfaces
     * only where metric is used.
     */
    val metric: T by lazy {
        // create metrics
        when (meterType) {
            MeterType.HISTOGRAM -> Sailfish(appId).meterProvider[instrumentationName]
                .histogramBuilder(meterNameWithSuffix)
                .setUnit(meterUnit)
                .build() as T
            MeterType.COUNTER -> Sailfish(appId).meterProvider[instrumentationName]
                .counterBuilder(meterNameWithSuffix)
                .setUnit(meterUnit)
                .build() as T
            MeterType.UP_DOWN_COUNTER -> Sailfish(appId).meterProvider[instrumentationName]
                .upDownCounterBuilder(meterNameWithSuffix)
                .setUnit(meterUnit)
                .build() as T
        }
    }

    /**
     * Metric name (used for measurement)
     */
    abstract val meterName: String

    /**
     * Metric name suffix
     */
    open fun meterNameSuffix(): String = ""

    /**
     * This is recomputed on every read. For example, meterName "login" with the counter suffix
     * becomes "login_counter", while "app-caton-metrics" is used unchanged.
     */
    private val meterNameWithSuffix: String
        get() {
            // The caton metric keeps its name without a suffix
            return if ("app-caton-metrics" == meterName) {
                meterName
            } else {
                "$meterName${meterNameSuffix()}"
            }
        }

    /**
     * add the global property of the device to the attribute
     */
    fun addInternalCommonAttributes(builder: AttributesBuilder) {
        val provider =
            Sailfish(appId).techMetricAttributesProvider
        // When no provider is set, the country, carrier and network type attributes are left out.
        // When one is set, it is invoked on each call, so the current values are used.
        provider?.invoke()?.apply {
           builder.put(countryKey, country.value)
           builder.put(carrierKey, carrier.value)
           builder.put(networkTypeKey, networkType.value)
        }
    }

    fun createAttributes(
        vararg attributes: Pair<AttributeKey<String>, String>,
    ): Attributes {
        // Caller pairs are added first and the common attributes last. A caller key named
        // "country", "carrier" or "network.type" is therefore overwritten by the device value.
        return Attributes.builder().apply {
            attributes.forEach {
                put(it.first, it.second)
            }
            addInternalCommonAttributes(this)
        }.build()
    }

}
