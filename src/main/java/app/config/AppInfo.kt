/*
 * Holds app-wide session and app values in one instance: token, device id, user id, the nickname
 * that ChatSocketManager uses as its chat URL, and version data. getInstance creates the instance
 * on first use under the companion's lock. init stores the context and fills the version fields
 * from PackageManager.
 */
package app.config

import android.content.Context
import android.content.pm.PackageManager

class AppInfo private constructor() {
    var context: Context? = null
    var accessToken: String? = ""
    var deviceId: String? = ""
    var userId: String? = null
    var nickname: String? = ""
    var versionName: String? = ""
    var versionCode: String? = "0"

    companion object {
        private var instance: AppInfo? = null

        @Synchronized
        fun getInstance(): AppInfo = getOrCreateInstance()!!

        /**
         * Lazily creates the one instance; getInstance asserts the result with !!.
         */
        fun getOrCreateInstance(): AppInfo? {
            if (instance == null) {
                instance = AppInfo()
            }
            return instance
        }
    }

    /**
     * Any exception is printed and returns null. init then stores that null over the default "0".
     */
    fun loadVersionCode(context: Context): String? {
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, 16384
            )
            return packageInfo.versionCode.toString()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Only NameNotFoundException is caught; it is printed and gives null.
     */
    fun loadVersionName(context: Context): String? {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (exception: PackageManager.NameNotFoundException) {
            exception.printStackTrace()
            return null
        }
    }

    fun init(context: Context) {
        this.context = context
        versionName = loadVersionName(context)
        versionCode = loadVersionCode(context)
    }
}
