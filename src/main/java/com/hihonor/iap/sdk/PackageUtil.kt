/*
 * Reads installed packages: the HONOR ID service's version and an app's signing certificate.
 */
package com.hihonor.iap.sdk

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

object PackageUtil {
    fun getServiceVersionName(context: Context?): String? =
        ApkUtil.getPackageInfo(context, "com.hihonor.id")?.versionName

    /** The SHA-256 of the package's first signing certificate, upper-case hex; null when unknown. */
    fun getSignature(context: Context, packageName: String): String? {
        return try {
            val signatures = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            if (signatures.isNullOrEmpty()) {
                null
            } else {
                MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray())
                    .joinToString("") { String.format("%02X", it) }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
