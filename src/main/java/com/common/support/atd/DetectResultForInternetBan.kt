/*
 * Carries a subset of DetectResult fields with the same names, types and defaults.
 */
package com.common.support.atd

import androidx.annotation.Keep

/**
 * DetectResult 的部分字段
 */
@Keep
class DetectResultForInternetBan {
    var a15: Int = 0
    var a4: Int = 0
    var a6: Int = 0
    var v: Int = 2
    var a22: String = ""
}
