/*
 * Initializes ATD first and then Zeus, and copies only non-success codes and messages into the
 * caller's combined result. Any field still at its default therefore means that part succeeded.
 * startAtd simply delegates to the detector and can throw NameNotFoundException.
 */
package com.common.support.zeuswithatd

import android.content.Context
import android.content.pm.PackageManager

import com.common.support.atd.Detector
import com.common.support.firebreak.Env
import com.common.support.sailfish_commons.logmodels.SecModel
import com.common.support.zeus.Zeus

/**
 * Initializes Zeus and ATD together and starts ATD detection.
 *
 * Failures of either initialization are reported through the given InitResult.
 */
object ZeusWithATD {
    fun init(context: Context, zeusAppKey: String, env: Env, initResult: InitResult) {
        Detector.init(context = context.applicationContext, env = env).also {
            if (it.code != InitResult.INIT_RESULT_OK) {
                initResult.atdCode = it.code
                initResult.atdMessage = it.message
            }
        }
        // A fresh holder starts at code 0, so a Zeus init that leaves it untouched counts as
        // success and copies nothing.
        val zeusInitResult = com.common.support.zeus.InitResult()
        Zeus.init(context, zeusAppKey, zeusInitResult)
        if (zeusInitResult.code != com.common.support.zeus.InitResult.INIT_RESULT_OK) {
            initResult.zeusCode = zeusInitResult.code
            initResult.zeusMessage = zeusInitResult.message
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun startAtd(context: Context): SecModel {
        return Detector.start(context = context)
    }
}
