/*
 * Groups SIM country, device country, proxy status and carrier into one object whose four fields
 * are read-only after construction.
 */
package com.common.support.apm.otlp.biz

import com.common.support.apm.otlp.biz.entity.Carrier
import com.common.support.apm.otlp.biz.entity.DeviceCountry
import com.common.support.apm.otlp.biz.entity.ProxyStatus
import com.common.support.apm.otlp.biz.entity.SimCountry

class SpanAttributes(
    val simCountry: SimCountry,
    val deviceCountry: DeviceCountry,
    val proxyStatus: ProxyStatus,
    val carrier: Carrier
) {

}
