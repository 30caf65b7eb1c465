/*
 * Reads a value from YS.E() and records it both as DetectResult.a16 and as SecModel.certMD5; any
 * throwable is caught and printed, leaving both fields unchanged.
 */
package com.common.support.atd.detectors

import android.util.Log

import com.common.support.atd.AbstractDetector
import com.common.support.atd.DetectResult
import com.common.support.atd.YS
import com.common.support.sailfish_commons.logmodels.SecModel

class ApkSignDetector : AbstractDetector() {
    override fun detect(
        sailfishSecModel: SecModel,
        resultForApi: DetectResult,
        isDynamicDetect: Boolean
    ) {
        try {
            val md5 = YS.E()
            resultForApi.a16 = md5
            sailfishSecModel.certMD5 = md5
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.d("Detector", Unit.toString())
        }
    }
}
