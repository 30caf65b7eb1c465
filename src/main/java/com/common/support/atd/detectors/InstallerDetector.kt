/*
 * Records the installer package of the running app into the security log model.
 */
package com.common.support.atd.detectors

import android.content.Context
import com.common.support.atd.AbstractDetector
import com.common.support.atd.DetectResult
import com.common.support.sailfish_commons.logmodels.SecModel

class InstallerDetector(private val context: Context): AbstractDetector() {
    override fun detect(sailfishSecModel: SecModel, resultForApi: DetectResult, isDynamicDetect: Boolean) {
        // When the package manager reports no installer (null), an empty string is stored instead.
        sailfishSecModel.appInstallS = context.packageManager.getInstallerPackageName(context.packageName) ?: ""
    }
}
