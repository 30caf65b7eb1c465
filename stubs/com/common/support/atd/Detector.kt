/*
 * Stands for the native detector library's entry point. No native checks run: start runs the
 * Kotlin detectors of com.common.support.atd.detectors, each on its own (one that fails leaves its
 * fields unset), and keeps their result.
 */
package com.common.support.atd

import android.content.Context
import android.content.pm.PackageManager

import com.common.support.atd.detectors.AdbDetector
import com.common.support.atd.detectors.AndroidIdDetector
import com.common.support.atd.detectors.ApkSignDetector
import com.common.support.atd.detectors.FactoryModeDetector
import com.common.support.atd.detectors.InstallerDetector
import com.common.support.atd.detectors.modify.ModifyAppDetector
import com.common.support.firebreak.Env
import com.common.support.sailfish_commons.logmodels.SecModel

object Detector {
    class InitResult(val code: Int = INIT_RESULT_OK, val message: String = "")

    const val INIT_RESULT_OK = 0

    private var env: Env = Env.pro

    @JvmStatic
    var detectResult: SecModel? = null
        private set

    @JvmStatic
    var resultForApi: DetectResult? = null
        private set

    @JvmStatic
    fun init(context: Context, env: Env): InitResult {
        this.env = env
        return InitResult()
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun start(context: Context): SecModel {
        context.packageManager.getPackageInfo(context.packageName, 0)
        val secModel = SecModel()
        val result = DetectResult()
        listOf(
            AdbDetector(context),
            AndroidIdDetector(context),
            ApkSignDetector(),
            FactoryModeDetector(),
            InstallerDetector(context),
            ModifyAppDetector(context)
        ).forEach { detector ->
            runCatching { detector.detect(secModel, result) }
        }
        resultForApi = result
        detectResult = secModel
        return secModel
    }
}
