/*
 * Builds diagnostic strings about the device's CPU ABIs and whether a native library file is
 * present.
 */
package com.common.support.zeus

import android.content.Context
import android.os.Build

import java.io.File

internal fun getCpuABIs(): String {
    val abis = Build.SUPPORTED_ABIS
    // A null or empty array gives an empty string; otherwise the ABIs are joined with ", ".
    return if (abis != null && abis.isNotEmpty()) {
        abis.joinToString()
    } else ""
}

internal fun getNativeLibInfo(context: Context, nativeLibName: String): String {
    return with(context.applicationInfo.nativeLibraryDir) {
        if (File(this, nativeLibName).exists()) {
            "$nativeLibName exists in $this"
        } else "$nativeLibName not exists in $this"
    }
}
