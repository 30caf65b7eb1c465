/*
 * Looks up installed packages and hands a downloaded apk to the system installer through the
 * SDK's GCJointFileProvider (request code 301 for the HONOR ID service, 302 for the app itself;
 * JointOperationService.dealInstallResult reads them back).
 */
package com.hihonor.iap.sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import java.io.File

/**
 * Looks up installed packages and launches the system installer for a downloaded apk. installApk
 * shares the file through a FileProvider whose authority is the activity's package name plus
 * .gcjoint.fileprovider. It grants the installer read access and asks for a result, so the
 * activity's onActivityResult gets the outcome under request code 301 or 302.
 */
object ApkUtil {
    /**
     * Returns null for a null context or a package that isn't installed, instead of throwing.
     */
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
        // The authority must match a provider declared for the app and the path must lie under one
        // of its roots; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".gcjoint.fileprovider", File(filePath))
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // EXTRA_RETURN_RESULT makes the installer send its success or failure back as the activity
        // result.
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
