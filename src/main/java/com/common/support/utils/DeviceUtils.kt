/*
 * Reports the OS version name and API level, and detects HarmonyOS once and caches the result.
 */
package com.common.support.utils

import android.os.Build

// Reads the OS brand through the reflective BuildEx API present on Huawei devices.
@Suppress("PrivateApi")
private fun isHarmonyOs(): Boolean {
    return try {
        val buildExClass = Class.forName("com.huawei.system.BuildEx")
        val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
        osBrand != null && "harmony".equals(osBrand.toString(), true)
    } catch (e: Throwable) {
        false
    }
}

fun androidSdkVersionName(): String = Build.VERSION.RELEASE

fun androidSdkVersionCode(): Int = Build.VERSION.SDK_INT

/**
 * Computed and logged on first access only.
 */
val isHarmony: Boolean by lazy {
    val result = isHarmonyOs()
    logD("isHarmonyOs -> $result")
    result
}
