/*
 * Converts locally recorded touch and sensor values into SDK log models, cleans up package lists,
 * and gives readable names to detection-result fields.
 */
package com.norrira.yallagames.security

import com.common.support.atd.DetectResult
import com.common.support.sailfish_commons.logmodels.SecSensorEventModel
import com.common.support.sailfish_commons.logmodels.SecTouchEventModel

/**
 * Example: " com.a/.Svc, ,com.b " splits and trims to "com.a/.Svc", "" and "com.b", drops the
 * empty entry, cuts at '/' and gives "com.a,com.b"; null gives "".
 */
fun String?.normalizePackages(): String {
    return this?.split(',')
        ?.map(String::trim)
        ?.filter { it.isNotEmpty() }
        ?.joinToString(",") { packageName ->
            if ('/' in packageName) packageName.substringBefore('/').trim() else packageName
        }
        .orEmpty()
}

fun SensorData.toSecSensorEvent(): SecSensorEventModel =
    SecSensorEventModel().apply {
        x = this@toSecSensorEvent.x
        y = this@toSecSensorEvent.y
        z = this@toSecSensorEvent.z
        t = this@toSecSensorEvent.t
    }

fun TouchEvent.toSecTouchEvent(): SecTouchEventModel =
    SecTouchEventModel().apply {
        // Coordinates are truncated toward zero, so 12.9 becomes 12 and -0.5 becomes 0.
        x = this@toSecTouchEvent.x.toInt()
        y = this@toSecTouchEvent.y.toInt()
        p = this@toSecTouchEvent.p
        e = this@toSecTouchEvent.e
        t = this@toSecTouchEvent.t
        // Pressure and size are widened to Double.
        pr = this@toSecTouchEvent.pr.toDouble()
        s = this@toSecTouchEvent.s.toDouble()
    }

val DetectResult.isAdbEnabled: Boolean
    get() = a30 == 1
val DetectResult.hasAccessibility: Boolean
    get() = a1 == 1
val DetectResult.acsPackages: String
    get() = a23
