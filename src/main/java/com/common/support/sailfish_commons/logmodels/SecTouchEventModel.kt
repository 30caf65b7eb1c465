/*
 * Holds one touch sample in mutable fields, each zero by default except p, which starts at 1;
 * toString prints every field.
 */
package com.common.support.sailfish_commons.logmodels

import androidx.annotation.Keep

@Keep
class SecTouchEventModel {
    var x: Int = 0
    var y: Int = 0
    var p = 1
    var e: Int = 0
    var pr: Double = 0.0
    var s: Double = 0.0
    var t: Long = 0

    override fun toString(): String {
        return "TouchEventModel(x=$x, y=$y, p=$p, e=$e, pr=$pr, s=$s, t=$t)"
    }
}
