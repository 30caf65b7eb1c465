package com.common.support.apm

import com.common.support.apm.otlp.biz.Threshold

/**
 * Builds, only when invoked, the error text for an invalid recordSocketMetric() value or
 * threshold.
 */
private class SocketMetricMessage(
  private val value: Int,
  private val threshold: Threshold<Int>
) : () -> String {
  override fun invoke(): String {
    return "recordSocketMetric() failed, because params value: $value" +
      ", threshold:$threshold, is invalid!"
  }
}
