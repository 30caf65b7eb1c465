/*
 * Builds, only when invoked, the error text for a recordPageLaunchMetric() call whose value, page
 * name or threshold is invalid.
 */
package com.common.support.apm

import com.common.support.apm.otlp.biz.Threshold

private class PageLaunchMetricMessage(
  private val value: Int,
  private val pageName: String,
  private val threshold: Threshold<Int>
) : () -> String {
  override fun invoke(): String {
    return "recordPageLaunchMetric() failed, because params value: $value, pageName:$pageName" +
      ", threshold:$threshold, is invalid!"
  }
}
