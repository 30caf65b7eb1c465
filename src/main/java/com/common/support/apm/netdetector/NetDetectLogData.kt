/*
 * Mutable network-detection log record; spendTimeMs stays -1 unless a duration is passed.
 */
package com.common.support.apm.netdetector

import androidx.annotation.Keep

@Keep
class NetDetectLogData(var deviceNo: String, var iden: String, var spendTimeMs: Long = -1L, var domain: String)
