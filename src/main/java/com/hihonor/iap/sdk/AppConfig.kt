/*
 * The host app's identity as the SDK sends it to its servers: package name and version.
 */
package com.hihonor.iap.sdk

object AppConfig {
    var packageName: String = ""
        private set
    var versionCode: Int = 0
        private set

    fun init() {
        val application = AppContext.getApplication()
        packageName = application.packageName
        versionCode = ApkUtil.getPackageInfo(application, packageName)?.versionCode ?: 0
    }
}
