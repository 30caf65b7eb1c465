/*
 * Pairs a metric name with its metric data as raw bytes.
 */
package com.common.support.apm.xlog.entity

import com.common.support.sailfish_commons.logmodels.BaseModel

class OtlpMetricModel(val metricName:String,val metrics:ByteArray): BaseModel()
