/*
 * Groups a country, carrier and network type into one object whose three fields are read-only.
 */
package com.common.support.apm.otlp.biz

import com.common.support.apm.otlp.biz.entity.Carrier
import com.common.support.apm.otlp.biz.entity.Country
import com.common.support.apm.otlp.biz.entity.NetworkType

class MetricAttributes(
    val country: Country,
    val carrier: Carrier,
    val networkType: NetworkType
) {
}
