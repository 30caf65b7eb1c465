/*
 * Looks up installed packages and hands a downloaded apk to the system installer (request code
 * 301 for the HONOR ID service, 302 for the app itself; JointOperationService.dealInstallResult
 * reads them back).
 */
package com.hihonor.iap.sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import java.io.File

object ApkUtil {
    fun getPackageInfo(context: Context?, packageName: String): PackageInfo? {
        if (context == null) {
            return null
        }
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getSelfPackageName(): String = AppContext.getApplication().packageName

    fun installApk(activity: Activity?, filePath: String, isHonorService: Boolean): Boolean {
        if (activity == null) {
            return false
        }
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        intent.setDataAndType(Uri.fromFile(File(filePath)), "application/vnd.android.package-archive")
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
        return try {
            activity.startActivityForResult(intent, if (isHonorService) 301 else 302)
            true
        } catch (e: ActivityNotFoundException) {
            LogUtil.error("installApk: $e")
            false
        }
    }
}
