/*
 * Answers Android API-level checks for the OpenTelemetry SDK by comparing the device's
 * Build.VERSION.SDK_INT with platform version codes.
 */
package com.common.support.apm.otlp

import android.os.Build
import io.opentelemetry.OtlpSdkCompat

class NorriraOtlpSdkCompat : OtlpSdkCompat {
    override fun isAboveN(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    /**
     * Unlike isAboveN, which re-reads SDK_INT on each call, these flags are computed once when the
     * instance is constructed.
     */
    val isAboveO: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    val isAboveM: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    val isAboveL: Boolean = true
    val isAboveP: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    val isAboveQ: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    val isAboveR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
