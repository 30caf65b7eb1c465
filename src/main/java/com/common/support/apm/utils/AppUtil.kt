/*
 * Reads package info across API levels. getPackageInfoCompat uses the PackageInfoFlags overload on
 * TIRAMISU and newer, and the Int-flags overload on older systems. AppUtil uses it to get the
 * version name.
 */
package com.common.support.apm.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

 fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getPackageInfo(
      packageName,
      PackageManager.PackageInfoFlags.of(flags.toLong())
    )
  } else {
    getPackageInfo(packageName, flags)
  }
}

object AppUtil {
  /**
   * The app's version name, or "" when the package cannot be read.
   */
  fun getVersionName(context: Context): String {
    return try {
      // A null versionName also becomes "", so callers never get null.
      context.packageManager.getPackageInfoCompat(context.packageName).versionName ?: ""
    } catch (e: Exception) {
      ""
    }
  }
}
