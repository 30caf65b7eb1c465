package com.common.support.apm.otlp

import com.common.support.apm.ntp.NtpTime
import io.opentelemetry.OtlpTime

/**
 * Telemetry time taken from the server-corrected NTP clock.
 */
class NorriraOtlpTime : OtlpTime {
    override fun currentTimeMillis(): Long = NtpTime.currentTimeMillis()
}
