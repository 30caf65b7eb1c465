/*
 * Holds three Float values and one Long, all zero until set, and extends no BaseModel.
 */
package com.common.support.sailfish_commons.logmodels

import androidx.annotation.Keep

@Keep
class SecSensorEventModel {
    var x: Float = 0f
    var y: Float = 0f
    var z: Float = 0f
    var t: Long = 0

    override fun toString(): String {
        return "SecSensorEventModel(x=$x, y=$y, z=$z, t=$t)"
    }
}
