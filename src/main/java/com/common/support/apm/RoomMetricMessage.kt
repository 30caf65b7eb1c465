/*
 * Builds, only when invoked, the error text for an invalid recordRoomMetric() value or Double
 * threshold.
 */
package com.common.support.apm

import com.common.support.apm.otlp.biz.Threshold

private class RoomMetricMessage(
  private val value: Double,
  private val threshold: Threshold<Double>
) : () -> String {
  override fun invoke(): String {
    return "recordRoomMetric() failed, because params value: $value" +
      ", threshold:$threshold, is invalid!"
  }
}
