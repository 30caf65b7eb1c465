package com.common.support.apm.ntp

import com.common.support.apm.sync.SyncModel
import kotlin.math.abs

object NtpTimeValidation {

  private fun validateServerResponseDelay(
    originateTime: Long,
    receiveTime: Long,
    transmitTime: Long,
    responseTime: Long
  ) {
    val serverResponseDelay = 750.0
    // Round trip minus server processing, e.g. originate 0, receive 100, transmit 110, response
    // 300 gives 290 ms, which passes the 750 ms limit.
    val diff = abs(responseTime - originateTime - (transmitTime - receiveTime)).toDouble()
    if (diff < serverResponseDelay) {
      return
    }
    throw NtpTimeException(
      message = "NtpTime %s too large for comfort %f [actual] >= %f [expected]",
      property = "serverResponseDelay",
      actualValue = diff.toFloat(),
      expectedValue = serverResponseDelay.toFloat()
    )
  }

  private fun validateTimeElapsedSinceRequest(
    originateTime: Long
  ) {
    // abs() means a clock that moved back more than 10 seconds also fails.
    val timeElapsedSinceRequest = abs(originateTime - System.currentTimeMillis())
    // Check if we are not using stale cache!
    if (timeElapsedSinceRequest < 10_000L) {
      return
    }
    throw NtpTimeException("NtpTime request was sent more than 10 seconds back $timeElapsedSinceRequest")
  }

  /**
   * Throws NtpTimeException at the first check that fails.
   */
  internal fun validate(ntpTime: SyncModel.ClockInfo) {
    // Validate that NTP server did indeed respond fast enough for our timings to be accurate
    validateServerResponseDelay(ntpTime.originateTime, ntpTime.receiveTime, ntpTime.transmitTime, ntpTime.responseTime)
    // Validate that the NTP response was fresh and we are not using a stale cached response
    validateTimeElapsedSinceRequest(ntpTime.originateTime)
  }
}
