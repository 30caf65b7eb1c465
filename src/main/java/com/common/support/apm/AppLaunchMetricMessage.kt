/*
 * Builds, only when invoked, the error text for an invalid recordAppLaunchMetric() value or
 * threshold.
 */
package com.common.support.apm

import com.common.support.apm.otlp.biz.Threshold

private class AppLaunchMetricMessage(
  private val value: Int,
  private val threshold: Threshold<Int>
) : () -> String {
  override fun invoke(): String {
    return "recordAppLaunchMetric() failed, because params value: $value" +
      ", threshold:$threshold, is invalid!"
  }
}
