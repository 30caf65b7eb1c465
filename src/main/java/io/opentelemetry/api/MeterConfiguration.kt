/*
 * Pairs a name with an instrument type and aggregation, compared by value.
 */
package io.opentelemetry.api

import io.opentelemetry.sdk.metrics.common.InstrumentType
import io.opentelemetry.sdk.metrics.view.Aggregation

data class MeterConfiguration(
    val name: String,
    val type: InstrumentType,
    val aggregation: Aggregation
)
