/*
 * Builds, only when invoked, the error text for a recordApiRequestMetric() call whose value, URL
 * path or threshold is invalid.
 */
package com.common.support.apm

import com.common.support.apm.otlp.biz.Threshold

private class ApiRequestMetricMessage(
  private val value: Int,
  private val urlPath: String,
  private val threshold: Threshold<Int>
) : () -> String {
  override fun invoke(): String {
    return "recordApiRequestMetric() failed, because params value: $value, urlPath: $urlPath" +
      ", threshold:$threshold, is invalid!"
  }
}
